/*
 * Turns the bottom_sheet_view_flight layout into one object that holds a typed, final reference to
 * each named child view, so callers can set text and listeners without looking ids up again. Both
 * inflate overloads end in bind. bind resolves every required child id in a fixed order and calls
 * the private constructor only when all of them are found; otherwise it throws, naming the first
 * absent id. The object keeps no other state, and getRoot returns the ConstraintLayout root for
 * the caller to display.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field is
 * filled from a layout whose required ids were all present.
 */
public final class BottomSheetViewFlightBinding implements ViewBinding {
  /**
   * Same object as main; kept separately so getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final LinearLayout clArrival;

  @NonNull
  public final LinearLayout clDeparture;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llGateDeparture;

  @NonNull
  public final LinearLayout llTerminalDeparture;

  /**
   * Not found by lookup: bind casts the root itself, so main and getRoot() are the same view. If
   * the layout's root type changes, that cast breaks.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View peekView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvAirlineName;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvArrivalCode;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvDepartureCode;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvGateArrival;

  @NonNull
  public final TextView tvGateDeparture;

  @NonNull
  public final TextView tvTerminalArrival;

  @NonNull
  public final TextView tvTerminalDeparture;

  /**
   * Stores each view exactly as passed and does no lookups or checks, since bind has already
   * rejected any null view.
   */
  private BottomSheetViewFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetails, @NonNull ImageButton btnOpenCloseBottomSheet,
      @NonNull LinearLayout clArrival, @NonNull LinearLayout clDeparture,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout llGateDeparture,
      @NonNull LinearLayout llTerminalDeparture, @NonNull ConstraintLayout main,
      @NonNull View peekView, @NonNull View separatorView, @NonNull TextView tvAirlineName,
      @NonNull TextView tvArrivalCity, @NonNull TextView tvArrivalCode,
      @NonNull TextView tvArrivalDate, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvDepartureCity, @NonNull TextView tvDepartureCode,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvFlightNo, @NonNull TextView tvGateArrival,
      @NonNull TextView tvGateDeparture, @NonNull TextView tvTerminalArrival,
      @NonNull TextView tvTerminalDeparture) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.clArrival = clArrival;
    this.clDeparture = clDeparture;
    this.clMain = clMain;
    this.llGateDeparture = llGateDeparture;
    this.llTerminalDeparture = llTerminalDeparture;
    this.main = main;
    this.peekView = peekView;
    this.separatorView = separatorView;
    this.tvAirlineName = tvAirlineName;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalCode = tvArrivalCode;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureCode = tvDepartureCode;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlightNo = tvFlightNo;
    this.tvGateArrival = tvGateArrival;
    this.tvGateDeparture = tvGateDeparture;
    this.tvTerminalArrival = tvTerminalArrival;
    this.tvTerminalDeparture = tvTerminalDeparture;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes are not
   * turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static BottomSheetViewFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root. Attaching through the inflater would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_view_flight, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. The add
    // happens before bind, so a missing id still throws after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewFlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into the shared id local before searching, so breaking out of this
    // labelled block leaves id naming the first view that was absent.
    missingId: {
      // Ids are checked in the order written and the first miss wins. For example, if a layout had
      // every view except tvFlightNo and tvGateArrival, the block breaks at tvFlightNo, and only
      // that name appears in the error.
      id = R.id.btnDetails;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnOpenCloseBottomSheet;
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.clArrival;
      LinearLayout clArrival = ViewBindings.findChildViewById(rootView, id);
      if (clArrival == null) {
        break missingId;
      }

      id = R.id.clDeparture;
      LinearLayout clDeparture = ViewBindings.findChildViewById(rootView, id);
      if (clDeparture == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.llGateDeparture;
      LinearLayout llGateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llGateDeparture == null) {
        break missingId;
      }

      id = R.id.llTerminalDeparture;
      LinearLayout llTerminalDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalDeparture == null) {
        break missingId;
      }

      // The root stands for main, so there is no lookup or id check here. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException rather than the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.peekView;
      View peekView = ViewBindings.findChildViewById(rootView, id);
      if (peekView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvAirlineName;
      TextView tvAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineName == null) {
        break missingId;
      }

      id = R.id.tvArrivalCity;
      TextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCity == null) {
        break missingId;
      }

      id = R.id.tvArrivalCode;
      TextView tvArrivalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCode == null) {
        break missingId;
      }

      id = R.id.tvArrivalDate;
      TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureCity;
      TextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCity == null) {
        break missingId;
      }

      id = R.id.tvDepartureCode;
      TextView tvDepartureCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCode == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvFlightNo;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tvGateArrival;
      TextView tvGateArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvGateArrival == null) {
        break missingId;
      }

      id = R.id.tvGateDeparture;
      TextView tvGateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvGateDeparture == null) {
        break missingId;
      }

      id = R.id.tvTerminalArrival;
      TextView tvTerminalArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalArrival == null) {
        break missingId;
      }

      id = R.id.tvTerminalDeparture;
      TextView tvTerminalDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalDeparture == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, which is why every field can be
      // declared @NonNull.
      return new BottomSheetViewFlightBinding((ConstraintLayout) rootView, btnDetails,
          btnOpenCloseBottomSheet, clArrival, clDeparture, clMain, llGateDeparture,
          llTerminalDeparture, main, peekView, separatorView, tvAirlineName, tvArrivalCity,
          tvArrivalCode, tvArrivalDate, tvArrivalTime, tvDepartureCity, tvDepartureCode,
          tvDepartureDate, tvDepartureTime, tvFlightNo, tvGateArrival, tvGateDeparture,
          tvTerminalArrival, tvTerminalDeparture);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/tvFlightNo, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
