/*
 * Connects the views of the inflated fragment_search layout to typed, final fields so other code
 * can reach them without repeated id lookups. Callers either inflate through one of the two
 * inflate methods, which create the view tree and then call bind, or call bind directly on a tree
 * that already exists. bind looks up every required id under the root in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that carries that id's
 * resource name. When all lookups succeed, the private constructor stores each reference once, and
 * getRoot returns the root ConstraintLayout that the tree hangs from.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only references to views that belong to one inflated layout and keeps no other state.
 * Every field is final and is set once, so a binding never points at a different tree; to reach a
 * new tree, create a new binding.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot so the ViewBinding contract returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is filled by bind only after its lookup returned non-null, so
   * callers may use any of them without a null check for as long as they hold the binding.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final LinearLayout btnRefreshWeather;

  @NonNull
  public final TextView btnSearchFlight;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout clAirline;

  @NonNull
  public final ConstraintLayout clAirport;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clNoWeather;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final LinearLayout clSearchBy;

  @NonNull
  public final ConstraintLayout clSearchByFlightNo;

  @NonNull
  public final ConstraintLayout clSearchByRoute;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final ConstraintLayout clWeatherShimmer;

  /**
   * Typed as AutoCompleteTextView, so suggestion handling such as setting an adapter is available
   * directly; this class sets no adapter itself.
   */
  @NonNull
  public final AutoCompleteTextView etArrival;

  @NonNull
  public final AutoCompleteTextView etDeparture;

  /**
   * TextInputEditText is the child edit field, and tiFlightNumber below is a separate field of
   * type TextInputLayout; each is looked up by its own id.
   */
  @NonNull
  public final TextInputEditText etFlightNumber;

  /**
   * Declared as plain View, so only View methods are available here; anything more specific needs
   * a cast by the caller.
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
  public final ImageView iv;

  @NonNull
  public final ImageView ivAirline;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationShimmer;

  @NonNull
  public final ImageView ivNoWeather;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWeatherArrow;

  @NonNull
  public final ImageView ivWeatherArrowShimmer;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  /**
   * Only the reference is held; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvHourlyWeather;

  /**
   * ShimmerFrameLayout is the Facebook shimmer library's container, and any start or stop of its
   * effect is left to the code that uses the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TextInputLayout tiFlightNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityShimmer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateShimmer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMainTemperature;

  @NonNull
  public final TextView tvMainTemperatureShimmer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeatherDescription;

  @NonNull
  public final TextView tvWeatherDescriptionShimmer;

  @NonNull
  public final View verticalView;

  @NonNull
  public final View verticalViewShimmer;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * checked for null. Many parameters share a type (for example over a dozen ImageViews), so
   * passing two of them in swapped order would still compile but would silently swap the fields.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull LinearLayout btnRefreshWeather,
      @NonNull TextView btnSearchFlight, @NonNull ImageView btnSettings,
      @NonNull ConstraintLayout clAirline, @NonNull ConstraintLayout clAirport,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clNoWeather,
      @NonNull ConstraintLayout clSearch, @NonNull LinearLayout clSearchBy,
      @NonNull ConstraintLayout clSearchByFlightNo, @NonNull ConstraintLayout clSearchByRoute,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout clWeather,
      @NonNull ConstraintLayout clWeatherShimmer, @NonNull AutoCompleteTextView etArrival,
      @NonNull AutoCompleteTextView etDeparture, @NonNull TextInputEditText etFlightNumber,
      @NonNull View horizontalView, @NonNull View horizontalViewShimmer,
      @NonNull ImageView imgWeatherStatus, @NonNull ImageView imgWeatherStatusShimmer,
      @NonNull ImageView iv, @NonNull ImageView ivAirline, @NonNull ImageView ivAirport,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLocation, @NonNull ImageView ivLocationShimmer,
      @NonNull ImageView ivNoWeather, @NonNull ImageView ivSwitch, @NonNull ImageView ivWeatherArrow,
      @NonNull ImageView ivWeatherArrowShimmer, @NonNull FrameLayout nativeAdFrameLayout,
      @NonNull RecyclerView rvHourlyWeather, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TabLayout tabLayoutMain, @NonNull TextInputLayout tiFlightNumber,
      @NonNull TextView tvCity, @NonNull TextView tvCityShimmer, @NonNull TextView tvDate,
      @NonNull TextView tvDateShimmer, @NonNull TextView tvInfo, @NonNull TextView tvMainTemperature,
      @NonNull TextView tvMainTemperatureShimmer, @NonNull TextView tvTitle,
      @NonNull TextView tvWeatherDescription, @NonNull TextView tvWeatherDescriptionShimmer,
      @NonNull View verticalView, @NonNull View verticalViewShimmer, @NonNull View view) {
    // Only references are copied; no view is read, measured or changed during construction.
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.btnRefreshWeather = btnRefreshWeather;
    this.btnSearchFlight = btnSearchFlight;
    this.btnSettings = btnSettings;
    this.clAirline = clAirline;
    this.clAirport = clAirport;
    this.clContainer = clContainer;
    this.clNoWeather = clNoWeather;
    this.clSearch = clSearch;
    this.clSearchBy = clSearchBy;
    this.clSearchByFlightNo = clSearchByFlightNo;
    this.clSearchByRoute = clSearchByRoute;
    this.clTopBar = clTopBar;
    this.clWeather = clWeather;
    this.clWeatherShimmer = clWeatherShimmer;
    this.etArrival = etArrival;
    this.etDeparture = etDeparture;
    this.etFlightNumber = etFlightNumber;
    this.horizontalView = horizontalView;
    this.horizontalViewShimmer = horizontalViewShimmer;
    this.imgWeatherStatus = imgWeatherStatus;
    this.imgWeatherStatusShimmer = imgWeatherStatusShimmer;
    this.iv = iv;
    this.ivAirline = ivAirline;
    this.ivAirport = ivAirport;
    this.ivInfo = ivInfo;
    this.ivLocation = ivLocation;
    this.ivLocationShimmer = ivLocationShimmer;
    this.ivNoWeather = ivNoWeather;
    this.ivSwitch = ivSwitch;
    this.ivWeatherArrow = ivWeatherArrow;
    this.ivWeatherArrowShimmer = ivWeatherArrowShimmer;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvHourlyWeather = rvHourlyWeather;
    this.shimmerLayout = shimmerLayout;
    this.tabLayoutMain = tabLayoutMain;
    this.tiFlightNumber = tiFlightNumber;
    this.tvCity = tvCity;
    this.tvCityShimmer = tvCityShimmer;
    this.tvDate = tvDate;
    this.tvDateShimmer = tvDateShimmer;
    this.tvInfo = tvInfo;
    this.tvMainTemperature = tvMainTemperature;
    this.tvMainTemperatureShimmer = tvMainTemperatureShimmer;
    this.tvTitle = tvTitle;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWeatherDescriptionShimmer = tvWeatherDescriptionShimmer;
    this.verticalView = verticalView;
    this.verticalViewShimmer = verticalViewShimmer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the new tree is detached; with no parent,
   * LayoutInflater ignores layout_ attributes on the layout's root element.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to produce layout params during inflation and, when attachToParent is
   * true, as the target of addView. A null parent combined with attachToParent true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false even when attachment is requested, because LayoutInflater
    // returns the parent rather than the new root when attaching; bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // The binding returned wraps the same root object that was inflated above, so getRoot on the
    // result is that view.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last looked-up id names it in the error.
    int id;
    // The labeled block acts as a single failure exit. The success path returns from inside the
    // block, so code after it runs only when a lookup broke out.
    missingId: {
      // The id is stored before each lookup, so on a break it always holds the id that just
      // failed. Lookups run in declaration order, and only the first missing id is reported: if
      // both clAirport and tvCity were absent, the five lookups before clAirport succeed and the
      // error names clAirport alone.
      id = R.id.animLoading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.btnRefreshWeather;
      LinearLayout btnRefreshWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshWeather == null) {
        break missingId;
      }

      id = R.id.btnSearchFlight;
      TextView btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.clAirline;
      ConstraintLayout clAirline = ViewBindings.findChildViewById(rootView, id);
      if (clAirline == null) {
        break missingId;
      }

      id = R.id.clAirport;
      ConstraintLayout clAirport = ViewBindings.findChildViewById(rootView, id);
      if (clAirport == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clNoWeather;
      ConstraintLayout clNoWeather = ViewBindings.findChildViewById(rootView, id);
      if (clNoWeather == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearchBy;
      LinearLayout clSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBy == null) {
        break missingId;
      }

      id = R.id.clSearchByFlightNo;
      ConstraintLayout clSearchByFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (clSearchByFlightNo == null) {
        break missingId;
      }

      id = R.id.clSearchByRoute;
      ConstraintLayout clSearchByRoute = ViewBindings.findChildViewById(rootView, id);
      if (clSearchByRoute == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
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

      // The arrival and departure fields are looked up independently, and either one missing stops
      // the bind on its own.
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

      id = R.id.etFlightNumber;
      TextInputEditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.horizontalView;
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

      // Looked up by its own id like every other field; the short name does not change how it is
      // checked.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAirline;
      ImageView ivAirline = ViewBindings.findChildViewById(rootView, id);
      if (ivAirline == null) {
        break missingId;
      }

      id = R.id.ivAirport;
      ImageView ivAirport = ViewBindings.findChildViewById(rootView, id);
      if (ivAirport == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.ivNoWeather;
      ImageView ivNoWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWeather == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      // A FrameLayout is required here too, so a layout version without this id fails to bind even
      // though no other field depends on it.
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

      // Third-party view types are found the same way as platform views, because the lookup only
      // matches ids.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // This is the outer TextInputLayout, while etFlightNumber above is the inner edit field;
      // they have separate ids and are looked up separately.
      id = R.id.tiFlightNumber;
      TextInputLayout tiFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiFlightNumber == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tvWeatherDescription;
      TextView tvWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescription == null) {
        break missingId;
      }

      // Each view ending in Shimmer is looked up separately from the view with the matching base
      // name, so both versions must be present in the layout.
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

      // This is the last of the 50 lookups; passing it means every required view was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 50 lookups returned non-null. rootView is cast to ConstraintLayout
      // only here, so a root of another type fails with ClassCastException after the lookups
      // rather than before them. The arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentSearchBinding((ConstraintLayout) rootView, animLoading,
          btnRefreshWeather, btnSearchFlight, btnSettings, clAirline, clAirport, clContainer,
          clNoWeather, clSearch, clSearchBy, clSearchByFlightNo, clSearchByRoute, clTopBar,
          clWeather, clWeatherShimmer, etArrival, etDeparture, etFlightNumber, horizontalView,
          horizontalViewShimmer, imgWeatherStatus, imgWeatherStatusShimmer, iv, ivAirline,
          ivAirport, ivInfo, ivLocation, ivLocationShimmer, ivNoWeather, ivSwitch, ivWeatherArrow,
          ivWeatherArrowShimmer, nativeAdFrameLayout, rvHourlyWeather, shimmerLayout, tabLayoutMain,
          tiFlightNumber, tvCity, tvCityShimmer, tvDate, tvDateShimmer, tvInfo, tvMainTemperature,
          tvMainTemperatureShimmer, tvTitle, tvWeatherDescription, tvWeatherDescriptionShimmer,
          verticalView, verticalViewShimmer, view);
    }
    // Reached only through a break, with id naming the first view that was not found.
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/clAirport. An id unknown to these resources would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no throws clause, and a
    // layout that lacks a required view fails immediately at bind time rather than later on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
