/*
 * Binds the routes fragment layout, giving typed access to a search TextView, two ConstraintLayout
 * containers and two AutoCompleteTextView inputs for arrival and departure. The three-argument
 * inflate takes a container and an attach flag, loads the layout, optionally adds it to the
 * container, and passes the root to bind. bind resolves the five children in the order
 * btnSearchFlight, clArrival, clDeparture, etArrival, etDeparture. It throws a
 * NullPointerException naming the first one not found.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Binding for fragment_routes.
 */
public final class FragmentRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearchFlight;

  /**
   * Each field is found by searching the tree under rootView. bind therefore does not require
   * etArrival to sit inside clArrival, or etDeparture inside clDeparture.
   */
  @NonNull
  public final ConstraintLayout clArrival;

  @NonNull
  public final ConstraintLayout clDeparture;

  @NonNull
  public final AutoCompleteTextView etArrival;

  @NonNull
  public final AutoCompleteTextView etDeparture;

  private FragmentRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearchFlight, @NonNull ConstraintLayout clArrival,
      @NonNull ConstraintLayout clDeparture, @NonNull AutoCompleteTextView etArrival,
      @NonNull AutoCompleteTextView etDeparture) {
    this.rootView = rootView;
    this.btnSearchFlight = btnSearchFlight;
    this.clArrival = clArrival;
    this.clDeparture = clDeparture;
    this.etArrival = etArrival;
    this.etDeparture = etDeparture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the caller must add the returned root itself; when true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSearchFlight;
      TextView btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      // ConstraintLayout here refers to the containers, not the root. A container id pointing at
      // another view class fails the assignment with ClassCastException.
      id = R.id.clArrival;
      ConstraintLayout clArrival = ViewBindings.findChildViewById(rootView, id);
      if (clArrival == null) {
        break missingId;
      }

      id = R.id.clDeparture;
      ConstraintLayout clDeparture = ViewBindings.findChildViewById(rootView, id);
      if (clDeparture == null) {
        break missingId;
      }

      id = R.id.etArrival;
      AutoCompleteTextView etArrival = ViewBindings.findChildViewById(rootView, id);
      if (etArrival == null) {
        break missingId;
      }

      id = R.id.etDeparture;
      AutoCompleteTextView etDeparture = ViewBindings.findChildViewById(rootView, id);
      if (etDeparture == null) {
        break missingId;
      }

      return new FragmentRoutesBinding((ConstraintLayout) rootView, btnSearchFlight, clArrival,
          clDeparture, etArrival, etDeparture);
    }
    // For example, with btnSearchFlight and both containers present but etArrival missing, id
    // holds R.id.etArrival and etDeparture is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
