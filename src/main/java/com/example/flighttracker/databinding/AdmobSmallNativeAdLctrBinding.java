/*
 * Holds direct references to every view of the small native ad layout, whose root is a
 * NativeAdView, so callers can fill the icon, headline, body, media, call-to-action, advertiser,
 * price, store and star rating without repeated lookups. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves each child by id and reaches the private constructor only
 * when all of them are found. getRoot and smallAdView then return the same NativeAdView object,
 * and every field is final.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdmobSmallNativeAdLctrBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same object that it also stores in smallAdView.
   */
  @NonNull
  private final NativeAdView rootView;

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
  public final TextView advertiserSmallAdmob;

  @NonNull
  public final LinearLayout detailsSmallAdmob;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final TextView priceSmallAdmob;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final NativeAdView smallAdView;

  @NonNull
  public final RatingBar starsSmallAdmob;

  @NonNull
  public final TextView storeSmallAdmob;

  private AdmobSmallNativeAdLctrBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView advertiserSmallAdmob,
      @NonNull LinearLayout detailsSmallAdmob, @NonNull Guideline guideVertical,
      @NonNull TextView priceSmallAdmob, @NonNull NativeAdView smallAdView,
      @NonNull RatingBar starsSmallAdmob, @NonNull TextView storeSmallAdmob) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.advertiserSmallAdmob = advertiserSmallAdmob;
    this.detailsSmallAdmob = detailsSmallAdmob;
    this.guideVertical = guideVertical;
    this.priceSmallAdmob = priceSmallAdmob;
    this.smallAdView = smallAdView;
    this.starsSmallAdmob = starsSmallAdmob;
    this.storeSmallAdmob = storeSmallAdmob;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static AdmobSmallNativeAdLctrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobSmallNativeAdLctrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the new root rather than the parent; parent
    // only supplies layout params here. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.admob_small_native_ad_lctr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobSmallNativeAdLctrBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw after the block, so
    // the constructor runs only when every lookup succeeds.
    missingId: {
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

      id = R.id.advertiser_small_admob;
      TextView advertiserSmallAdmob = ViewBindings.findChildViewById(rootView, id);
      if (advertiserSmallAdmob == null) {
        break missingId;
      }

      id = R.id.details_small_admob;
      LinearLayout detailsSmallAdmob = ViewBindings.findChildViewById(rootView, id);
      if (detailsSmallAdmob == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.price_small_admob;
      TextView priceSmallAdmob = ViewBindings.findChildViewById(rootView, id);
      if (priceSmallAdmob == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches the root's
      // descendants, not the root itself. This cast cannot break out of the block, but it throws
      // ClassCastException if the layout root is not a NativeAdView.
      NativeAdView smallAdView = (NativeAdView) rootView;

      id = R.id.stars_small_admob;
      RatingBar starsSmallAdmob = ViewBindings.findChildViewById(rootView, id);
      if (starsSmallAdmob == null) {
        break missingId;
      }

      id = R.id.store_small_admob;
      TextView storeSmallAdmob = ViewBindings.findChildViewById(rootView, id);
      if (storeSmallAdmob == null) {
        break missingId;
      }

      return new AdmobSmallNativeAdLctrBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, advertiserSmallAdmob, detailsSmallAdmob,
          guideVertical, priceSmallAdmob, smallAdView, starsSmallAdmob, storeSmallAdmob);
    }
    // The message names only the first missing view in lookup order. For example, if both ad_body
    // and ad_media are absent, the search stops at ad_body and only that resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
