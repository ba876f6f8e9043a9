/*
 * Binds the nine child views of the activity_pro_screen_three layout, including a ViewPager and a
 * material TabLayout, to typed fields of one immutable object. The inflate overloads create the
 * tree, and bind looks up each view in a fixed order. bind then builds the object through the
 * private constructor or throws on the first id it cannot find. getRoot returns the
 * ConstraintLayout at the top of the tree for use as the screen's content.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProScreenThreeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, and it is the view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final TabLayout tabLayoutOnBoardingScreen;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvFullAccess;

  @NonNull
  public final TextView tvGetDiscount;

  @NonNull
  public final ViewPager viewpagerOnBoardingScreen;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private ActivityProScreenThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnStart, @NonNull ImageView ivFeature,
      @NonNull TabLayout tabLayoutOnBoardingScreen, @NonNull TextView textView2,
      @NonNull TextView tvBuyNow, @NonNull TextView tvFullAccess, @NonNull TextView tvGetDiscount,
      @NonNull ViewPager viewpagerOnBoardingScreen) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.ivFeature = ivFeature;
    this.tabLayoutOnBoardingScreen = tabLayoutOnBoardingScreen;
    this.textView2 = textView2;
    this.tvBuyNow = tvBuyNow;
    this.tvFullAccess = tvFullAccess;
    this.tvGetDiscount = tvGetDiscount;
    this.viewpagerOnBoardingScreen = viewpagerOnBoardingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProScreenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always this layout's root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_pro_screen_three, parent, false);
    // A null parent with attachToParent set to true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProScreenThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id naming it. For
    // example, if btnClose and btnStart exist but ivFeature does not, the exception reports
    // R.id.ivFeature, and later views are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivFeature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnBoardingScreen;
      // findChildViewById is generic, so assigning its result to TabLayout casts it; a view with
      // this id of another type fails with a ClassCastException rather than returning null.
      TabLayout tabLayoutOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnBoardingScreen == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvFullAccess;
      TextView tvFullAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAccess == null) {
        break missingId;
      }

      id = R.id.tvGetDiscount;
      TextView tvGetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDiscount == null) {
        break missingId;
      }

      id = R.id.viewpagerOnBoardingScreen;
      ViewPager viewpagerOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnBoardingScreen == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout.
      return new ActivityProScreenThreeBinding((ConstraintLayout) rootView, btnClose, btnStart,
          ivFeature, tabLayoutOnBoardingScreen, textView2, tvBuyNow, tvFullAccess, tvGetDiscount,
          viewpagerOnBoardingScreen);
    }
    // Reached only after a break; getResourceName gives a readable name for the missing id, which
    // is then thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
