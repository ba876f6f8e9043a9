/*
 * Maps the views of R.layout.activity_exit to final typed fields: a RatingBar, a
 * ShapeableImageView, a FrameLayout and several layouts and text views. Instances come from bind,
 * called directly or through the inflate methods. bind looks up eleven ids in a fixed order and
 * either builds the object with every reference set or throws naming the first missing id. The
 * references never change after construction.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; the binding adds no button behaviour to it.
   */
  @NonNull
  public final TextView btnNo;

  /**
   * Also a TextView, like btnNo.
   */
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvText1;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull ConstraintLayout clMain, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llLogo, @NonNull ShapeableImageView logo,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView textView5, @NonNull TextView tvQuit, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clMain = clMain;
    this.llBtn = llBtn;
    this.llLogo = llLogo;
    this.logo = logo;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.ratingBar = ratingBar;
    this.textView5 = textView5;
    this.tvQuit = tvQuit;
    this.tvText1 = tvText1;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent means no parent layout parameters and
   * no attachment.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent. The
    // parent is only used for layout parameters, and addView then attaches the root on request.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout with all eleven ids among its descendants; the
   * root itself is not searched.
   */
  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out here with id left at the failed lookup, so one error path
    // serves all eleven checks.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Reached only after every check passed; a root of another class throws ClassCastException
      // on this cast.
      return new ActivityExitBinding((ConstraintLayout) rootView, btnNo, btnYes, clMain, llBtn,
          llLogo, logo, nativeAdFrameLayout, ratingBar, textView5, tvQuit, tvText1);
    }
    // Because lookups run in declaration order, the first absent id wins. Example: if both
    // ratingBar and tvQuit are missing, the message names ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
