/*
 * Binds the weather screen layout, exposing thirteen child views under a ConstraintLayout root:
 * two ImageViews, two LinearLayouts, two RecyclerViews, an AutoCompleteTextView and six TextViews.
 * Either inflate overload loads the layout and passes its root to bind. bind looks each child up
 * by id in the order the fields are declared and builds the instance through the private
 * constructor. The instance only holds these references and does no work on the views. If any
 * lookup returns null, bind stops there and throws a NullPointerException whose message carries
 * that id's resource name.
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

/**
 * Binding for activity_weather.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final LinearLayout llShimmerDailyWeather;

  @NonNull
  public final LinearLayout llShimmerHourlyWeather;

  @NonNull
  public final RecyclerView rvDailyWeather;

  @NonNull
  public final RecyclerView rvHourlyWeather;

  /**
   * tvCity is an AutoCompleteTextView rather than a plain TextView, so bind requires that class,
   * or a subclass, under this id.
   */
  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvClouds;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMainTemperature;

  @NonNull
  public final TextView tvWeatherDescription;

  /**
   * The fourteen parameters are positional and several share a type. The call in bind must keep
   * the exact order so each view lands in its matching field.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgWeatherStatus, @NonNull LinearLayout llShimmerDailyWeather,
      @NonNull LinearLayout llShimmerHourlyWeather, @NonNull RecyclerView rvDailyWeather,
      @NonNull RecyclerView rvHourlyWeather, @NonNull AutoCompleteTextView tvCity,
      @NonNull TextView tvClouds, @NonNull TextView tvDate, @NonNull TextView tvDewPoint,
      @NonNull TextView tvHumidity, @NonNull TextView tvMainTemperature,
      @NonNull TextView tvWeatherDescription) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgWeatherStatus = imgWeatherStatus;
    this.llShimmerDailyWeather = llShimmerDailyWeather;
    this.llShimmerHourlyWeather = llShimmerHourlyWeather;
    this.rvDailyWeather = rvDailyWeather;
    this.rvHourlyWeather = rvHourlyWeather;
    this.tvCity = tvCity;
    this.tvClouds = tvClouds;
    this.tvDate = tvDate;
    this.tvDewPoint = tvDewPoint;
    this.tvHumidity = tvHumidity;
    this.tvMainTemperature = tvMainTemperature;
    this.tvWeatherDescription = tvWeatherDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root. Attaching, if
    // requested, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the view that was
    // not found; later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.llShimmerDailyWeather;
      LinearLayout llShimmerDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerDailyWeather == null) {
        break missingId;
      }

      id = R.id.llShimmerHourlyWeather;
      LinearLayout llShimmerHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHourlyWeather == null) {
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
      // The result is assigned to an AutoCompleteTextView, so a view of a different class with
      // this id fails with ClassCastException rather than the missing-view path.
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

      id = R.id.tvDewPoint;
      TextView tvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDewPoint == null) {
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

      id = R.id.tvWeatherDescription;
      TextView tvWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescription == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast to ConstraintLayout, so
      // the layout must use one as its root.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, btnBack, imgWeatherStatus,
          llShimmerDailyWeather, llShimmerHourlyWeather, rvDailyWeather, rvHourlyWeather, tvCity,
          tvClouds, tvDate, tvDewPoint, tvHumidity, tvMainTemperature, tvWeatherDescription);
    }
    // Example: if every view up to tvDate exists but tvDewPoint does not, id is R.id.tvDewPoint
    // and the message ends with its resource name, such as package:id/tvDewPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
