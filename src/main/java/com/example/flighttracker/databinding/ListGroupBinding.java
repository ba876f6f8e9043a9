/*
 * Binds a list group row to typed fields for a next button, an inner ConstraintLayout, an icon and
 * a title. inflate builds the row from its layout and delegates to bind. bind looks up each
 * required child by ID and throws a NullPointerException naming the first one missing, so a
 * returned binding always has every field set. The root LinearLayout is kept private and returned
 * by getRoot. No other state is held.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnItemNext;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView listTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after all four lookups
   * succeed.
   */
  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnItemNext,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgItemIcon,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.btnItemNext = btnItemNext;
    this.clMain = clMain;
    this.imgItemIcon = imgItemIcon;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the row itself, which bind needs as its root. Attaching
    // is done separately below, and it throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run btnItemNext, clMain, imgItemIcon, listTitle. With several IDs absent, only
    // the first in that order is named.
    missingId: {
      id = R.id.btnItemNext;
      ImageButton btnItemNext = ViewBindings.findChildViewById(rootView, id);
      if (btnItemNext == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imgItemIcon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new ListGroupBinding((LinearLayout) rootView, btnItemNext, clMain, imgItemIcon,
          listTitle);
    }
    // Each step sets id before its search, so here id is exactly the ID that came back null. It
    // becomes a package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
