/*
 * Binds the item_airline layout, whose root view also serves as the clItemAirline field. inflate
 * creates the tree without attaching it and adds it to a parent only when asked. bind then casts
 * the root and finds three children by id, returning a complete binding or throwing a
 * NullPointerException that names the first missing id.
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

public final class ItemAirlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final ConstraintLayout clItemAirline;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView tvAirlineIATACode;

  @NonNull
  public final TextView tvAirlineName;

  private ItemAirlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAirline, @NonNull ImageView imageViewIcon,
      @NonNull TextView tvAirlineIATACode, @NonNull TextView tvAirlineName) {
    this.rootView = rootView;
    this.clItemAirline = clItemAirline;
    this.imageViewIcon = imageViewIcon;
    this.tvAirlineIATACode = tvAirlineIATACode;
    this.tvAirlineName = tvAirlineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirlineBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast rather than found by id, because findChildViewById only
      // searches below rootView; a root that is not a ConstraintLayout throws a ClassCastException
      // here, before any child lookup runs.
      ConstraintLayout clItemAirline = (ConstraintLayout) rootView;

      // If this lookup fails, id is R.id.imageViewIcon and the two text views are never searched.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.tvAirlineIATACode;
      TextView tvAirlineIATACode = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineIATACode == null) {
        break missingId;
      }

      id = R.id.tvAirlineName;
      TextView tvAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlineName == null) {
        break missingId;
      }

      return new ItemAirlineBinding((ConstraintLayout) rootView, clItemAirline, imageViewIcon,
          tvAirlineIATACode, tvAirlineName);
    }
    // id still holds the value from the lookup that failed; the root cast at the top of the block
    // never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
