/*
 * Binds the fragment_on_boarding_screen layout to its ConstraintLayout root and three children:
 * one ImageView and two TextViews. inflate builds the tree and defers to bind, which returns a
 * populated instance or throws, naming the first id it could not find.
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

public final class FragmentOnBoardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeading;

  private FragmentOnBoardingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvBody, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.img = img;
    this.tvBody = tvBody;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; parent, when given, only supplies layout
    // params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_on_boarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingScreenBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the failed lookup; with img present but tvBody
    // absent, the exception names tvBody and tvHeading is never searched.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnBoardingScreenBinding((ConstraintLayout) rootView, img, tvBody,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
