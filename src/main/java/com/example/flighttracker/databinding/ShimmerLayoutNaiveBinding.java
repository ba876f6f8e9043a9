/*
 * Binds a placeholder layout with a ShimmerFrameLayout root and four child views, bottom,
 * imageView, media and top, all held as plain View. inflate creates the tree from
 * R.layout.shimmer_layout_naive, and bind finds each child by ID in declaration order. bind throws
 * naming the first ID it could not find, or returns a binding holding all four.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutNaiveBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries this ID is accepted; the same holds for
   * imageView, media and top.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View imageView;

  @NonNull
  public final View media;

  @NonNull
  public final View top;

  private ShimmerLayoutNaiveBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bottom,
      @NonNull View imageView, @NonNull View media, @NonNull View top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imageView = imageView;
    this.media = media;
    this.top = top;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutNaiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutNaiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the view is added to parent solely by the
    // addView below.
    View root = inflater.inflate(R.layout.shimmer_layout_naive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutNaiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom, imageView, media, top; for example, with media and top both missing, id
    // is left at R.id.media and top is never searched.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media;
      View media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Because every child is a plain View, this root cast is the only place a type mismatch can
      // throw ClassCastException.
      return new ShimmerLayoutNaiveBinding((ShimmerFrameLayout) rootView, bottom, imageView, media,
          top);
    }
    // Only a break reaches this line, and id then holds the first ID whose child lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
