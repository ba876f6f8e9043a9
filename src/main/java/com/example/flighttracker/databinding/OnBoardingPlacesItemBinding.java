/*
 * Binds the places item layout: it inflates R.layout.on_boarding_places_item, then finds the
 * check-box image and the place-name text beneath its ConstraintLayout root and keeps them in
 * final public fields. Both inflate overloads end in bind. bind can also be called directly on a
 * tree inflated elsewhere, as long as that tree holds both IDs below its root.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class OnBoardingPlacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvPlaceName;

  private OnBoardingPlacesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPlacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so whoever adds this view later sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPlacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_boarding_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPlacesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      // findChildViewById searches the children of rootView, not rootView itself, so a root
      // carrying this ID would not satisfy the lookup.
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after both children are found.
      return new OnBoardingPlacesItemBinding((ConstraintLayout) rootView, ivCheckBox, tvPlaceName);
    }
    // Reached only through a break; if tvPlaceName alone is absent, the message names tvPlaceName
    // because id was last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
