package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * View Binding class for the fragment_search_by_flight_no.xml layout.
 * This class provides a type-safe way to access and bind UI elements in the layout.
 */
public final class FragmentSearchByFlightNoBinding implements ViewBinding {

  // The root view of the layout (ConstraintLayout)
  @NonNull
  private final ConstraintLayout rootView;

  // UI components referenced in the layout
  @NonNull
  public final TextView btnSearchFlight; // Button to initiate a flight search

  @NonNull
  public final ConstraintLayout clDate; // Container for date selection

  @NonNull
  public final ConstraintLayout clFlightNumber; // Container for flight number input

  @NonNull
  public final TextView etDate; // Input field for date selection

  @NonNull
  public final EditText etFlightNumber; // Input field for entering the flight number

  @NonNull
  public final ImageView imgDate; // Icon for the date selection field

  @NonNull
  public final ImageView imgFlightNumber; // Icon for the flight number input field

  @NonNull
  public final TextView tvDate; // Label for the date field

  @NonNull
  public final TextView tvFlightNumber; // Label for the flight number field

  @NonNull
  public final TextView tvInfo; // Informational text displayed in the layout

  // Private constructor to initialize the binding class with the necessary views
  private FragmentSearchByFlightNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearchFlight, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clFlightNumber, @NonNull TextView etDate,
      @NonNull EditText etFlightNumber, @NonNull ImageView imgDate,
      @NonNull ImageView imgFlightNumber, @NonNull TextView tvDate,
      @NonNull TextView tvFlightNumber, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSearchFlight = btnSearchFlight;
    this.clDate = clDate;
    this.clFlightNumber = clFlightNumber;
    this.etDate = etDate;
    this.etFlightNumber = etFlightNumber;
    this.imgDate = imgDate;
    this.imgFlightNumber = imgFlightNumber;
    this.tvDate = tvDate;
    this.tvFlightNumber = tvFlightNumber;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView; // Returns the root view of the layout
  }

  // Inflates the layout and binds the views without attaching it to a parent
  @NonNull
  public static FragmentSearchByFlightNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  // Inflates the layout and binds the views, optionally attaching it to a parent
  @NonNull
  public static FragmentSearchByFlightNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params for the root. Passing true would
    // make inflate return the parent, and bind below would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_by_flight_no, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that bind still receives the inflated root. A null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  // Binds the views in the layout to the binding object
  @NonNull
  public static FragmentSearchByFlightNoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id that was not found, and
    // only that one is reported. With two views missing, the one checked earlier in this order is
    // named.
    missingId:
    {
      id = R.id.btnSearchFlight;
      TextView btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clFlightNumber;
      ConstraintLayout clFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (clFlightNumber == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etFlightNumber;
      EditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgFlightNumber;
      ImageView imgFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFlightNumber;
      TextView tvFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentSearchByFlightNoBinding((ConstraintLayout) rootView, btnSearchFlight,
          clDate, clFlightNumber, etDate, etFlightNumber, imgDate, imgFlightNumber, tvDate,
          tvFlightNumber, tvInfo);
    }
    // Converts the numeric id into its "package:id/name" form, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
