/*
 * Binds the three views of the hourly_weather_item layout. inflate builds the tree, adds it to a
 * parent only on request, and passes the root to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class HourlyWeatherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  private HourlyWeatherItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HourlyWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static HourlyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hourly_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyWeatherItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // If imgWeatherStatus is present but tvTemperature is absent, the break leaves id set to
    // R.id.tvTemperature, and tvTime is never searched.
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

      // The cast to ConstraintLayout runs only after all three children are found.
      return new HourlyWeatherItemBinding((ConstraintLayout) rootView, imgWeatherStatus,
          tvTemperature, tvTime);
    }
    // Resolves the failing id to its resource entry name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
