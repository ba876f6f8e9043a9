/*
 * Binds R.layout.fragment_history_flights: a LottieAnimationView, a RecyclerView and a TextView
 * beneath a ConstraintLayout root. inflate creates the tree and hands it to bind; bind can also be
 * called on a tree inflated elsewhere. bind checks each required ID first, so it either returns an
 * instance with every field set or throws naming the absent view.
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

public final class FragmentHistoryFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoFlightsFound;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private FragmentHistoryFlightsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHistoryFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no container-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching lets parent shape the layout parameters; the
    // attach happens next, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_history_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryFlightsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // IDs are tried in the order animation, rv, tvNoFlightsFound; breaking out leaves id on the
    // first one not found.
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

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentHistoryFlightsBinding((ConstraintLayout) rootView, animation, rv,
          tvNoFlightsFound);
    }
    // Converts the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
