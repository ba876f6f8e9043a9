package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding class for the fragment_search_flights layout.
 * This class provides direct access to the UI elements in the layout.
 */
public final class FragmentSearchFlightsBinding implements ViewBinding {

  // Root view of the layout (ConstraintLayout)
  @NonNull
  private final ConstraintLayout rootView;

  // Views bound from the layout
  @NonNull
  public final LinearLayout ll; // A linear layout used for organization

  @NonNull
  public final TabLayout tabLayoutSearchFlights; // Tab layout for organizing search options

  @NonNull
  public final ViewPager viewpagerSearchFlights; // ViewPager to handle multiple fragments within tabs

  // Private constructor for class initialization
  private FragmentSearchFlightsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull TabLayout tabLayoutSearchFlights, @NonNull ViewPager viewpagerSearchFlights) {
    this.rootView = rootView;
    this.ll = ll;
    this.tabLayoutSearchFlights = tabLayoutSearchFlights;
    this.viewpagerSearchFlights = viewpagerSearchFlights;
  }

  /**
   * Returns the root view of the inflated layout.
   * @return ConstraintLayout representing the root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds views without attaching to a parent.
   * @param inflater LayoutInflater used to inflate the layout.
   * @return FragmentSearchFlightsBinding instance.
   */
  @NonNull
  public static FragmentSearchFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, binds views, and optionally attaches to a parent view.
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup to which the layout will be attached.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return FragmentSearchFlightsBinding instance.
   */
  @NonNull
  public static FragmentSearchFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params. Passing true would return the
    // parent instead of this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_flights, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views from the layout to this class.
   * @param rootView The root view of the layout.
   * @return FragmentSearchFlightsBinding instance.
   */
  @NonNull
  public static FragmentSearchFlightsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    // Later views in this order are not checked after that.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearchFlights;
      TabLayout tabLayoutSearchFlights = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearchFlights == null) {
        break missingId;
      }

      id = R.id.viewpagerSearchFlights;
      ViewPager viewpagerSearchFlights = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearchFlights == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this throws ClassCastException after the
      // children were found.
      return new FragmentSearchFlightsBinding((ConstraintLayout) rootView, ll, tabLayoutSearchFlights,
          viewpagerSearchFlights);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
