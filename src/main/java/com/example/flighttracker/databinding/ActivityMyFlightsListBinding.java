/*
 * Binds the my-flights list layout, exposing a TabLayout, the included top bar as its own binding,
 * and a ViewPager under a ConstraintLayout root. inflate loads the layout and delegates to bind,
 * which resolves the three children by id in declaration order. bind constructs the binding only
 * when all three are found. Each field is final and set once in the private constructor.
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
 * Binding for activity_my_flights_list. topBar is the included top_bar as a nested TopBarBinding.
 */
public final class ActivityMyFlightsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyFlights;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final ViewPager viewpagerMyFlights;

  private ActivityMyFlightsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutMyFlights, @NonNull TopBarBinding topBar,
      @NonNull ViewPager viewpagerMyFlights) {
    this.rootView = rootView;
    this.tabLayoutMyFlights = tabLayoutMyFlights;
    this.topBar = topBar;
    this.viewpagerMyFlights = viewpagerMyFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it. If
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_flights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFlightsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every null check breaks to the same code,
    // and id tells it which lookup failed.
    missingId: {
      id = R.id.tabLayoutMyFlights;
      TabLayout tabLayoutMyFlights = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMyFlights == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.viewpagerMyFlights;
      ViewPager viewpagerMyFlights = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMyFlights == null) {
        break missingId;
      }

      return new ActivityMyFlightsListBinding((ConstraintLayout) rootView, tabLayoutMyFlights,
          binding_topBar, viewpagerMyFlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field,
    // matching the @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
