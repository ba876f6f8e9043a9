/*
 * Binds R.layout.fragment_nearby_airports: a LottieAnimationView, a RecyclerView named
 * rvNearByAirports and a TextView, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind; bind alone serves a tree built elsewhere. bind either returns an instance
 * with every field set or throws naming the first view it could not find.
 */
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

public final class FragmentNearbyAirportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RecyclerView rvNearByAirports;

  @NonNull
  public final TextView tvNoFlightsFound;

  /**
   * Private; reached only after bind has found all three views.
   */
  private FragmentNearbyAirportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RecyclerView rvNearByAirports,
      @NonNull TextView tvNoFlightsFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.rvNearByAirports = rvNearByAirports;
    this.tvNoFlightsFound = tvNoFlightsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only for layout parameters; when attachToParent is true, addView does
    // the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_nearby_airports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyAirportsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Looks up animation, rvNearByAirports and tvNoFlightsFound in turn; a miss breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.rvNearByAirports;
      RecyclerView rvNearByAirports = ViewBindings.findChildViewById(rootView, id);
      if (rvNearByAirports == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentNearbyAirportsBinding((ConstraintLayout) rootView, animation,
          rvNearByAirports, tvNoFlightsFound);
    }
    // getResourceName gives the ID's package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
