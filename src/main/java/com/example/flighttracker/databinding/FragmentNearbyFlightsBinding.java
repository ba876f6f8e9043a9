/*
 * Wraps the fragment_nearby_flights layout so callers reach its ConstraintLayout root and four
 * children through typed final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves each child once and returns a binding
 * with every field set, or throws.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

public final class FragmentNearbyFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rvNearbyFlights;

  @NonNull
  public final TextView tvNoFlightsFound;

  /**
   * Private, so every instance comes from bind with all four children already found and non-null.
   */
  private FragmentNearbyFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rvNearbyFlights, @NonNull TextView tvNoFlightsFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.llShimmer = llShimmer;
    this.rvNearbyFlights = rvNearbyFlights;
    this.tvNoFlightsFound = tvNoFlightsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes it
    // return the new root rather than parent; attaching is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyFlightsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the first id not found;
    // for example a missing llShimmer leaves id at the llShimmer id, and the exception message
    // names that resource.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rvNearbyFlights;
      RecyclerView rvNearbyFlights = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyFlights == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNearbyFlightsBinding((ConstraintLayout) rootView, animation, llShimmer,
          rvNearbyFlights, tvNoFlightsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
