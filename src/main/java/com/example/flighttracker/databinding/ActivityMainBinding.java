/*
 * Binds the main screen layout: a TabLayout, an included top bar bound as a nested binding, and a
 * ViewPager, all under a ConstraintLayout root. Callers inflate or bind, then read the public
 * final fields; the instance holds no other state. bind resolves tabLayoutMain, topBar and
 * viewpagerMain in that order. The first one not found aborts construction with a
 * NullPointerException.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_main. topBar is the included top_bar as a nested TopBarBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final ViewPager viewpagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayoutMain,
      @NonNull TopBarBinding topBar, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.tabLayoutMain = tabLayoutMain;
    this.topBar = topBar;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is fetched as a plain View and wrapped by TopBarBinding.bind; viewpagerMain is
      // only looked up after this succeeds.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.viewpagerMain;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, tabLayoutMain, binding_topBar,
          viewpagerMain);
    }
    // Reached only by a break. For example, with the tab layout present but topBar absent, id
    // still holds R.id.topBar and the message ends with its full resource name, of the form
    // package:id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
