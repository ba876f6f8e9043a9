/*
 * Holds the airline search screen's views: an auto-complete input, a text view named as a search
 * button, a container, an image and two more text views. Callers get an instance from either
 * inflate overload, or from bind on a view that already exists. bind checks six child IDs in
 * alphabetical order and constructs the object only after all succeed. A returned instance
 * therefore never holds a null view.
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

import com.example.flighttracker.R;

public final class FragmentAirlinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearchFlight;

  @NonNull
  public final ConstraintLayout clAirline;

  @NonNull
  public final AutoCompleteTextView etAirline;

  @NonNull
  public final ImageView imgFightArrival;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvInfo;

  /**
   * The argument order matches the lookup order in bind, so both must change together when a view
   * is added to or removed from the layout.
   */
  private FragmentAirlinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearchFlight, @NonNull ConstraintLayout clAirline,
      @NonNull AutoCompleteTextView etAirline, @NonNull ImageView imgFightArrival,
      @NonNull TextView tvAirline, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSearchFlight = btnSearchFlight;
    this.clAirline = clAirline;
    this.etAirline = etAirline;
    this.imgFightArrival = imgFightArrival;
    this.tvAirline = tvAirline;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only after inflation, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_airlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirlinesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSearchFlight;
      // The lookup is typed as TextView, so the element with this ID must be a TextView or a
      // subclass; any other type throws ClassCastException on assignment.
      TextView btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      id = R.id.clAirline;
      ConstraintLayout clAirline = ViewBindings.findChildViewById(rootView, id);
      if (clAirline == null) {
        break missingId;
      }

      id = R.id.etAirline;
      AutoCompleteTextView etAirline = ViewBindings.findChildViewById(rootView, id);
      if (etAirline == null) {
        break missingId;
      }

      id = R.id.imgFightArrival;
      ImageView imgFightArrival = ViewBindings.findChildViewById(rootView, id);
      if (imgFightArrival == null) {
        break missingId;
      }

      id = R.id.tvAirline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAirlinesBinding((ConstraintLayout) rootView, btnSearchFlight, clAirline,
          etAirline, imgFightArrival, tvAirline, tvInfo);
    }
    // Trace: btnSearchFlight and clAirline are found, but etAirline is absent. id is
    // R.id.etAirline, the thrown message names it, and imgFightArrival, tvAirline and tvInfo are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
