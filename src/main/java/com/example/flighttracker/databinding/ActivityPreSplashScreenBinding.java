/*
 * Binds the pre-splash layout, whose only looked-up child is a ShapeableImageView logo under a
 * ConstraintLayout root. inflate loads the layout and calls bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing logo id.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for activity_pre_splash_screen.
 */
public final class ActivityPreSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView logo;

  private ActivityPreSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs;
    // attaching, when requested, happens on the next step.
    View root = inflater.inflate(R.layout.activity_pre_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPreSplashScreenBinding((ConstraintLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the resource name, giving a message ending in
    // id/logo when the logo is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
