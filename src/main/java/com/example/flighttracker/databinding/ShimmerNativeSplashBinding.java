/*
 * Binds a splash ad placeholder whose root is a ShimmerFrameLayout, exposed as getRoot() and again
 * as shimmerViewThe. It holds ad text views, an app icon, a call-to-action button and two
 * containers, bottom and top. inflate builds the tree from R.layout.shimmer_native_splash and
 * passes it to bind. bind finds each child by ID in declaration order and throws naming the first
 * missing one, otherwise returning a binding with every field set.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerNativeSplashBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView ad;

  /**
   * A Material ShapeableImageView, so the view with ID ad_app_icon must be of that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * An AppCompatButton; the view carrying ad_call_to_action must have this type for the lookup in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Assigned the root itself by cast in bind, not found by ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewThe;

  @NonNull
  public final ConstraintLayout top;

  private ShimmerNativeSplashBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView ad,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout bottom, @NonNull ShimmerFrameLayout shimmerViewThe,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.bottom = bottom;
    this.shimmerViewThe = shimmerViewThe;
    this.top = top;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView attaches the view when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_native_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeSplashBinding bind(@NonNull View rootView) {
    int id;
    // The resource IDs here use underscores while the fields use camelCase, e.g.
    // R.id.ad_call_to_action fills adCallToAction, so the reported name on failure is the
    // underscored one.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The cast runs after the first six lookups, so a root of the wrong type throws
      // ClassCastException only once ad through bottom were all found.
      ShimmerFrameLayout shimmerViewThe = (ShimmerFrameLayout) rootView;

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView and shimmerViewThe are the same cast object, so both getters lead to one view.
      return new ShimmerNativeSplashBinding((ShimmerFrameLayout) rootView, ad, adAppIcon, adBody,
          adCallToAction, adHeadline, bottom, shimmerViewThe, top);
    }
    // Reached only by a break, with id naming the first child whose lookup returned null, such as
    // R.id.top when only that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
