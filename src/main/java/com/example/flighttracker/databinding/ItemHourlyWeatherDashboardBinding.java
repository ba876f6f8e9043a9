/*
 * Wraps an inflated hourly weather row so callers reach its status image and its two text views as
 * typed fields instead of looking them up again. Either inflate overload builds the row from its
 * layout and hands the root to bind. bind can also be called directly on a row inflated elsewhere.
 * It finds each required child by ID and returns an instance only when all of them are present.
 * Instances hold only final view references and keep no other state.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ItemHourlyWeatherDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  private ItemHourlyWeatherDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeatherStatus, @NonNull TextView tvTemperature,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgWeatherStatus = imgWeatherStatus;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyWeatherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching is requested, so inflate returns the row itself rather
    // than the parent, and bind needs the row as its root. parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_hourly_weather_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyWeatherDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another type
      // throws ClassCastException here, after all three lookups have passed.
      return new ItemHourlyWeatherDashboardBinding((ConstraintLayout) rootView, imgWeatherStatus,
          tvTemperature, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
