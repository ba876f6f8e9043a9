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
 * ViewBinding class for the fragment_view_airport_flights_departure.xml layout.
 * This class provides direct access to the UI elements in the departure flights layout.
 */
public final class FragmentViewAirportFlightsDepartureBinding implements ViewBinding {

  // Root view of the layout
  @NonNull
  private final ConstraintLayout rootView;

  // UI components in the layout
  @NonNull
  public final LottieAnimationView animation; // Animation view for displaying a loading indicator

  @NonNull
  public final RecyclerView recyclerViewAirportFlightDeparture; // RecyclerView for displaying departure flights

  @NonNull
  public final TextView tvNoFlightsFound; // Text view for indicating no departure flights are found

  // Private constructor to initialize the binding with the provided views
  private FragmentViewAirportFlightsDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull RecyclerView recyclerViewAirportFlightDeparture, @NonNull TextView tvNoFlightsFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.recyclerViewAirportFlightDeparture = recyclerViewAirportFlightDeparture;
    this.tvNoFlightsFound = tvNoFlightsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView; // Returns the root view of the layout
  }

  // Inflates the layout and binds the views, without attaching to a parent
  @NonNull
  public static FragmentViewAirportFlightsDepartureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout and binds the views, optionally attaching to a parent
  @NonNull
  public static FragmentViewAirportFlightsDepartureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root, so bind searches the right tree.
    // Attaching is done below.
    View root = inflater.inflate(R.layout.fragment_view_airport_flights_departure, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // Binds the views in the layout to the binding object
  @NonNull
  public static FragmentViewAirportFlightsDepartureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. Views
    // after it are not checked.
    missingId: {
      // The search is limited to this root's tree, so an id that also appears in other layouts
      // resolves to this layout's view.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.recyclerViewAirportFlightDeparture;
      RecyclerView recyclerViewAirportFlightDeparture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAirportFlightDeparture == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentViewAirportFlightsDepartureBinding((ConstraintLayout) rootView, animation,
          recyclerViewAirportFlightDeparture, tvNoFlightsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
