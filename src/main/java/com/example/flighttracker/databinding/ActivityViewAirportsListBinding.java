/*
 * Gives the airports list screen typed, non-null handles to its back button, search field, list,
 * empty-state views, title and ad container, so callers reach them without looking views up by id.
 * Both inflate overloads end in bind, which finds each required child once and then either builds
 * the holder through the private constructor or throws a NullPointerException naming the first
 * absent id. Every field is final and set once, so a binding does not change after bind returns.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivityViewAirportsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final RecyclerView rvAirlines;

  @NonNull
  public final SearchView simpleSearchViewAirports;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvNoFlightsFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was
   * already checked for null.
   */
  private ActivityViewAirportsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout llNoRecords,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RecyclerView rvAirlines,
      @NonNull SearchView simpleSearchViewAirports, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvNoFlightsFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llNoRecords = llNoRecords;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvAirlines = rvAirlines;
    this.simpleSearchViewAirports = simpleSearchViewAirports;
    this.topBar = topBar;
    this.tvNoFlightsFound = tvNoFlightsFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAirportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // place getRoot() in a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAirportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so the returned view
    // is the inflated layout root rather than the parent; attaching happens through addView below.
    // A true flag with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_view_airports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAirportsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Each step writes the id before searching, so after a break id still holds the view that was
    // not found. Checks run top to bottom and stop at the first gap: with both btnBack and tvTitle
    // absent, only btnBack is named.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llNoRecords;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvAirlines;
      RecyclerView rvAirlines = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlines == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewAirports;
      SearchView simpleSearchViewAirports = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewAirports == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws ClassCastException
      // here even when all eight children were found.
      return new ActivityViewAirportsListBinding((ConstraintLayout) rootView, btnBack, llNoRecords,
          nativeAdFrameLayout, rvAirlines, simpleSearchViewAirports, topBar, tvNoFlightsFound,
          tvTitle);
    }
    // getResourceName gives the package:type/name form, so an absent tvTitle produces a message
    // ending in :id/tvTitle. Reusing the label's name for this String is legal because Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
