/*
 * Gives the single flight screen typed access to its back button, top bar, title and an included
 * bottom sheet kept as its own binding. inflate delegates to bind, which checks each required
 * child in order, binds the included sheet first, and either returns an immutable holder or throws
 * NullPointerException naming the first absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivityViewFlightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetViewFlightBinding bottomSheet;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityViewFlightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetViewFlightBinding bottomSheet, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_view_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFlightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // The sheet is looked up and bound before btnBack, so a failure inside the nested bind stops
      // this method before the top bar views are checked.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomSheetViewFlightBinding binding_bottomSheet = BottomSheetViewFlightBinding.bind(bottomSheet);

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivityViewFlightBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          btnBack, topBar, tvTitle);
    }
    // With only tvTitle absent, id still holds R.id.tvTitle here and the message ends in
    // :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
