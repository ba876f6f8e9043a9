/*
 * Binds the views of R.layout.activity_enable_location to typed final fields. The inflate methods
 * build the tree and pass its root to bind, which looks up eight ids in order and then constructs
 * the instance, or throws an exception naming the first id it could not find. The field main is
 * not looked up but taken from the root itself, so main and getRoot return the same object.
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

import com.example.flighttracker.R;

public final class ActivityEnableLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so it offers layout methods, not button ones.
   */
  @NonNull
  public final ConstraintLayout btnAllow;

  @NonNull
  public final TextView btnDoNotAllow;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; bind casts it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final FrameLayout nativeAdFrameLayoutLarge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnableLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAllow, @NonNull TextView btnDoNotAllow,
      @NonNull ConstraintLayout clNativeAd, @NonNull ImageView img,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAdFrameLayout,
      @NonNull FrameLayout nativeAdFrameLayoutLarge, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDoNotAllow = btnDoNotAllow;
    this.clNativeAd = clNativeAd;
    this.img = img;
    this.main = main;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.nativeAdFrameLayoutLarge = nativeAdFrameLayoutLarge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no parent layout parameters and
   * is not attached.
   */
  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters while inflating. Attaching is done separately so
    // that bind receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since both main and the stored root are cast from it.
   */
  @NonNull
  public static ActivityEnableLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break carries control past this block with id set to the lookup that failed; success
    // returns from inside.
    missingId: {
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

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // There is no lookup or null check here, because ViewBindings.findChildViewById only
      // searches below the root. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayoutLarge;
      FrameLayout nativeAdFrameLayoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayoutLarge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and main refer to one object.
      return new ActivityEnableLocationBinding((ConstraintLayout) rootView, btnAllow, btnDoNotAllow,
          clNativeAd, img, main, nativeAdFrameLayout, nativeAdFrameLayoutLarge, tvDescription,
          tvTitle);
    }
    // Example: with tvDescription absent, id still equals R.id.tvDescription when the break fires,
    // so its resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
