package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

/**
 * ViewBinding class for the fragment_view_airport_flights_arrival layout.
 * This class simplifies working with the UI components defined in the XML layout.
 */
public final class FragmentViewAirportFlightsArrivalBinding implements ViewBinding {

  // The root view of the layout (ConstraintLayout)
  @NonNull
  private final ConstraintLayout rootView;

  // Animation view to display a loading animation for the flights screen
  @NonNull
  public final LottieAnimationView animation;

  // RecyclerView to display the list of arriving flights
  @NonNull
  public final RecyclerView recyclerViewAirportFlightArrival;

  // TextView to display a message when no flights are found
  @NonNull
  public final TextView tvNoFlightsFound;

  // Private constructor to initialize the binding object with UI components
  private FragmentViewAirportFlightsArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RecyclerView recyclerViewAirportFlightArrival,
      @NonNull TextView tvNoFlightsFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.recyclerViewAirportFlightArrival = recyclerViewAirportFlightArrival;
    this.tvNoFlightsFound = tvNoFlightsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView; // Returns the root view of the layout
  }

  // Inflates the layout and binds the views without attaching it to a parent
  @NonNull
  public static FragmentViewAirportFlightsArrivalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout and binds the views, optionally attaching it to a parent
  @NonNull
  public static FragmentViewAirportFlightsArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so that the returned view is this layout's root, not the parent.
    // Attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_view_airport_flights_arrival, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // Binds the views in the layout to the binding object
  @NonNull
  public static FragmentViewAirportFlightsArrivalBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the exception names the first view that is absent.
    // Lookups stop at that point.
    missingId: {
      // Lookups search only under this root, so the same id used in another layout does not
      // collide.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.recyclerViewAirportFlightArrival;
      RecyclerView recyclerViewAirportFlightArrival = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAirportFlightArrival == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentViewAirportFlightsArrivalBinding((ConstraintLayout) rootView, animation,
          recyclerViewAirportFlightArrival, tvNoFlightsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
