/*
 * Binds three views of R.layout.fragment_favourite_flights, a LottieAnimationView, a RecyclerView
 * and a TextView, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * while bind alone serves a tree built elsewhere. A returned instance has every field set, because
 * bind throws on the first ID it cannot find.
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

public final class FragmentFavouriteFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoFlightsFound;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentFavouriteFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RecyclerView rv,
      @NonNull TextView tvNoFlightsFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.rv = rv;
    this.tvNoFlightsFound = tvNoFlightsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unparented and unattached, so the root takes no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent provide layout parameters; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteFlightsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Checks animation, rv and tvNoFlightsFound in that order; the first one missing ends the
    // block with id still holding its ID.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFavouriteFlightsBinding((ConstraintLayout) rootView, animation, rv,
          tvNoFlightsFound);
    }
    // The ID is turned into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
