/*
 * Wraps one inflated daily weather row, keeping typed references to its image and three text views
 * so callers reach them without repeated lookups. Both inflate overloads load the layout and hand
 * the new root to bind. A caller can also call bind directly on a view it already has. bind looks
 * up each child by ID and builds the instance only when all four are present.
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

public final class DailyWeatherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private DailyWeatherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeatherStatus, @NonNull TextView tv, @NonNull TextView tvDay,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.imgWeatherStatus = imgWeatherStatus;
    this.tv = tv;
    this.tvDay = tvDay;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params without adding the view; the branch below adds it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyWeatherItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DailyWeatherItemBinding((ConstraintLayout) rootView, imgWeatherStatus, tv, tvDay,
          tvTemperature);
    }
    // id still holds the last ID tried. If tvDay is absent, the message names tvDay's resource,
    // and the image and text view found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
