/*
 * Binds the views of the activity_view_airline layout to typed fields, so screen code can reach
 * each child without its own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_view_airline and passes it to bind. bind looks up thirteen child views by id
 * in a fixed order and then hands them all to the private constructor. The first missing id stops
 * the search and throws, so a binding either holds every view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Immutable holder of the root and its required children. Every instance comes from bind, because
 * the constructor is private and there are no setters.
 */
public final class ActivityViewAirlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llCollapsibleBanner;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView recyclerViewAirportFlightArrival;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAirlineName;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoFlightsFound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityViewAirlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout cl, @NonNull ImageView imageView3,
      @NonNull LinearLayout llCollapsibleBanner, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView recyclerViewAirportFlightArrival, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvAirlineName, @NonNull TextView tvFlightNo, @NonNull TextView tvLocation,
      @NonNull TextView tvNoFlightsFound, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cl = cl;
    this.imageView3 = imageView3;
    this.llCollapsibleBanner = llCollapsibleBanner;
    this.llShimmer = llShimmer;
    this.recyclerViewAirportFlightArrival = recyclerViewAirportFlightArrival;
    this.topBar = topBar;
    this.tvAirlineName = tvAirlineName;
    this.tvFlightNo = tvFlightNo;
    this.tvLocation = tvLocation;
    this.tvNoFlightsFound = tvNoFlightsFound;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout params from one, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return parent
    // instead of the layout's own top view, and the binding's root would then be parent.
    View root = inflater.inflate(R.layout.activity_view_airline, parent, false);
    // With attachToParent true, parent must not be null, or addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAirlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if btnBack and cl are found but imageView3 is not, the break leaves id =
    // R.id.imageView3, the ten later views are never searched, and the message names imageView3.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.tvAirlineName;
      TextView tvAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineName == null) {
        break missingId;
      }

      id = R.id.tvFlightNo;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoFlightsFound;
      TextView tvNoFlightsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlightsFound == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The null tests above do not check this cast: a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here even when all children exist.
      return new ActivityViewAirlineBinding((ConstraintLayout) rootView, btnBack, cl, imageView3,
          llCollapsibleBanner, llShimmer, recyclerViewAirportFlightArrival, topBar, tvAirlineName,
          tvFlightNo, tvLocation, tvNoFlightsFound, tvTime, tvTitle);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns that
    // int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
