/*
 * Binds a flight row placeholder whose root is a ShimmerFrameLayout from the shimmer library.
 * Inside it are two ConstraintLayouts, an image and six TextViews for flight number, status,
 * endpoints and times. inflate builds the tree from R.layout.shimmer_flight and hands it to bind.
 * bind finds each child by ID in a fixed order and casts the root partway through to fill
 * shimmerLayout, then builds the binding only if nothing was missing.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFlightBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView img;

  /**
   * Not a child lookup: bind assigns it the root itself, so shimmerLayout and getRoot() are the
   * same view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightStatus;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private ShimmerFlightBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clTop, @NonNull ImageView img,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvArrival,
      @NonNull TextView tvDeparture, @NonNull TextView tvFlightNo, @NonNull TextView tvFlightStatus,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.cl = cl;
    this.clTop = clTop;
    this.img = img;
    this.shimmerLayout = shimmerLayout;
    this.tvArrival = tvArrival;
    this.tvDeparture = tvDeparture;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightStatus = tvFlightStatus;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; addView runs only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFlightBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cl, clTop, img, then the six text views from tvArrival to tvTo; the
    // first absent one is the one named in the exception, since id is set just before each search.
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

      // This cast sits between the img and tvArrival lookups, so a root of the wrong type throws
      // ClassCastException only after cl, clTop and img were found; a missing one of those three
      // is reported first.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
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

      // tvTo is the last lookup, so a missing tvTo is reported only when every earlier child
      // exists.
      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held by
      // shimmerLayout.
      return new ShimmerFlightBinding((ShimmerFrameLayout) rootView, cl, clTop, img, shimmerLayout,
          tvArrival, tvDeparture, tvFlightNo, tvFlightStatus, tvFrom, tvTo);
    }
    // id is never the root's ID here, because the root is cast rather than searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
