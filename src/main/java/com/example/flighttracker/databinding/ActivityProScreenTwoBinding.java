/*
 * Binds the views of the activity_pro_screen_two layout. Only ivFeature and tvPrivacyPolicy must
 * be present; the other fifteen views are looked up but may be absent. Absent views leave their
 * fields null, so any code that uses them has to check for null first. inflate builds the tree and
 * calls bind, which throws only when one of the two required views is missing. Otherwise bind
 * passes every lookup result, null or not, to the private constructor.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivityProScreenTwoBinding implements ViewBinding {
  /**
   * Always non-null; getRoot returns it, and it is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null when the inflated tree has no view with this id; the same holds for every field
   * marked Nullable here.
   */
  @Nullable
  public final ImageView btnClose;

  @Nullable
  public final TextView btnContinue;

  @Nullable
  public final ImageView btnDismiss;

  @Nullable
  public final TextView btnGetPro;

  @Nullable
  public final LinearLayout clFeatures;

  @Nullable
  public final ConstraintLayout clMain;

  @Nullable
  public final ConstraintLayout clMonthly;

  @Nullable
  public final ConstraintLayout clWeekly;

  @Nullable
  public final ConstraintLayout constraintLayout4;

  /**
   * One of only two fields that bind guarantees are non-null.
   */
  @NonNull
  public final ImageView ivFeature;

  @Nullable
  public final LinearLayout llPurchaseItems;

  @Nullable
  public final TextView textView;

  @Nullable
  public final TextView textView7;

  @Nullable
  public final TextView tvMonthlyPrice;

  /**
   * The other guaranteed field; bind throws before construction if this view is missing.
   */
  @NonNull
  public final TextView tvPrivacyPolicy;

  @Nullable
  public final TextView tvTerms;

  @Nullable
  public final TextView tvWeeklyPrice;

  /**
   * Stores the lookup results as given, so null optional views stay null and nothing is looked up
   * again later.
   */
  private ActivityProScreenTwoBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView btnClose, @Nullable TextView btnContinue, @Nullable ImageView btnDismiss,
      @Nullable TextView btnGetPro, @Nullable LinearLayout clFeatures,
      @Nullable ConstraintLayout clMain, @Nullable ConstraintLayout clMonthly,
      @Nullable ConstraintLayout clWeekly, @Nullable ConstraintLayout constraintLayout4,
      @NonNull ImageView ivFeature, @Nullable LinearLayout llPurchaseItems,
      @Nullable TextView textView, @Nullable TextView textView7, @Nullable TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @Nullable TextView tvTerms,
      @Nullable TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.btnGetPro = btnGetPro;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.constraintLayout4 = constraintLayout4;
    this.ivFeature = ivFeature;
    this.llPurchaseItems = llPurchaseItems;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets this layout's root view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_pro_screen_two, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProScreenTwoBinding bind(@NonNull View rootView) {
    // Only ivFeature and tvPrivacyPolicy are required; the other views may be absent and stay null.
    int id;
    // Only the two required lookups can break out of this block, and each sets id just before its
    // lookup. id is therefore always set when the error path after the block runs.
    missingId: {
      // Optional lookups pass the id literal directly and leave id untouched, since a missing
      // optional view is never reported.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);

      TextView btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);

      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, R.id.btnDismiss);

      TextView btnGetPro = ViewBindings.findChildViewById(rootView, R.id.btnGetPro);

      LinearLayout clFeatures = ViewBindings.findChildViewById(rootView, R.id.clFeatures);

      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);

      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, R.id.clMonthly);

      ConstraintLayout clWeekly = ViewBindings.findChildViewById(rootView, R.id.clWeekly);

      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView,
          R.id.constraintLayout4);

      // If ivFeature is missing, the block exits here before tvPrivacyPolicy or any later view is
      // searched.
      id = R.id.ivFeature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      LinearLayout llPurchaseItems = ViewBindings.findChildViewById(rootView, R.id.llPurchaseItems);

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);

      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, R.id.tvMonthlyPrice);

      // Overwrites id; its earlier value is no longer needed because ivFeature was already found.
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      TextView tvTerms = ViewBindings.findChildViewById(rootView, R.id.tvTerms);

      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPrice);

      // Both required views are non-null at this point; the cast still requires a ConstraintLayout
      // root.
      return new ActivityProScreenTwoBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          btnDismiss, btnGetPro, clFeatures, clMain, clMonthly, clWeekly, constraintLayout4,
          ivFeature, llPurchaseItems, textView, textView7, tvMonthlyPrice, tvPrivacyPolicy,
          tvTerms, tvWeeklyPrice);
    }
    // Names the missing view by its resource name, either ivFeature or tvPrivacyPolicy, before
    // throwing a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
