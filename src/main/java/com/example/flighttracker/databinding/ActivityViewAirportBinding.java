/*
 * Binds the views of the activity_view_airport layout to typed fields, so screen code can reach
 * each child without its own id lookups. Either inflate overload builds the tree from
 * R.layout.activity_view_airport and passes it to bind. bind looks up thirty-five children by id
 * in constructor-argument order and then builds the holder. The first missing id stops the search
 * and raises a NullPointerException naming it. Ten views have a twin whose id ends in Shimmer, and
 * a ShimmerFrameLayout is bound too; the class only stores these references and never shows, hides
 * or animates any of them.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Immutable holder of the root and its required children. Every instance comes from bind, because
 * the constructor is private and there are no setters, so the references never change after
 * binding.
 */
public final class ActivityViewAirportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as LinearLayout rather than a button class, so the layout must declare a LinearLayout or
   * a subclass under this id; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnRefreshWeather;

  /**
   * A TextView under this id; any TextView subclass in the layout, Button included, also passes
   * the type check in bind.
   */
  @NonNull
  public final TextView btnTrackFlights;

  /**
   * clNoWeather, clWeather and clWeatherShimmer are separate required views, and the binding holds
   * all three at once regardless of which one is visible.
   */
  @NonNull
  public final ConstraintLayout clNoWeather;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final ConstraintLayout clWeatherShimmer;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View horizontalView;

  @NonNull
  public final View horizontalViewShimmer;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final ImageView imgWeatherStatusShimmer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationShimmer;

  @NonNull
  public final ImageView ivLocationWeather;

  @NonNull
  public final ImageView ivNoWeather;

  @NonNull
  public final ImageView ivWeatherArrow;

  @NonNull
  public final ImageView ivWeatherArrowShimmer;

  @NonNull
  public final CardView mapCardView;

  /**
   * Only a container reference; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHourlyWeather;

  /**
   * Class from the shimmer library; the layout must use that exact class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityShimmer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateShimmer;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMainTemperature;

  @NonNull
  public final TextView tvMainTemperatureShimmer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherDescription;

  @NonNull
  public final TextView tvWeatherDescriptionShimmer;

  @NonNull
  public final View verticalView;

  @NonNull
  public final View verticalViewShimmer;

  private ActivityViewAirportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnRefreshWeather, @NonNull TextView btnTrackFlights,
      @NonNull ConstraintLayout clNoWeather, @NonNull ConstraintLayout clWeather,
      @NonNull ConstraintLayout clWeatherShimmer, @NonNull View horizontalView,
      @NonNull View horizontalViewShimmer, @NonNull ImageView imgWeatherStatus,
      @NonNull ImageView imgWeatherStatusShimmer, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLocationShimmer, @NonNull ImageView ivLocationWeather,
      @NonNull ImageView ivNoWeather, @NonNull ImageView ivWeatherArrow,
      @NonNull ImageView ivWeatherArrowShimmer, @NonNull CardView mapCardView,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RecyclerView rvHourlyWeather,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvAirportName, @NonNull TextView tvCity, @NonNull TextView tvCityShimmer,
      @NonNull TextView tvDate, @NonNull TextView tvDateShimmer, @NonNull TextView tvDistance,
      @NonNull TextView tvMainTemperature, @NonNull TextView tvMainTemperatureShimmer,
      @NonNull TextView tvTitle, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherDescription, @NonNull TextView tvWeatherDescriptionShimmer,
      @NonNull View verticalView, @NonNull View verticalViewShimmer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefreshWeather = btnRefreshWeather;
    this.btnTrackFlights = btnTrackFlights;
    this.clNoWeather = clNoWeather;
    this.clWeather = clWeather;
    this.clWeatherShimmer = clWeatherShimmer;
    this.horizontalView = horizontalView;
    this.horizontalViewShimmer = horizontalViewShimmer;
    this.imgWeatherStatus = imgWeatherStatus;
    this.imgWeatherStatusShimmer = imgWeatherStatusShimmer;
    this.ivLocation = ivLocation;
    this.ivLocationShimmer = ivLocationShimmer;
    this.ivLocationWeather = ivLocationWeather;
    this.ivNoWeather = ivNoWeather;
    this.ivWeatherArrow = ivWeatherArrow;
    this.ivWeatherArrowShimmer = ivWeatherArrowShimmer;
    this.mapCardView = mapCardView;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvHourlyWeather = rvHourlyWeather;
    this.shimmerLayout = shimmerLayout;
    this.topBar = topBar;
    this.tvAirportName = tvAirportName;
    this.tvCity = tvCity;
    this.tvCityShimmer = tvCityShimmer;
    this.tvDate = tvDate;
    this.tvDateShimmer = tvDateShimmer;
    this.tvDistance = tvDistance;
    this.tvMainTemperature = tvMainTemperature;
    this.tvMainTemperatureShimmer = tvMainTemperatureShimmer;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWeatherDescriptionShimmer = tvWeatherDescriptionShimmer;
    this.verticalView = verticalView;
    this.verticalViewShimmer = verticalViewShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, so adding it to a container places the whole bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityViewAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout params from one, and the caller must
    // attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return parent
    // instead of the layout's own top view, and the binding's root would then be parent.
    View root = inflater.inflate(R.layout.activity_view_airport, parent, false);
    // The add happens after inflation, using the params parent produced; attachToParent true with
    // a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAirportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor-argument order. For example, if everything up to btnTrackFlights
    // is found but clNoWeather is not, the break leaves id = R.id.clNoWeather, the thirty-one
    // later views are never searched, and the message names clNoWeather.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns whatever view type the local asks for, so the real type check is
      // this assignment: a non-ImageView under R.id.btnBack throws ClassCastException rather than
      // the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRefreshWeather;
      LinearLayout btnRefreshWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshWeather == null) {
        break missingId;
      }

      id = R.id.btnTrackFlights;
      TextView btnTrackFlights = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackFlights == null) {
        break missingId;
      }

      id = R.id.clNoWeather;
      ConstraintLayout clNoWeather = ViewBindings.findChildViewById(rootView, id);
      if (clNoWeather == null) {
        break missingId;
      }

      id = R.id.clWeather;
      ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
      if (clWeather == null) {
        break missingId;
      }

      id = R.id.clWeatherShimmer;
      ConstraintLayout clWeatherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherShimmer == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      // Any View passes here, so this check only proves that the id exists somewhere below the
      // root.
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.horizontalViewShimmer;
      View horizontalViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewShimmer == null) {
        break missingId;
      }

      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.imgWeatherStatusShimmer;
      ImageView imgWeatherStatusShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatusShimmer == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationShimmer;
      ImageView ivLocationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationShimmer == null) {
        break missingId;
      }

      id = R.id.ivLocationWeather;
      ImageView ivLocationWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationWeather == null) {
        break missingId;
      }

      id = R.id.ivNoWeather;
      ImageView ivNoWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWeather == null) {
        break missingId;
      }

      id = R.id.ivWeatherArrow;
      ImageView ivWeatherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherArrow == null) {
        break missingId;
      }

      id = R.id.ivWeatherArrowShimmer;
      ImageView ivWeatherArrowShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherArrowShimmer == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvHourlyWeather;
      RecyclerView rvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvHourlyWeather == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // R.id.topBar is also looked up by the airline binding, but each binding searches only
      // inside its own root, so the two never pick up each other's view.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAirportName;
      TextView tvAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityShimmer;
      TextView tvCityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCityShimmer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateShimmer;
      TextView tvDateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShimmer == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMainTemperature;
      TextView tvMainTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemperature == null) {
        break missingId;
      }

      id = R.id.tvMainTemperatureShimmer;
      TextView tvMainTemperatureShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemperatureShimmer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWeatherDescription;
      TextView tvWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescription == null) {
        break missingId;
      }

      id = R.id.tvWeatherDescriptionShimmer;
      TextView tvWeatherDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.verticalView;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      id = R.id.verticalViewShimmer;
      View verticalViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewShimmer == null) {
        break missingId;
      }

      // The null tests above do not check this cast: a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here even when all thirty-five children exist.
      return new ActivityViewAirportBinding((ConstraintLayout) rootView, btnBack, btnRefreshWeather,
          btnTrackFlights, clNoWeather, clWeather, clWeatherShimmer, horizontalView,
          horizontalViewShimmer, imgWeatherStatus, imgWeatherStatusShimmer, ivLocation,
          ivLocationShimmer, ivLocationWeather, ivNoWeather, ivWeatherArrow, ivWeatherArrowShimmer,
          mapCardView, nativeAdFrameLayout, rvHourlyWeather, shimmerLayout, topBar, tvAirportName,
          tvCity, tvCityShimmer, tvDate, tvDateShimmer, tvDistance, tvMainTemperature,
          tvMainTemperatureShimmer, tvTitle, tvWeather, tvWeatherDescription,
          tvWeatherDescriptionShimmer, verticalView, verticalViewShimmer);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns that
    // int into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
