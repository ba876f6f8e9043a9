/*
 * Binds one airport list item row: a LinearLayout root holding the item text view and the IATA
 * text view. inflate creates the row and bind checks that both text views exist before building
 * the immutable binding, so adapter code can set both texts directly.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ArrayAdapterAirportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewListItem;

  @NonNull
  public final TextView tvAirportIata;

  private ArrayAdapterAirportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewListItem, @NonNull TextView tvAirportIata) {
    this.rootView = rootView;
    this.textViewListItem = textViewListItem;
    this.tvAirportIata = tvAirportIata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayAdapterAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayAdapterAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; when attachToParent is true, the
    // explicit addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.array_adapter_airport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayAdapterAirportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_list_item;
      TextView textViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItem == null) {
        break missingId;
      }

      id = R.id.tvAirportIata;
      TextView tvAirportIata = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportIata == null) {
        break missingId;
      }

      // The root is cast without checking, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view exception.
      return new ArrayAdapterAirportItemBinding((LinearLayout) rootView, textViewListItem,
          tvAirportIata);
    }
    // Reached only by a break, when text_view_list_item or tvAirportIata is absent, whichever
    // comes first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
