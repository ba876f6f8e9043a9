/*
 * Gives the route search screen typed access to its departure and arrival autocomplete fields,
 * search and switch buttons, results list, loading placeholder, empty-state text, banner container
 * and top bar. bind looks up fourteen required children in a fixed order and either hands them all
 * to the private constructor or throws NullPointerException naming the first one absent. Every
 * field is final and assigned once, so the views a binding exposes never change after bind.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivityViewRouteFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout clSearchByRoute;

  /**
   * Arrival and departure are separate fields, and bind looks up etArrival before etDeparture, so
   * when both are absent the arrival field is the one reported.
   */
  @NonNull
  public final AutoCompleteTextView etArrival;

  @NonNull
  public final AutoCompleteTextView etDeparture;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llCollapsibleBanner;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView recyclerViewAirportFlightArrival;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvNoFlightsFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * Private so bind is the only source of instances; it takes the root plus the fourteen children
   * in the same order bind finds them.
   */
  private ActivityViewRouteFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout clSearchByRoute, @NonNull AutoCompleteTextView etArrival,
      @NonNull AutoCompleteTextView etDeparture, @NonNull ImageView iv,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llCollapsibleBanner,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView recyclerViewAirportFlightArrival,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvNoFlightsFound,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clSearchByRoute = clSearchByRoute;
    this.etArrival = etArrival;
    this.etDeparture = etDeparture;
    this.iv = iv;
    this.ivSwitch = ivSwitch;
    this.llCollapsibleBanner = llCollapsibleBanner;
    this.llShimmer = llShimmer;
    this.recyclerViewAirportFlightArrival = recyclerViewAirportFlightArrival;
    this.topBar = topBar;
    this.tvNoFlightsFound = tvNoFlightsFound;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRouteFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and unparented; the caller must place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRouteFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater returns the layout root, which bind expects;
    // passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_view_route_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRouteFlightsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so after a break id names the absent view. Checks
    // stop at the first gap: with etDeparture and tvTitle both absent, only etDeparture is
    // reported and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clSearchByRoute;
      ConstraintLayout clSearchByRoute = ViewBindings.findChildViewById(rootView, id);
      if (clSearchByRoute == null) {
        break missingId;
      }

      id = R.id.etArrival;
      AutoCompleteTextView etArrival = ViewBindings.findChildViewById(rootView, id);
      if (etArrival == null) {
        break missingId;
      }

      id = R.id.etDeparture;
      AutoCompleteTextView etDeparture = ViewBindings.findChildViewById(rootView, id);
      if (etDeparture == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llCollapsibleBanner;
      LinearLayout llCollapsibleBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsibleBanner == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.recyclerViewAirportFlightArrival;
      RecyclerView recyclerViewAirportFlightArrival = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAirportFlightArrival == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup still goes through the null check, so this child is required just like
      // the typed ones.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even after all fourteen lookups pass.
      return new ActivityViewRouteFlightsBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          clSearchByRoute, etArrival, etDeparture, iv, ivSwitch, llCollapsibleBanner, llShimmer,
          recyclerViewAirportFlightArrival, topBar, tvNoFlightsFound, tvTitle, view);
    }
    // getResourceName returns the package:type/name form, so a missing etArrival yields a message
    // ending in :id/etArrival; the String may share the label's name because labels live in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
