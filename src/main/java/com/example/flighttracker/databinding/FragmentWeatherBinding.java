/*
 * Gives typed access to the views of the fragment_weather layout. inflate builds the view tree,
 * adds it to a parent only on request, and hands the root to bind. bind looks up twenty-one child
 * views by id in a fixed order and stores them with the root in one immutable instance. A missing
 * view stops the lookup at once and surfaces as a NullPointerException naming that id, so callers
 * get either a complete binding or none.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, directly or through inflate, and points at the same views for its whole lifetime.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clHourlyWeather;

  @NonNull
  public final ConstraintLayout clWeatherMain;

  /**
   * Declared as LinearLayoutCompat, so bind requires the view with this id to be that type or a
   * subclass; otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final LinearLayout llShimmerHourlyWeather;

  @NonNull
  public final LinearLayout llShimmerWeekly;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final RecyclerView rvDailyWeather;

  @NonNull
  public final RecyclerView rvHourlyWeather;

  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvClouds;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvHourlyWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMainTemperature;

  @NonNull
  public final TextView tvSomeText;

  @NonNull
  public final TextView tvWeatherDescription;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Only assigns, with no checks of its own, because bind has already confirmed that every
   * argument is non-null before calling it.
   */
  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clHourlyWeather,
      @NonNull ConstraintLayout clWeatherMain, @NonNull LinearLayoutCompat constraintLayout,
      @NonNull ImageView imgWeatherStatus, @NonNull LinearLayout llShimmerHourlyWeather,
      @NonNull LinearLayout llShimmerWeekly, @NonNull FrameLayout nativeAdFrameLayout,
      @NonNull RecyclerView rvDailyWeather, @NonNull RecyclerView rvHourlyWeather,
      @NonNull AutoCompleteTextView tvCity, @NonNull TextView tvClouds, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDewPoint, @NonNull TextView tvHourlyWeather,
      @NonNull TextView tvHumidity, @NonNull TextView tvMainTemperature,
      @NonNull TextView tvSomeText, @NonNull TextView tvWeatherDescription,
      @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clHourlyWeather = clHourlyWeather;
    this.clWeatherMain = clWeatherMain;
    this.constraintLayout = constraintLayout;
    this.imgWeatherStatus = imgWeatherStatus;
    this.llShimmerHourlyWeather = llShimmerHourlyWeather;
    this.llShimmerWeekly = llShimmerWeekly;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvDailyWeather = rvDailyWeather;
    this.rvHourlyWeather = rvHourlyWeather;
    this.tvCity = tvCity;
    this.tvClouds = tvClouds;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDewPoint = tvDewPoint;
    this.tvHourlyWeather = tvHourlyWeather;
    this.tvHumidity = tvHumidity;
    this.tvMainTemperature = tvMainTemperature;
    this.tvSomeText = tvSomeText;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWeekly = tvWeekly;
  }

  /**
   * Returns the same root object passed to the constructor, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has nothing to build layout parameters from, so the root's layout_ attributes are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; passing true with null reaches
   * parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters that fit it, while attachToRoot false makes
    // the call return the layout's own root; with true it would return parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened, so if bind throws, the root is left inside parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a ConstraintLayout that contains every
   * required id.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found; if
    // clCity and clHourlyWeather exist but clWeatherMain does not, the block exits with id equal
    // to R.id.clWeatherMain and no later lookup runs.
    missingId: {
      id = R.id.clCity;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.clHourlyWeather;
      ConstraintLayout clHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (clHourlyWeather == null) {
        break missingId;
      }

      id = R.id.clWeatherMain;
      ConstraintLayout clWeatherMain = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayoutCompat constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.llShimmerHourlyWeather;
      LinearLayout llShimmerHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHourlyWeather == null) {
        break missingId;
      }

      id = R.id.llShimmerWeekly;
      LinearLayout llShimmerWeekly = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerWeekly == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvDailyWeather;
      RecyclerView rvDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyWeather == null) {
        break missingId;
      }

      id = R.id.rvHourlyWeather;
      RecyclerView rvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvHourlyWeather == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AutoCompleteTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClouds;
      TextView tvClouds = ViewBindings.findChildViewById(rootView, id);
      if (tvClouds == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDewPoint;
      TextView tvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDewPoint == null) {
        break missingId;
      }

      id = R.id.tvHourlyWeather;
      TextView tvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyWeather == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvMainTemperature;
      TextView tvMainTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemperature == null) {
        break missingId;
      }

      id = R.id.tvSomeText;
      TextView tvSomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeText == null) {
        break missingId;
      }

      id = R.id.tvWeatherDescription;
      TextView tvWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescription == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root cast happens here, so a root
      // that is not a ConstraintLayout fails with a ClassCastException only after every child has
      // been found.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, clCity, clHourlyWeather,
          clWeatherMain, constraintLayout, imgWeatherStatus, llShimmerHourlyWeather,
          llShimmerWeekly, nativeAdFrameLayout, rvDailyWeather, rvHourlyWeather, tvCity, tvClouds,
          tvDate, tvDay, tvDewPoint, tvHourlyWeather, tvHumidity, tvMainTemperature, tvSomeText,
          tvWeatherDescription, tvWeekly);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
