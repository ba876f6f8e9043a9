/*
 * Binds the banner loading placeholder: a ShimmerFrameLayout root wrapping three text views.
 * inflate builds the tree and passes it to bind. bind finds firstT, secondT and thirdT by id and
 * exposes the root twice, as getRoot and as shimmerViewThe, so callers can start or stop the
 * shimmer through either reference.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView firstT;

  @NonNull
  public final TextView secondT;

  /**
   * This is the root layout, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewThe;

  @NonNull
  public final TextView thirdT;

  private BannerShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView firstT,
      @NonNull TextView secondT, @NonNull ShimmerFrameLayout shimmerViewThe,
      @NonNull TextView thirdT) {
    this.rootView = rootView;
    this.firstT = firstT;
    this.secondT = secondT;
    this.shimmerViewThe = shimmerViewThe;
    this.thirdT = thirdT;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstT;
      TextView firstT = ViewBindings.findChildViewById(rootView, id);
      if (firstT == null) {
        break missingId;
      }

      id = R.id.secondT;
      TextView secondT = ViewBindings.findChildViewById(rootView, id);
      if (secondT == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById searches only below the root. Being
      // no lookup, it cannot trigger the missing-view break.
      ShimmerFrameLayout shimmerViewThe = (ShimmerFrameLayout) rootView;

      id = R.id.thirdT;
      TextView thirdT = ViewBindings.findChildViewById(rootView, id);
      if (thirdT == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield one and the same
      // object.
      return new BannerShimmerBinding((ShimmerFrameLayout) rootView, firstT, secondT,
          shimmerViewThe, thirdT);
    }
    // id still holds the last id assigned, for example the id of thirdT when only that view is
    // absent, so the message names exactly the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
