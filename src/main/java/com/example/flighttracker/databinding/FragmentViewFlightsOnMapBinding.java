package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;
import com.google.android.gms.maps.MapView;

/**
 * ViewBinding class for the `fragment_view_flights_on_map.xml` layout.
 * This file provides a type-safe way to access the UI elements in the layout.
 */
public final class FragmentViewFlightsOnMapBinding implements ViewBinding {

  // Root view for the layout (ConstraintLayout)
  @NonNull
  private final ConstraintLayout rootView;

  // Animation view to display loading animations
  @NonNull
  public final LottieAnimationView animLoading;

  // Container for the top banner
  @NonNull
  public final FrameLayout bannerTop;

  // Binding for the bottom sheet layout
  @NonNull
  public final BottomSheetViewFlightBinding bottomSheet;

  // Button to trigger map action for locating the user
  @NonNull
  public final ImageView btnMyLocation;

  // Button to trigger a search action
  @NonNull
  public final ImageView btnSearch;

  // Top bar container
  @NonNull
  public final ConstraintLayout clTopBar;

  // Input field for entering a flight number
  @NonNull
  public final EditText etFlightNumber;

  // Google Maps view
  @NonNull
  public final MapView map;

  // Title text view in the layout
  @NonNull
  public final TextView tvTitle;

  // Constructor for initializing the binding object with the root view and all child views
  private FragmentViewFlightsOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull FrameLayout bannerTop,
      @NonNull BottomSheetViewFlightBinding bottomSheet, @NonNull ImageView btnMyLocation,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout clTopBar,
      @NonNull EditText etFlightNumber, @NonNull MapView map, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.bannerTop = bannerTop;
    this.bottomSheet = bottomSheet;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.clTopBar = clTopBar;
    this.etFlightNumber = etFlightNumber;
    this.map = map;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Method to inflate the layout without attaching it to a parent
  @NonNull
  public static FragmentViewFlightsOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Method to inflate the layout and optionally attach it to a parent
  @NonNull
  public static FragmentViewFlightsOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root rather than the parent, which bind
    // needs. Attachment follows by hand.
    View root = inflater.inflate(R.layout.fragment_view_flights_on_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // Method to bind the views in the layout to the respective view objects
  @NonNull
  public static FragmentViewFlightsOnMapBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up. The first view not found ends the block, and that id
    // is reported.
    missingId: {
      id = R.id.animLoading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      FrameLayout bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // The bottom sheet is found as a plain View because it is bound through its own binding
      // class just below.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // This nested bind throws its own missing-view exception if the bottom sheet content is
      // incomplete. That happens before btnMyLocation and the later ids are checked, so the error
      // names a bottom sheet id instead.
      BottomSheetViewFlightBinding bindingBottomSheet = BottomSheetViewFlightBinding.bind(bottomSheet);

      id = R.id.btnMyLocation;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etFlightNumber;
      EditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      // The MapView is only looked up here. Nothing in this class creates or starts the map.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this throws ClassCastException.
      return new FragmentViewFlightsOnMapBinding((ConstraintLayout) rootView, animLoading, bannerTop,
          bindingBottomSheet, btnMyLocation, btnSearch, clTopBar, etFlightNumber, map, tvTitle);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
