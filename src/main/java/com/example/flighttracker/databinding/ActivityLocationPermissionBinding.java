/*
 * Binds the location permission layout, giving typed access to its allow control, a
 * ConstraintLayout, and its do-not-allow control, a TextView. The inflate overloads feed the
 * inflated root into bind, which finds both children in order. bind then returns a new instance,
 * or reports the first missing id.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Binding for activity_location_permission.
 */
public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAllow;

  @NonNull
  public final TextView btnDoNotAllow;

  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAllow, @NonNull TextView btnDoNotAllow) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDoNotAllow = btnDoNotAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnAllow is looked up first, so if both ids are absent the exception names btnAllow. id is
      // reassigned before each lookup, so the label exit below always reports the view that
      // failed.
      id = R.id.btnAllow;
      ConstraintLayout btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDoNotAllow;
      TextView btnDoNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotAllow == null) {
        break missingId;
      }

      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, btnAllow,
          btnDoNotAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
