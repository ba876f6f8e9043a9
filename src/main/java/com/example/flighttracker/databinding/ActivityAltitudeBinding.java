/*
 * Binds the activity_altitude layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and hands it to bind. bind looks up eleven
 * child views by ID and throws an exception naming the first one that is absent. Each public field
 * then holds one of those views, and getRoot returns the ConstraintLayout at the top, so callers
 * reach every view without their own lookups.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

public final class ActivityAltitudeBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGetCurrentLocationCompass;

  @NonNull
  public final ConstraintLayout clProgressView;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvLatLngAltitude;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warning;

  /**
   * Stores each view as given and does no checking of its own, so it relies on bind having found
   * every view first.
   */
  private ActivityAltitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView btnBack,
      @NonNull ImageView btnGetCurrentLocationCompass, @NonNull ConstraintLayout clProgressView,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TextView textView9,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvAltitude,
      @NonNull TextView tvLatLngAltitude, @NonNull TextView tvTitle, @NonNull TextView warning) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnBack = btnBack;
    this.btnGetCurrentLocationCompass = btnGetCurrentLocationCompass;
    this.clProgressView = clProgressView;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.textView9 = textView9;
    this.topBar = topBar;
    this.tvAltitude = tvAltitude;
    this.tvLatLngAltitude = tvLatLngAltitude;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params written on the layout's root are not applied
    // against any container until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_altitude, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAltitudeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each lookup stores its ID in id before the null check, so a break always leaves the failing
    // ID set. The lookups run in a fixed order, so when several views are missing only the first,
    // starting from animation, is reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetCurrentLocationCompass;
      ImageView btnGetCurrentLocationCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCurrentLocationCompass == null) {
        break missingId;
      }

      id = R.id.clProgressView;
      ConstraintLayout clProgressView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressView == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvLatLngAltitude;
      TextView tvLatLngAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLngAltitude == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAltitudeBinding((ConstraintLayout) rootView, animation, btnBack,
          btnGetCurrentLocationCompass, clProgressView, nativeAdFrameLayout, textView9, topBar,
          tvAltitude, tvLatLngAltitude, tvTitle, warning);
    }
    // Example: if btnBack is absent, id is R.id.btnBack and the message ends with that ID's
    // resource name, such as ...:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
