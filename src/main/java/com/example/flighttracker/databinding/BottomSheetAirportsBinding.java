/*
 * Binds the airports bottom sheet: a ConstraintLayout root containing an open/close image button,
 * an inner layout cl, a search view, a recycler view for the airport list and a text view tv.
 * inflate creates the tree and bind resolves all five children by id, either producing an
 * immutable binding whose getRoot returns the sheet root or throwing with the name of the first
 * missing view.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class BottomSheetAirportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so that callers can attach the click handling for this button; the binding itself sets
   * no listeners.
   */
  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvAirports;

  @NonNull
  public final SearchView simpleSearchViewAirports;

  @NonNull
  public final TextView tv;

  private BottomSheetAirportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOpenCloseBottomSheet, @NonNull ConstraintLayout cl,
      @NonNull RecyclerView rvAirports, @NonNull SearchView simpleSearchViewAirports,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.cl = cl;
    this.rvAirports = rvAirports;
    this.simpleSearchViewAirports = simpleSearchViewAirports;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added by addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_airports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAirportsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOpenCloseBottomSheet, cl, rvAirports, simpleSearchViewAirports,
    // tv. The first null result breaks out with id still naming that view.
    missingId: {
      id = R.id.btnOpenCloseBottomSheet;
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rvAirports;
      RecyclerView rvAirports = ViewBindings.findChildViewById(rootView, id);
      if (rvAirports == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewAirports;
      SearchView simpleSearchViewAirports = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewAirports == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BottomSheetAirportsBinding((ConstraintLayout) rootView, btnOpenCloseBottomSheet,
          cl, rvAirports, simpleSearchViewAirports, tv);
    }
    // For example, if rvAirports is missing, the exception message carries the resource name of
    // R.id.rvAirports and the later two lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
