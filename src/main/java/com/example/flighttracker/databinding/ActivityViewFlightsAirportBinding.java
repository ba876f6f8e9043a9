/*
 * Gives the per-airport flights screen typed access to its back button, title, top bar, ad
 * container, tab strip and pager. Both inflate overloads lead to bind, which checks seven child
 * ids in a fixed order and either builds the holder through the private constructor or throws
 * NullPointerException naming the first absent id; since every field is final, a binding stays
 * fixed after creation.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityViewFlightsAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerFlights;

  /**
   * Private, so every instance comes from bind and none of its arguments can be null.
   */
  private ActivityViewFlightsAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout ll,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TabLayout tabLayoutMain,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpagerFlights) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ll = ll;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.tabLayoutMain = tabLayoutMain;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewpagerFlights = viewpagerFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFlightsAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root carries no parent layout params until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFlightsAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself, which bind needs;
    // addView attaches afterwards on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_flights_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFlightsAirportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so on a break it names the view that was not found;
    // checks stop at the first gap, so if tabLayoutMain and viewpagerFlights are both absent only
    // tabLayoutMain is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpagerFlights;
      ViewPager viewpagerFlights = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFlights == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all seven lookups passed.
      return new ActivityViewFlightsAirportBinding((ConstraintLayout) rootView, btnBack, ll,
          nativeAdFrameLayout, tabLayoutMain, topBar, tvTitle, viewpagerFlights);
    }
    // The name comes back in package:type/name form, so an absent pager yields a message ending in
    // :id/viewpagerFlights.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
