/*
 * Binds the views of the bottom_sheet_search_city_weather layout to typed final fields: a
 * ConstraintLayout root, an open/close button, a search button, a RecyclerView and an
 * AutoCompleteTextView. inflate builds the tree and calls bind. bind looks up the six children in
 * order and throws NullPointerException naming the first one it cannot find. Otherwise it passes
 * them all to the private constructor. The root is held as both rootView and bottomSheetCities.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class BottomSheetSearchCityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same root object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetCities;

  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final ImageView btnSearchCityWeather;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvCities;

  /**
   * Typed as AutoCompleteTextView, so the view with this ID in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView simpleSearchViewCities;

  @NonNull
  public final TextView tv;

  private BottomSheetSearchCityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetCities, @NonNull ImageButton btnOpenCloseBottomSheet,
      @NonNull ImageView btnSearchCityWeather, @NonNull ConstraintLayout cl,
      @NonNull RecyclerView rvCities,
      @NonNull AutoCompleteTextView simpleSearchViewCities, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomSheetCities = bottomSheetCities;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.btnSearchCityWeather = btnSearchCityWeather;
    this.cl = cl;
    this.rvCities = rvCities;
    this.simpleSearchViewCities = simpleSearchViewCities;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchCityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchCityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root, never the
    // parent. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_search_city_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchCityWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      // The layout root must be a ConstraintLayout. If it is not, this throws ClassCastException
      // before any child is looked up.
      ConstraintLayout bottomSheetCities = (ConstraintLayout) rootView;

      id = R.id.btnOpenCloseBottomSheet;
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnSearchCityWeather;
      ImageView btnSearchCityWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCityWeather == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewCities;
      // The lookup returns null only when no view has this ID. A view of the wrong class throws
      // ClassCastException at this assignment instead.
      AutoCompleteTextView simpleSearchViewCities = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewCities == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Built only after all six children were found, so every field is non-null. The root is
      // passed twice, as rootView and bottomSheetCities.
      return new BottomSheetSearchCityWeatherBinding((ConstraintLayout) rootView, bottomSheetCities,
          btnOpenCloseBottomSheet, btnSearchCityWeather, cl, rvCities, simpleSearchViewCities, tv);
    }
    // id names the lookup that returned null. For example, with rvCities absent, the three earlier
    // lookups passed and the message carries rvCities' resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
