/*
 * Binds the fragment_q_r layout, rooted in a CoordinatorLayout, to ten typed children: two
 * ImageButtons, two LinearLayouts, a LottieAnimationView, a CameraX PreviewView, a nested
 * ConstraintLayout, two ImageViews and a ProgressBar. The inflate overloads create the tree and
 * pass it to bind, which looks up each id once in declaration order and either returns a fully
 * populated binding or throws on the first missing one. The references are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

public final class FragmentQRBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnChangeCameraFace;

  @NonNull
  public final ImageButton btnFlash;

  /**
   * Typed as a LinearLayout despite its btn prefix; the layout's view with this id must be a
   * LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGalleryQR;

  @NonNull
  public final LinearLayout btnSettingsQR;

  /**
   * Typed as a LottieAnimationView, so this id must resolve to that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView btnSpeakInput;

  @NonNull
  public final PreviewView cameraView;

  /**
   * A ConstraintLayout nested inside the CoordinatorLayout root; it is not the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewObject;

  @NonNull
  public final ProgressBar qrFragPB;

  /**
   * Arguments are positional and several share a type, so their order here and in bind must stay
   * in step.
   */
  private FragmentQRBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnChangeCameraFace, @NonNull ImageButton btnFlash,
      @NonNull LinearLayout btnGalleryQR, @NonNull LinearLayout btnSettingsQR,
      @NonNull LottieAnimationView btnSpeakInput, @NonNull PreviewView cameraView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView imageView4,
      @NonNull ImageView imageViewObject, @NonNull ProgressBar qrFragPB) {
    this.rootView = rootView;
    this.btnChangeCameraFace = btnChangeCameraFace;
    this.btnFlash = btnFlash;
    this.btnGalleryQR = btnGalleryQR;
    this.btnSettingsQR = btnSettingsQR;
    this.btnSpeakInput = btnSpeakInput;
    this.cameraView = cameraView;
    this.clBottom = clBottom;
    this.imageView4 = imageView4;
    this.imageViewObject = imageViewObject;
    this.qrFragPB = qrFragPB;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than parent, and parent only supplies layout
    // params; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRBinding bind(@NonNull View rootView) {
    // id records the lookup under way; if cameraView is missing after five successful lookups, the
    // exception names cameraView and the four later ids are never searched.
    int id;
    missingId: {
      id = R.id.btnChangeCameraFace;
      ImageButton btnChangeCameraFace = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraFace == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGalleryQR;
      LinearLayout btnGalleryQR = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryQR == null) {
        break missingId;
      }

      id = R.id.btnSettingsQR;
      LinearLayout btnSettingsQR = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsQR == null) {
        break missingId;
      }

      id = R.id.btnSpeakInput;
      LottieAnimationView btnSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakInput == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewObject;
      ImageView imageViewObject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewObject == null) {
        break missingId;
      }

      id = R.id.qrFragPB;
      ProgressBar qrFragPB = ViewBindings.findChildViewById(rootView, id);
      if (qrFragPB == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentQRBinding((CoordinatorLayout) rootView, btnChangeCameraFace, btnFlash,
          btnGalleryQR, btnSettingsQR, btnSpeakInput, cameraView, clBottom, imageView4,
          imageViewObject, qrFragPB);
    }
    // The message carries the resource name of the missing id rather than its number, so the
    // failing view can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
