/*
 * Binds the airport-by-name screen, which pairs a map view with an included bottom sheet that gets
 * its own BottomSheetAirportsBinding. bind finds the included root by ID, passes it to the nested
 * binding, and then finds the map. The outer object exposes that nested binding rather than the
 * raw included view.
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

public final class FragmentAirportByNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetAirportsBinding bottomSheetAirports;

  @NonNull
  public final MapView map;

  private FragmentAirportByNameBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAirportByNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airport_by_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportByNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottomSheetAirports;
      // Found as a plain View because only its ID is checked here; its typed children are resolved
      // by the nested bind call that follows.
      View bottomSheetAirports = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAirports == null) {
        break missingId;
      }
      // The nested binding is built before map is looked up, so a missing map is reported only
      // after the bottom sheet has been bound.
      BottomSheetAirportsBinding binding_bottomSheetAirports = BottomSheetAirportsBinding.bind(bottomSheetAirports);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentAirportByNameBinding((ConstraintLayout) rootView, binding_bottomSheetAirports, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds either the bottom sheet's ID or the map's ID, whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
