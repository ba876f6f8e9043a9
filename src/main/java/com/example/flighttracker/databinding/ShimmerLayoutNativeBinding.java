/*
 * Binds a placeholder layout whose ShimmerFrameLayout root holds a ConstraintLayout called bottom
 * and five plain Views: media, top, view, view1 and view2. inflate builds the tree from
 * R.layout.shimmer_layout_native and passes it to bind. bind finds the children by ID in a fixed
 * order, takes the root itself as shimmerLayout, and throws naming the first missing ID. Every
 * field is final and non-null once construction succeeds.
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

public final class ShimmerLayoutNativeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The one child typed as a ConstraintLayout, so the view with this ID must be one, or its lookup
   * throws ClassCastException; the other children are accepted as any View.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View media;

  /**
   * The root itself, filled by a cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View top;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ShimmerLayoutNativeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull View media,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View top, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.media = media;
    this.shimmerLayout = shimmerLayout;
    this.top = top;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_layout_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for which ID is reported: bottom and media are searched before the root
      // cast, and top, view, view1 and view2 after it.
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.media;
      View media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, but only after bottom and media
      // were both found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six child lookups succeeded; rootView and shimmerLayout are the same
      // cast object.
      return new ShimmerLayoutNativeBinding((ShimmerFrameLayout) rootView, bottom, media,
          shimmerLayout, top, view, view1, view2);
    }
    // The resource name of the failing ID goes into the message, for example the name for
    // R.id.view1 when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
