/*
 * Gives typed access to the views of the activity_air_distance layout, so callers use fields
 * instead of findViewById. inflate creates the layout and passes its root to bind. bind looks up
 * each required view by id in a fixed order, then either builds the binding with all eleven views
 * or throws naming the first id it could not find. The fields are final and set only in the
 * private constructor, so a binding always refers to the views of the one layout it was built
 * from.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Binding for activity_air_distance.
 */
public final class ActivityAirDistanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; this is the view to hand to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clInputFields;

  @NonNull
  public final ConstraintLayout clOutput;

  @NonNull
  public final ConstraintLayout clProgressView;

  /**
   * An AutoCompleteTextView, so an adapter can be attached to offer suggestions as the user types;
   * etOrigin is the same type.
   */
  @NonNull
  public final AutoCompleteTextView etDestination;

  @NonNull
  public final AutoCompleteTextView etOrigin;

  @NonNull
  public final TextView tvDestinationResult;

  @NonNull
  public final TextView tvKMs;

  @NonNull
  public final TextView tvOriginResult;

  private ActivityAirDistanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCalculate, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clInputFields, @NonNull ConstraintLayout clOutput,
      @NonNull ConstraintLayout clProgressView, @NonNull AutoCompleteTextView etDestination,
      @NonNull AutoCompleteTextView etOrigin, @NonNull TextView tvDestinationResult,
      @NonNull TextView tvKMs, @NonNull TextView tvOriginResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCalculate = btnCalculate;
    this.btnClose = btnClose;
    this.clInputFields = clInputFields;
    this.clOutput = clOutput;
    this.clProgressView = clProgressView;
    this.etDestination = etDestination;
    this.etOrigin = etOrigin;
    this.tvDestinationResult = tvDestinationResult;
    this.tvKMs = tvKMs;
    this.tvOriginResult = tvOriginResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no parent to be resolved against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards, so root is the
    // layout's own root view rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.activity_air_distance, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the missing view and
    // the code after the block can report it.
    missingId: {
      id = R.id.btnBack;
      // Searches the descendants of rootView. A view with the right id but a different class fails
      // at this assignment with a ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clInputFields;
      ConstraintLayout clInputFields = ViewBindings.findChildViewById(rootView, id);
      if (clInputFields == null) {
        break missingId;
      }

      id = R.id.clOutput;
      ConstraintLayout clOutput = ViewBindings.findChildViewById(rootView, id);
      if (clOutput == null) {
        break missingId;
      }

      id = R.id.clProgressView;
      ConstraintLayout clProgressView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressView == null) {
        break missingId;
      }

      id = R.id.etDestination;
      AutoCompleteTextView etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.etOrigin;
      AutoCompleteTextView etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.tvDestinationResult;
      TextView tvDestinationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationResult == null) {
        break missingId;
      }

      id = R.id.tvKMs;
      TextView tvKMs = ViewBindings.findChildViewById(rootView, id);
      if (tvKMs == null) {
        break missingId;
      }

      id = R.id.tvOriginResult;
      TextView tvOriginResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginResult == null) {
        break missingId;
      }

      // The cast requires bind to receive the root ConstraintLayout of this layout, not one of its
      // children or another layout.
      return new ActivityAirDistanceBinding((ConstraintLayout) rootView, btnBack, btnCalculate,
          btnClose, clInputFields, clOutput, clProgressView, etDestination, etOrigin,
          tvDestinationResult, tvKMs, tvOriginResult);
    }
    // Example: if tvKMs is absent, id still holds R.id.tvKMs, and the exception message ends with
    // its full resource name; every view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
