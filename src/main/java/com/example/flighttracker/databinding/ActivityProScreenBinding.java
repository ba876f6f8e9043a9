/*
 * Gives typed, final access to the views of the activity_pro_screen layout, so callers need no
 * separate id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds all eleven child views by id, casts the root to ConstraintLayout and hands everything to
 * the private constructor. Because the constructor is private, bind is the only way to get an
 * instance, and it either returns a binding whose fields are all non-null or throws.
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

public final class ActivityProScreenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot; it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView btnGetPro;

  @NonNull
  public final LinearLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clWeekly;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout llPurchaseItems;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null here.
   */
  private ActivityProScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDismiss,
      @NonNull TextView btnGetPro, @NonNull LinearLayout clFeatures,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clWeekly,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout llPurchaseItems,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTerms, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnGetPro = btnGetPro;
    this.clFeatures = clFeatures;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.constraintLayout3 = constraintLayout3;
    this.llPurchaseItems = llPurchaseItems;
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
  public static ActivityProScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params for the
    // root. Attaching by hand below keeps bind receiving the inflated root rather than the parent
    // the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_pro_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and control falls to the error path after it. For example, if btnDismiss is found
    // but btnGetPro is not, id equals R.id.btnGetPro when the message is built.
    missingId: {
      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnGetPro;
      TextView btnGetPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPro == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      LinearLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.clMonthly;
      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.clWeekly;
      ConstraintLayout clWeekly = ViewBindings.findChildViewById(rootView, id);
      if (clWeekly == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.llPurchaseItems;
      LinearLayout llPurchaseItems = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseItems == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityProScreenBinding((ConstraintLayout) rootView, btnDismiss, btnGetPro,
          clFeatures, clMonthly, clWeekly, constraintLayout3, llPurchaseItems, tvMonthlyPrice,
          tvPrivacyPolicy, tvTerms, tvWeeklyPrice);
    }
    // Only reachable through a break, so a lookup has failed; the numeric id is turned into its
    // resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
