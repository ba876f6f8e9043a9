/*
 * Binds a list item row to typed fields for four image buttons, two text views and two nested
 * LinearLayouts. inflate creates the row from its layout and passes the root to bind. bind
 * searches beneath the root for each ID in field order and constructs the binding only when all
 * eight are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing ID. The fields are final and public, so callers wire listeners and text straight
 * onto them.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCopyItem;

  @NonNull
  public final ImageButton btnFavoriteItem;

  @NonNull
  public final ImageButton btnShareItem;

  @NonNull
  public final ImageButton btnSpeakItem;

  @NonNull
  public final TextView expandedListTVText;

  @NonNull
  public final TextView expandedListTVTranslation;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMain;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCopyItem,
      @NonNull ImageButton btnFavoriteItem, @NonNull ImageButton btnShareItem,
      @NonNull ImageButton btnSpeakItem, @NonNull TextView expandedListTVText,
      @NonNull TextView expandedListTVTranslation, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnCopyItem = btnCopyItem;
    this.btnFavoriteItem = btnFavoriteItem;
    this.btnShareItem = btnShareItem;
    this.btnSpeakItem = btnSpeakItem;
    this.expandedListTVText = expandedListTVText;
    this.expandedListTVTranslation = expandedListTVTranslation;
    this.llItem = llItem;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated row as the return value even when attaching, because bind must
    // receive the row and not the parent. parent still contributes layout params when given.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order: the four buttons, then the two text views, then llItem and
    // llMain. If llItem and llMain are both missing, only llItem is named.
    missingId: {
      id = R.id.btnCopyItem;
      ImageButton btnCopyItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyItem == null) {
        break missingId;
      }

      id = R.id.btnFavoriteItem;
      ImageButton btnFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteItem == null) {
        break missingId;
      }

      id = R.id.btnShareItem;
      ImageButton btnShareItem = ViewBindings.findChildViewById(rootView, id);
      if (btnShareItem == null) {
        break missingId;
      }

      id = R.id.btnSpeakItem;
      ImageButton btnSpeakItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakItem == null) {
        break missingId;
      }

      id = R.id.expandedListTVText;
      TextView expandedListTVText = ViewBindings.findChildViewById(rootView, id);
      if (expandedListTVText == null) {
        break missingId;
      }

      id = R.id.expandedListTVTranslation;
      TextView expandedListTVTranslation = ViewBindings.findChildViewById(rootView, id);
      if (expandedListTVTranslation == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here, after all eight children were found.
      return new ListItemBinding((LinearLayout) rootView, btnCopyItem, btnFavoriteItem,
          btnShareItem, btnSpeakItem, expandedListTVText, expandedListTVTranslation, llItem,
          llMain);
    }
    // id holds the ID whose lookup returned null, since each step assigns it before searching.
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
