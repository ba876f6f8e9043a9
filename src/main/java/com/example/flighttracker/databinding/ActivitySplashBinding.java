/*
 * Binds the six required views of the activity_splash layout, including two LottieAnimationView
 * instances and a Guideline, into final fields reachable from one object. inflate builds the tree
 * from R.layout.activity_splash and hands it to bind. bind looks up each id in declaration order,
 * builds the instance only when all are present, and otherwise throws naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animMap;

  @NonNull
  public final LottieAnimationView animSplash;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView tvTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animMap, @NonNull LottieAnimationView animSplash,
      @NonNull Guideline guideline, @NonNull ImageView ivBackground,
      @NonNull ShapeableImageView logo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animMap = animMap;
    this.animSplash = animSplash;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.logo = logo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the inflated root itself, which bind needs.
    // Attachment, when asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is animMap, animSplash, guideline, ivBackground, logo, tvTitle. If both logo
    // and tvTitle are missing, only the id of logo is reported.
    missingId: {
      id = R.id.animMap;
      LottieAnimationView animMap = ViewBindings.findChildViewById(rootView, id);
      if (animMap == null) {
        break missingId;
      }

      id = R.id.animSplash;
      LottieAnimationView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animMap, animSplash, guideline,
          ivBackground, logo, tvTitle);
    }
    // The message carries the resource name rather than the raw int, so a missing animMap is
    // reported by its name ending in id/animMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
