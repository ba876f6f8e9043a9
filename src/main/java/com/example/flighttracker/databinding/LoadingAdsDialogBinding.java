/*
 * Binds a loading dialog layout to typed fields for its Lottie animation and its warning text.
 * inflate creates the view tree and passes the root to bind, which finds both children by ID. bind
 * either returns a fully set binding or throws a NullPointerException naming the missing ID. The
 * root ConstraintLayout stays private behind getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

public final class LoadingAdsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView tvWarning;

  /**
   * The constructor is private and called only by bind after both lookups succeed.
   */
  private LoadingAdsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.animation = animation;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root itself, which bind requires. Attaching happens
    // separately, and it throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.loading_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // animation is checked before tvWarning, so when both are absent the exception names
    // animation.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new LoadingAdsDialogBinding((ConstraintLayout) rootView, animation, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
