/*
 * Gives the airports map screen typed access to its tab strip, pager, a LinearLayout and two
 * included sections, the bottom sheet and the top bar, which are held as their own binding objects
 * rather than as raw views. bind finds each child in order, wraps the included ones through their
 * bind methods, and returns a holder whose fields never change, or throws NullPointerException
 * naming the first absent id.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityViewAirportsOnMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetAirportsBinding bottomSheetAirports;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TabLayout tabLayoutMaps;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final ViewPager viewpagerMaps;

  private ActivityViewAirportsOnMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetAirportsBinding bottomSheetAirports, @NonNull LinearLayout ll,
      @NonNull TabLayout tabLayoutMaps, @NonNull TopBarBinding topBar,
      @NonNull ViewPager viewpagerMaps) {
    this.rootView = rootView;
    this.bottomSheetAirports = bottomSheetAirports;
    this.ll = ll;
    this.tabLayoutMaps = tabLayoutMaps;
    this.topBar = topBar;
    this.viewpagerMaps = viewpagerMaps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAirportsOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAirportsOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView so bind receives
    // the inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_airports_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAirportsOnMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheetAirports;
      // Found as a plain View because only its nested binding is kept; the null check runs first,
      // so the nested bind never receives null.
      View bottomSheetAirports = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAirports == null) {
        break missingId;
      }
      // Anything thrown by the nested bind leaves this method directly, not through the label, so
      // it does not get this class's missing-id message, and the lookups after it are skipped.
      BottomSheetAirportsBinding binding_bottomSheetAirports = BottomSheetAirportsBinding.bind(bottomSheetAirports);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tabLayoutMaps;
      TabLayout tabLayoutMaps = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMaps == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.viewpagerMaps;
      ViewPager viewpagerMaps = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMaps == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivityViewAirportsOnMapBinding((CoordinatorLayout) rootView,
          binding_bottomSheetAirports, ll, tabLayoutMaps, binding_topBar, viewpagerMaps);
    }
    // id holds the first lookup that returned null, so when only the tab strip is absent the
    // message names tabLayoutMaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
