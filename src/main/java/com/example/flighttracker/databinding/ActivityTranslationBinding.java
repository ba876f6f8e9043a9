/*
 * Collects the seven required views of the activity_translation layout, among them a TabLayout, a
 * ViewPager and a FrameLayout, into one object with final public fields. inflate creates the tree
 * from R.layout.activity_translation and calls bind. bind checks each id in a fixed order, then
 * either builds the binding around the ConstraintLayout root or throws with the resource name of
 * the first missing id. Nothing here connects tabLayoutMain to viewpagerMain; the fields only
 * expose the views.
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
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * bind only checks that a FrameLayout with this id exists; it does not require any children
   * inside it.
   */
  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerMain;

  private ActivityTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout ll,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TabLayout tabLayoutMain,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ll = ll;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.tabLayoutMain = tabLayoutMain;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent. A non-null
    // parent still supplies layout params for the root, and attaching, if wanted, needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order btnBack, ll, nativeAdFrameLayout, tabLayoutMain, topBar, tvTitle, viewpagerMain
    // decides the report: if tabLayoutMain and viewpagerMain are both missing, the break happens
    // at tabLayoutMain.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The root cast needs the top element of the
      // layout to be a ConstraintLayout.
      return new ActivityTranslationBinding((ConstraintLayout) rootView, btnBack, ll,
          nativeAdFrameLayout, tabLayoutMain, topBar, tvTitle, viewpagerMain);
    }
    // The int id is turned into its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
