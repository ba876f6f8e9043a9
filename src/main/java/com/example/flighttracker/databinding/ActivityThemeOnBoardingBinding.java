/*
 * Holds the nine required views of the activity_theme_on_boarding layout: two MaterialCardView
 * containers, a LottieAnimationView, paired ConstraintLayout and LinearLayout groups, another
 * LinearLayout and a title TextView. Both inflate overloads inflate
 * R.layout.activity_theme_on_boarding without attaching, add the root to a parent on request, and
 * finish in bind. bind resolves each id in turn and constructs the instance only when all nine
 * resolve. The view fields are final and public, while the root stays private behind getRoot.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityThemeOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a MaterialCardView, not a LottieAnimationView like animSearch, so the element with
   * this id must be a card view or a subclass of one, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView animByMap;

  @NonNull
  public final MaterialCardView animBySearch;

  @NonNull
  public final LottieAnimationView animSearch;

  @NonNull
  public final ConstraintLayout clByMap;

  @NonNull
  public final ConstraintLayout clBySearch;

  @NonNull
  public final LinearLayout llByMap;

  @NonNull
  public final LinearLayout llBysSearch;

  @NonNull
  public final LinearLayout llCollapsibleBanner;

  @NonNull
  public final TextView tvTitle;

  private ActivityThemeOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView animByMap, @NonNull MaterialCardView animBySearch,
      @NonNull LottieAnimationView animSearch, @NonNull ConstraintLayout clByMap,
      @NonNull ConstraintLayout clBySearch, @NonNull LinearLayout llByMap,
      @NonNull LinearLayout llBysSearch, @NonNull LinearLayout llCollapsibleBanner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animByMap = animByMap;
    this.animBySearch = animBySearch;
    this.animSearch = animSearch;
    this.clByMap = clByMap;
    this.clBySearch = clBySearch;
    this.llByMap = llByMap;
    this.llBysSearch = llBysSearch;
    this.llCollapsibleBanner = llCollapsibleBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the layout
    // attributes on its root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from animByMap to tvTitle. A layout lacking only llCollapsibleBanner breaks out
    // after seven successful lookups, with id set to R.id.llCollapsibleBanner.
    missingId: {
      id = R.id.animByMap;
      MaterialCardView animByMap = ViewBindings.findChildViewById(rootView, id);
      if (animByMap == null) {
        break missingId;
      }

      id = R.id.animBySearch;
      MaterialCardView animBySearch = ViewBindings.findChildViewById(rootView, id);
      if (animBySearch == null) {
        break missingId;
      }

      id = R.id.animSearch;
      LottieAnimationView animSearch = ViewBindings.findChildViewById(rootView, id);
      if (animSearch == null) {
        break missingId;
      }

      id = R.id.clByMap;
      ConstraintLayout clByMap = ViewBindings.findChildViewById(rootView, id);
      if (clByMap == null) {
        break missingId;
      }

      id = R.id.clBySearch;
      ConstraintLayout clBySearch = ViewBindings.findChildViewById(rootView, id);
      if (clBySearch == null) {
        break missingId;
      }

      id = R.id.llByMap;
      LinearLayout llByMap = ViewBindings.findChildViewById(rootView, id);
      if (llByMap == null) {
        break missingId;
      }

      id = R.id.llBysSearch;
      LinearLayout llBysSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBysSearch == null) {
        break missingId;
      }

      id = R.id.llCollapsibleBanner;
      LinearLayout llCollapsibleBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsibleBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null views of the expected types.
      return new ActivityThemeOnBoardingBinding((ConstraintLayout) rootView, animByMap, animBySearch,
          animSearch, clByMap, clBySearch, llByMap, llBysSearch, llCollapsibleBanner, tvTitle);
    }
    // Resolved only on the failure path, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
