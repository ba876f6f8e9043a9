/*
 * Holds typed references to every view in the flight details layout, so calling code reaches each
 * one through a field instead of its own id lookups. The two inflate methods both end in bind, and
 * a caller holding an already inflated root can call bind directly. bind looks up each required
 * view by resource id in a fixed order and builds the object only when every lookup succeeds; the
 * first id that comes back empty stops it with an exception naming that id. Every field is final
 * and set once in the private constructor, so a built instance stays tied to one view tree and
 * never changes.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Implements ViewBinding so generic code can take any binding and reach its top view through
 * getRoot; instances come only from bind, since the constructor is private.
 */
public final class ActivityFlightDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same object as the public field
   * main, because bind hands the one root to the constructor for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here on holds a view found by its own id in bind, except main;
   * none is null after construction, since bind throws before reaching the constructor if any
   * lookup returns null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout clArrival;

  @NonNull
  public final LinearLayout clDeparture;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llAirlineDetails;

  @NonNull
  public final LinearLayout llAirlineIATADetails;

  @NonNull
  public final LinearLayout llAirlineName;

  @NonNull
  public final LinearLayout llArrivalDetails;

  @NonNull
  public final LinearLayout llArrivalEstimatedTime;

  @NonNull
  public final LinearLayout llArrivalScheduleTime;

  @NonNull
  public final LinearLayout llDepartureDetails;

  @NonNull
  public final LinearLayout llDepartureEstimatedTime;

  @NonNull
  public final LinearLayout llDepartureScheduleTime;

  @NonNull
  public final LinearLayout llGateDeparture;

  @NonNull
  public final LinearLayout llTerminalDeparture;

  /**
   * Unlike its neighbours, main is not looked up by id: bind assigns the root itself here, so main
   * and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAAirlineIATADetails;

  @NonNull
  public final TextView tvAirlineICAOCodeDetails;

  @NonNull
  public final TextView tvAirlineName;

  @NonNull
  public final TextView tvAirlineNameDetails;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvArrivalCityDetails;

  @NonNull
  public final TextView tvArrivalCode;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalEstimatedTimeDetails;

  @NonNull
  public final TextView tvArrivalIATADetails;

  @NonNull
  public final TextView tvArrivalICAODetails;

  @NonNull
  public final TextView tvArrivalScheduleTimeDetails;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvDepartureCityDetails;

  @NonNull
  public final TextView tvDepartureCode;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureEstimatedTimeDetails;

  @NonNull
  public final TextView tvDepartureIATADetails;

  @NonNull
  public final TextView tvDepartureICAODetails;

  @NonNull
  public final TextView tvDepartureScheduleTimeDetails;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightStatus;

  @NonNull
  public final TextView tvGateArrival;

  @NonNull
  public final TextView tvGateDeparture;

  @NonNull
  public final TextView tvTerminalArrival;

  @NonNull
  public final TextView tvTerminalDeparture;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores what it receives and checks nothing, so the non-null promise on the fields rests
   * on bind having verified every lookup first. Many parameters share the type TextView or
   * LinearLayout, so arguments swapped in the call from bind would still compile and would
   * silently point fields at the wrong views; the call order must match this parameter list
   * exactly.
   */
  private ActivityFlightDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout clArrival, @NonNull LinearLayout clDeparture,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout llAirlineDetails,
      @NonNull LinearLayout llAirlineIATADetails, @NonNull LinearLayout llAirlineName,
      @NonNull LinearLayout llArrivalDetails, @NonNull LinearLayout llArrivalEstimatedTime,
      @NonNull LinearLayout llArrivalScheduleTime, @NonNull LinearLayout llDepartureDetails,
      @NonNull LinearLayout llDepartureEstimatedTime,
      @NonNull LinearLayout llDepartureScheduleTime, @NonNull LinearLayout llGateDeparture,
      @NonNull LinearLayout llTerminalDeparture, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull View separatorView,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvAAirlineIATADetails,
      @NonNull TextView tvAirlineICAOCodeDetails, @NonNull TextView tvAirlineName,
      @NonNull TextView tvAirlineNameDetails, @NonNull TextView tvArrivalCity,
      @NonNull TextView tvArrivalCityDetails, @NonNull TextView tvArrivalCode,
      @NonNull TextView tvArrivalDate, @NonNull TextView tvArrivalEstimatedTimeDetails,
      @NonNull TextView tvArrivalIATADetails, @NonNull TextView tvArrivalICAODetails,
      @NonNull TextView tvArrivalScheduleTimeDetails, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvDepartureCity, @NonNull TextView tvDepartureCityDetails,
      @NonNull TextView tvDepartureCode, @NonNull TextView tvDepartureDate,
      @NonNull TextView tvDepartureEstimatedTimeDetails, @NonNull TextView tvDepartureIATADetails,
      @NonNull TextView tvDepartureICAODetails, @NonNull TextView tvDepartureScheduleTimeDetails,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvFlightNo,
      @NonNull TextView tvFlightStatus, @NonNull TextView tvGateArrival,
      @NonNull TextView tvGateDeparture, @NonNull TextView tvTerminalArrival,
      @NonNull TextView tvTerminalDeparture, @NonNull TextView tvTitle) {
    // Plain reference assignments in declaration order; the views are not copied, so changes made
    // through a field act on the live view in the tree.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clArrival = clArrival;
    this.clDeparture = clDeparture;
    this.clMain = clMain;
    this.llAirlineDetails = llAirlineDetails;
    this.llAirlineIATADetails = llAirlineIATADetails;
    this.llAirlineName = llAirlineName;
    this.llArrivalDetails = llArrivalDetails;
    this.llArrivalEstimatedTime = llArrivalEstimatedTime;
    this.llArrivalScheduleTime = llArrivalScheduleTime;
    this.llDepartureDetails = llDepartureDetails;
    this.llDepartureEstimatedTime = llDepartureEstimatedTime;
    this.llDepartureScheduleTime = llDepartureScheduleTime;
    this.llGateDeparture = llGateDeparture;
    this.llTerminalDeparture = llTerminalDeparture;
    this.main = main;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.separatorView = separatorView;
    this.topBar = topBar;
    this.tvAAirlineIATADetails = tvAAirlineIATADetails;
    this.tvAirlineICAOCodeDetails = tvAirlineICAOCodeDetails;
    this.tvAirlineName = tvAirlineName;
    this.tvAirlineNameDetails = tvAirlineNameDetails;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalCityDetails = tvArrivalCityDetails;
    this.tvArrivalCode = tvArrivalCode;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalEstimatedTimeDetails = tvArrivalEstimatedTimeDetails;
    this.tvArrivalIATADetails = tvArrivalIATADetails;
    this.tvArrivalICAODetails = tvArrivalICAODetails;
    this.tvArrivalScheduleTimeDetails = tvArrivalScheduleTimeDetails;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureCityDetails = tvDepartureCityDetails;
    this.tvDepartureCode = tvDepartureCode;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureEstimatedTimeDetails = tvDepartureEstimatedTimeDetails;
    this.tvDepartureIATADetails = tvDepartureIATADetails;
    this.tvDepartureICAODetails = tvDepartureICAODetails;
    this.tvDepartureScheduleTimeDetails = tvDepartureScheduleTimeDetails;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightStatus = tvFlightStatus;
    this.tvGateArrival = tvGateArrival;
    this.tvGateDeparture = tvGateDeparture;
    this.tvTerminalArrival = tvTerminalArrival;
    this.tvTerminalDeparture = tvTerminalDeparture;
    this.tvTitle = tvTitle;
  }

  /**
   * The returned view is the one that must be placed on screen; the binding object itself is not a
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and comes back
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true keeps LayoutInflater returning the
    // inflated layout root instead of parent, while parent, when given, still supplies the root's
    // layout parameters; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Works the same on a root from inflate or one inflated elsewhere from this layout. Lookups run
   * in the listed order, so the reported id depends on it: if tvArrivalCity and tvTitle are both
   * absent, the message names only tvArrivalCity, because it is checked first and the block exits
   * at once.
   */
  @NonNull
  public static ActivityFlightDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The label scopes the success path; the store into id must come before each lookup, otherwise
    // a break would report the previous, already found view.
    missingId: {
      id = R.id.btnBack;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under this id throws ClassCastException here instead of being reported as missing; the
      // same holds for every typed lookup below.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.llAirlineDetails;
      LinearLayout llAirlineDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineDetails == null) {
        break missingId;
      }

      id = R.id.llAirlineIATADetails;
      LinearLayout llAirlineIATADetails = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineIATADetails == null) {
        break missingId;
      }

      id = R.id.llAirlineName;
      LinearLayout llAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineName == null) {
        break missingId;
      }

      id = R.id.llArrivalDetails;
      LinearLayout llArrivalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalDetails == null) {
        break missingId;
      }

      id = R.id.llArrivalEstimatedTime;
      LinearLayout llArrivalEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalEstimatedTime == null) {
        break missingId;
      }

      id = R.id.llArrivalScheduleTime;
      LinearLayout llArrivalScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalScheduleTime == null) {
        break missingId;
      }

      id = R.id.llDepartureDetails;
      LinearLayout llDepartureDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureDetails == null) {
        break missingId;
      }

      id = R.id.llDepartureEstimatedTime;
      LinearLayout llDepartureEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureEstimatedTime == null) {
        break missingId;
      }

      id = R.id.llDepartureScheduleTime;
      LinearLayout llDepartureScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureScheduleTime == null) {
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

      // The root is taken as main with a cast rather than a lookup, so main can never trigger the
      // missing-view exit; a root that is not a ConstraintLayout ends in ClassCastException at
      // this point, but only if the fourteen lookups above all succeeded, otherwise their exit
      // comes first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Declared as plain View, so any view class under this id passes; only its absence can fail
      // this step.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAAirlineIATADetails;
      TextView tvAAirlineIATADetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAAirlineIATADetails == null) {
        break missingId;
      }

      id = R.id.tvAirlineICAOCodeDetails;
      TextView tvAirlineICAOCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineICAOCodeDetails == null) {
        break missingId;
      }

      id = R.id.tvAirlineName;
      TextView tvAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineName == null) {
        break missingId;
      }

      id = R.id.tvAirlineNameDetails;
      TextView tvAirlineNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineNameDetails == null) {
        break missingId;
      }

      id = R.id.tvArrivalCity;
      TextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCity == null) {
        break missingId;
      }

      id = R.id.tvArrivalCityDetails;
      TextView tvArrivalCityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCityDetails == null) {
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

      id = R.id.tvArrivalEstimatedTimeDetails;
      TextView tvArrivalEstimatedTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalEstimatedTimeDetails == null) {
        break missingId;
      }

      id = R.id.tvArrivalIATADetails;
      TextView tvArrivalIATADetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalIATADetails == null) {
        break missingId;
      }

      id = R.id.tvArrivalICAODetails;
      TextView tvArrivalICAODetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalICAODetails == null) {
        break missingId;
      }

      id = R.id.tvArrivalScheduleTimeDetails;
      TextView tvArrivalScheduleTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalScheduleTimeDetails == null) {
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

      id = R.id.tvDepartureCityDetails;
      TextView tvDepartureCityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCityDetails == null) {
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

      id = R.id.tvDepartureEstimatedTimeDetails;
      TextView tvDepartureEstimatedTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureEstimatedTimeDetails == null) {
        break missingId;
      }

      id = R.id.tvDepartureIATADetails;
      TextView tvDepartureIATADetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureIATADetails == null) {
        break missingId;
      }

      id = R.id.tvDepartureICAODetails;
      TextView tvDepartureICAODetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureICAODetails == null) {
        break missingId;
      }

      id = R.id.tvDepartureScheduleTimeDetails;
      TextView tvDepartureScheduleTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureScheduleTimeDetails == null) {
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

      id = R.id.tvFlightStatus;
      TextView tvFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightStatus == null) {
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

      // The last lookup; once it passes, every local that the constructor needs is non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again here for the
      // private root field, yielding the same object already passed as main.
      return new ActivityFlightDetailsBinding((ConstraintLayout) rootView, btnBack, clArrival,
          clDeparture, clMain, llAirlineDetails, llAirlineIATADetails, llAirlineName,
          llArrivalDetails, llArrivalEstimatedTime, llArrivalScheduleTime, llDepartureDetails,
          llDepartureEstimatedTime, llDepartureScheduleTime, llGateDeparture, llTerminalDeparture,
          main, nativeAdFrameLayout, separatorView, topBar, tvAAirlineIATADetails,
          tvAirlineICAOCodeDetails, tvAirlineName, tvAirlineNameDetails, tvArrivalCity,
          tvArrivalCityDetails, tvArrivalCode, tvArrivalDate, tvArrivalEstimatedTimeDetails,
          tvArrivalIATADetails, tvArrivalICAODetails, tvArrivalScheduleTimeDetails, tvArrivalTime,
          tvDepartureCity, tvDepartureCityDetails, tvDepartureCode, tvDepartureDate,
          tvDepartureEstimatedTimeDetails, tvDepartureIATADetails, tvDepartureICAODetails,
          tvDepartureScheduleTimeDetails, tvDepartureTime, tvFlightNo, tvFlightStatus,
          tvGateArrival, tvGateDeparture, tvTerminalArrival, tvTerminalDeparture, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result; no partial binding ever
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
