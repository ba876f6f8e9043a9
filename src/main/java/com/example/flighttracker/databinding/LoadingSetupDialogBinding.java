/*
 * Binds a setup loading dialog layout to typed fields for a Lottie animation and a warning text
 * view. inflate builds the tree from its layout and hands the root to bind. bind resolves both IDs
 * and returns a binding only if both exist. Otherwise it throws a NullPointerException with the
 * missing resource name. Instances hold final references only, with the root reachable through
 * getRoot.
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

public final class LoadingSetupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView tvWarning;

  /**
   * The constructor is private, so bind is the only path to an instance, and it runs only once
   * both children are found.
   */
  private LoadingSetupDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadingSetupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSetupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root rather than parent, and that root is what bind must
    // receive. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.loading_setup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSetupDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order matters only for reporting. animation is looked up first, so it is the ID named
    // when both are missing.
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

      // The cast requires the layout's root to be a ConstraintLayout. Another root type throws
      // ClassCastException here.
      return new LoadingSetupDialogBinding((ConstraintLayout) rootView, animation, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
