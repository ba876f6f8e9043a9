/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout to typed fields for its
 * placeholder views. inflate creates the tree and passes the root to bind. bind resolves each
 * child ID in a fixed order and stops at the first one absent with a NullPointerException naming
 * it. The shimmerViewThe field is the root itself rather than a looked-up child, so it and getRoot
 * refer to one object. Instances only carry final references.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LargeNativeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * bottom, media and view through view3 are typed as plain View, so any widget class under these
   * IDs binds without a cast error. Only top must be a ConstraintLayout.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View media;

  @NonNull
  public final ShimmerFrameLayout shimmerViewThe;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private and reached only from bind, after all seven child lookups have
   * succeeded. shimmerViewThe and rootView are the same view.
   */
  private LargeNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bottom,
      @NonNull View media, @NonNull ShimmerFrameLayout shimmerViewThe,
      @NonNull ConstraintLayout top, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.media = media;
    this.shimmerViewThe = shimmerViewThe;
    this.top = top;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the shimmer root rather than the parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.large_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.media;
      View media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot trigger the missing-ID
      // path. If the root is not a ShimmerFrameLayout, this cast throws ClassCastException before
      // top is looked up.
      ShimmerFrameLayout shimmerViewThe = (ShimmerFrameLayout) rootView;

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The lookup order is bottom, media, top, view, view1, view2 and view3. When IDs are
      // missing, the earliest one in that order is the one reported.
      return new LargeNativeShimmerBinding((ShimmerFrameLayout) rootView, bottom, media,
          shimmerViewThe, top, view, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
