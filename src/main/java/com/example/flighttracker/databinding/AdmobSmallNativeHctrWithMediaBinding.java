/*
 * Binds the small native ad layout variant with media. Its NativeAdView root contains an ad label,
 * app icon, headline, body, media view, call-to-action button, a guideline and the top and bottom
 * containers. inflate builds the tree and hands the root to bind. bind looks up each child by id
 * in a fixed order and either returns a fully populated, immutable binding or throws a
 * NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdmobSmallNativeHctrWithMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ConstraintLayout top;

  private AdmobSmallNativeHctrWithMediaBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull LinearLayout bottom, @NonNull Guideline guideVertical,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.bottom = bottom;
    this.guideVertical = guideVertical;
    this.top = top;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobSmallNativeHctrWithMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the result is a
    // detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobSmallNativeHctrWithMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.admob_small_native_hctr_with_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobSmallNativeHctrWithMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed; reaching the return
    // requires all nine lookups to succeed.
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Unlike the other ad binding, no field here aliases the root. The cast throws
      // ClassCastException if bind is given a root that is not a NativeAdView.
      return new AdmobSmallNativeHctrWithMediaBinding((NativeAdView) rootView, ad, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, bottom, guideVertical, top);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
