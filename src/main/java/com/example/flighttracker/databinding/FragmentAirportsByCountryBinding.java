/*
 * Binds the airports-by-country screen: a ConstraintLayout root holding a MapView and an included
 * bottom sheet exposed through a nested BottomSheetAirportsBinding. bind resolves the include
 * first, wraps it in that binding, then resolves the map. It throws naming whichever of the two
 * IDs is missing first.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.gms.maps.MapView;

public final class FragmentAirportsByCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetAirportsBinding bottomSheetAirports;

  @NonNull
  public final MapView map;

  private FragmentAirportsByCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetAirportsBinding bottomSheetAirports, @NonNull MapView map) {
    this.rootView = rootView;
    this.bottomSheetAirports = bottomSheetAirports;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportsByCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportsByCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airports_by_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportsByCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottomSheetAirports;
      // The include's root is fetched as an untyped View; its inner views are resolved by the
      // nested binding.
      View bottomSheetAirports = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAirports == null) {
        break missingId;
      }
      // Built before the map lookup. If the map is missing, the nested binding has already been
      // created and is discarded when the exception is thrown.
      BottomSheetAirportsBinding binding_bottomSheetAirports = BottomSheetAirportsBinding.bind(bottomSheetAirports);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout for the cast to hold.
      return new FragmentAirportsByCountryBinding((ConstraintLayout) rootView, binding_bottomSheetAirports, map);
    }
    // id is either the bottom sheet's ID or the map's ID, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
