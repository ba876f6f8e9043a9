/*
 * Gives typed access to the eighteen child views of the item_flight layout plus its root. inflate
 * builds the tree without attaching it, adds it to a parent only on request, and hands the root to
 * bind. bind searches for each child by id in a fixed order. Only when every child is found does
 * it cast the root and build one immutable instance. Otherwise it stops at the first missing id
 * and throws a NullPointerException naming it.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * All fields are final and set once by the private constructor, so an instance exists only after
 * bind has found every view.
 */
public final class ItemFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl and clTop are found among the root's descendants, so they are inner layouts and never the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final ImageView ivDateArrival;

  @NonNull
  public final ImageView ivDateDeparture;

  /**
   * Required like every other field: a layout without this id makes bind throw.
   */
  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDateArrival;

  @NonNull
  public final TextView tvDateDeparture;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightStatus;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTimeArrival;

  @NonNull
  public final TextView tvTimeDeparture;

  @NonNull
  public final TextView tvTo;

  /**
   * Typed only as View, so bind accepts any widget under this id, and callers need a cast to use
   * methods of a subclass.
   */
  @NonNull
  public final View view2;

  /**
   * Only assigns, because bind has already checked each argument for null before calling it.
   */
  private ItemFlightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clTop, @NonNull ImageView img, @NonNull ImageView imgFlight,
      @NonNull ImageView ivDateArrival, @NonNull ImageView ivDateDeparture,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TextView tvArrival,
      @NonNull TextView tvDateArrival, @NonNull TextView tvDateDeparture,
      @NonNull TextView tvDeparture, @NonNull TextView tvFlightNo,
      @NonNull TextView tvFlightStatus, @NonNull TextView tvFrom,
      @NonNull TextView tvTimeArrival, @NonNull TextView tvTimeDeparture,
      @NonNull TextView tvTo, @NonNull View view2) {
    this.rootView = rootView;
    this.cl = cl;
    this.clTop = clTop;
    this.img = img;
    this.imgFlight = imgFlight;
    this.ivDateArrival = ivDateArrival;
    this.ivDateDeparture = ivDateDeparture;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.tvArrival = tvArrival;
    this.tvDateArrival = tvDateArrival;
    this.tvDateDeparture = tvDateDeparture;
    this.tvDeparture = tvDeparture;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightStatus = tvFlightStatus;
    this.tvFrom = tvFrom;
    this.tvTimeArrival = tvTimeArrival;
    this.tvTimeDeparture = tvTimeDeparture;
    this.tvTo = tvTo;
    this.view2 = view2;
  }

  /**
   * Returns the root held since construction, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout parameters until the view is added to a parent.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root rather than parent, which is what bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.item_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout root that contains all eighteen ids, whether or not inflate
   * produced it.
   */
  @NonNull
  public static ItemFlightBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: if both tvFrom and tvTo are missing, the
    // block breaks at tvFrom and reports only that one.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFlight;
      ImageView imgFlight = ViewBindings.findChildViewById(rootView, id);
      if (imgFlight == null) {
        break missingId;
      }

      id = R.id.ivDateArrival;
      ImageView ivDateArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrival == null) {
        break missingId;
      }

      id = R.id.ivDateDeparture;
      ImageView ivDateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (ivDateDeparture == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvDateArrival;
      TextView tvDateArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvDateArrival == null) {
        break missingId;
      }

      id = R.id.tvDateDeparture;
      TextView tvDateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDeparture == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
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

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTimeArrival;
      TextView tvTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrival == null) {
        break missingId;
      }

      id = R.id.tvTimeDeparture;
      TextView tvTimeDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDeparture == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control reaches the constructor instead of the error path.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs here, after every child was found, so a root of the wrong type fails
      // only at this point.
      return new ItemFlightBinding((ConstraintLayout) rootView, cl, clTop, img, imgFlight,
          ivDateArrival, ivDateDeparture, nativeAdFrameLayout, tvArrival, tvDateArrival,
          tvDateDeparture, tvDeparture, tvFlightNo, tvFlightStatus, tvFrom, tvTimeArrival,
          tvTimeDeparture, tvTo, view2);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
