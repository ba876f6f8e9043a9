/*
 * Binds the activity_coach_mark layout to typed fields. inflate creates the view tree, optionally
 * attaches it to a parent, and passes it to bind. bind resolves twenty-two child views by ID and
 * throws an exception naming the first absent one. The root fills both the private rootView and
 * the public main field. Two LottieAnimationView fields, two AutoCompleteTextView fields, a
 * TabLayout, a TextInputLayout and a TextInputEditText sit beside plain TextView and ImageView
 * fields, and the class only holds these references without setting any state on them.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is final and the constructor private, so instances come only from
 * bind after all twenty-two lookups succeed.
 */
public final class ActivityCoachMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final LottieAnimationView animMain;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final TextView btnSearchFlight;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchByFlightNo;

  @NonNull
  public final ConstraintLayout clSearchByRoute;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * etArrival and etDeparture are AutoCompleteTextView fields; this class sets no adapter on them,
   * so callers supply any suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etArrival;

  @NonNull
  public final AutoCompleteTextView etDeparture;

  @NonNull
  public final TextInputEditText etFlightNumber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * The root itself, cast rather than looked up, so main and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TextInputLayout tiFlightNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View; bind checks only that the ID exists, not a narrower class.
   */
  @NonNull
  public final View view;

  /**
   * Stores the views as given without checks; bind is its only caller and guarantees none is null.
   */
  private ActivityCoachMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull LottieAnimationView animMain,
      @NonNull TextView btnGotIt, @NonNull TextView btnSearchFlight, @NonNull ImageView btnSettings,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearchByFlightNo, @NonNull ConstraintLayout clSearchByRoute,
      @NonNull ConstraintLayout clTopBar, @NonNull AutoCompleteTextView etArrival,
      @NonNull AutoCompleteTextView etDeparture, @NonNull TextInputEditText etFlightNumber,
      @NonNull ImageView iv, @NonNull ImageView ivInfo, @NonNull ImageView ivSwitch,
      @NonNull ConstraintLayout main, @NonNull TabLayout tabLayoutMain,
      @NonNull TextInputLayout tiFlightNumber, @NonNull TextView tvInfo, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.animMain = animMain;
    this.btnGotIt = btnGotIt;
    this.btnSearchFlight = btnSearchFlight;
    this.btnSettings = btnSettings;
    this.clContainer = clContainer;
    this.clSearch = clSearch;
    this.clSearchByFlightNo = clSearchByFlightNo;
    this.clSearchByRoute = clSearchByRoute;
    this.clTopBar = clTopBar;
    this.etArrival = etArrival;
    this.etDeparture = etDeparture;
    this.etFlightNumber = etFlightNumber;
    this.iv = iv;
    this.ivInfo = ivInfo;
    this.ivSwitch = ivSwitch;
    this.main = main;
    this.tabLayoutMain = tabLayoutMain;
    this.tiFlightNumber = tiFlightNumber;
    this.tvInfo = tvInfo;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Returns the same ConstraintLayout that main holds, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the layout's root are not applied against any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, which is
    // what bind must receive; parent, when set, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_coach_mark, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding; a null parent with attachToParent
      // true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups go in a fixed order, storing each ID in id before its null check, so a break always
    // carries the first failing ID. If animLoading and view are both missing, only animLoading is
    // reported.
    missingId: {
      id = R.id.animLoading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.animMain;
      LottieAnimationView animMain = ViewBindings.findChildViewById(rootView, id);
      if (animMain == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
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

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The root cast sits between the ivSwitch and tabLayoutMain checks. A root that is not a
      // ConstraintLayout throws ClassCastException here, so the later IDs are never checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.tiFlightNumber;
      TextInputLayout tiFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiFlightNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; its ID can be reported only when every lookup before it passed.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found; the root is cast again for rootView and
      // also passed as main.
      return new ActivityCoachMarkBinding((ConstraintLayout) rootView, animLoading, animMain,
          btnGotIt, btnSearchFlight, btnSettings, clContainer, clSearch, clSearchByFlightNo,
          clSearchByRoute, clTopBar, etArrival, etDeparture, etFlightNumber, iv, ivInfo, ivSwitch,
          main, tabLayoutMain, tiFlightNumber, tvInfo, tvTimer, tvTitle, view);
    }
    // Example: if tvTimer is absent, every earlier lookup succeeded, id is R.id.tvTimer, and the
    // message ends with that ID's resource name, such as ...:id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
