/*
 * Holds typed references to the views of the bottom_sheet_currency layout so callers can use them
 * without their own ID lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds every required child by ID and passes them all to the private constructor.
 * bind can also be called on a tree that was inflated elsewhere. The root ConstraintLayout is
 * stored twice, as rootView and as bottomSheetPhrasebook, so both fields point to the same object.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout bottomSheetPhrasebook;

  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CircleImageView flagCurrencyFrom;

  @NonNull
  public final CircleImageView flagCurrencyTo;

  @NonNull
  public final LinearLayout llCurrencyFrom;

  @NonNull
  public final LinearLayout llCurrencyTo;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final SearchView simpleSearchViewCurrency;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrencyFrom;

  @NonNull
  public final TextView tvCurrencyTo;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked for null there, and the final fields never change afterwards.
   */
  private BottomSheetCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetPhrasebook,
      @NonNull ImageButton btnOpenCloseBottomSheet, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView flagCurrencyFrom, @NonNull CircleImageView flagCurrencyTo,
      @NonNull LinearLayout llCurrencyFrom, @NonNull LinearLayout llCurrencyTo,
      @NonNull RecyclerView rvCurrencies, @NonNull SearchView simpleSearchViewCurrency,
      @NonNull TextView tv, @NonNull TextView tvCurrencyFrom, @NonNull TextView tvCurrencyTo) {
    this.rootView = rootView;
    this.bottomSheetPhrasebook = bottomSheetPhrasebook;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.cl = cl;
    this.flagCurrencyFrom = flagCurrencyFrom;
    this.flagCurrencyTo = flagCurrencyTo;
    this.llCurrencyFrom = llCurrencyFrom;
    this.llCurrencyTo = llCurrencyTo;
    this.rvCurrencies = rvCurrencies;
    this.simpleSearchViewCurrency = simpleSearchViewCurrency;
    this.tv = tv;
    this.tvCurrencyFrom = tvCurrencyFrom;
    this.tvCurrencyTo = tvCurrencyTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and any
    // attaching is done by hand below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_currency, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labelled block to the exception below. Only a pass through
    // every check reaches the return.
    missingId: {
      // The root itself is the sheet container. If the inflated root is not a ConstraintLayout,
      // this cast throws ClassCastException before any lookup runs.
      ConstraintLayout bottomSheetPhrasebook = (ConstraintLayout) rootView;

      id = R.id.btnOpenCloseBottomSheet;
      // findChildViewById searches below the root and returns null when no view has the ID. Its
      // result is cast to the declared type, so a view of another class fails with
      // ClassCastException and never yields null.
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flagCurrencyFrom;
      CircleImageView flagCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrencyFrom == null) {
        break missingId;
      }

      id = R.id.flagCurrencyTo;
      CircleImageView flagCurrencyTo = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrencyTo == null) {
        break missingId;
      }

      id = R.id.llCurrencyFrom;
      LinearLayout llCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyFrom == null) {
        break missingId;
      }

      id = R.id.llCurrencyTo;
      LinearLayout llCurrencyTo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyTo == null) {
        break missingId;
      }

      id = R.id.rvCurrencies;
      RecyclerView rvCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencies == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewCurrency;
      SearchView simpleSearchViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewCurrency == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFrom;
      TextView tvCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFrom == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTo;
      TextView tvCurrencyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTo == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same object, so rootView and bottomSheetPhrasebook
      // end up identical.
      return new BottomSheetCurrencyBinding((ConstraintLayout) rootView, bottomSheetPhrasebook,
          btnOpenCloseBottomSheet, cl, flagCurrencyFrom, flagCurrencyTo, llCurrencyFrom,
          llCurrencyTo, rvCurrencies, simpleSearchViewCurrency, tv, tvCurrencyFrom, tvCurrencyTo);
    }
    // id still holds the ID that failed, because it is set just before each lookup. For example,
    // if cl is absent after btnOpenCloseBottomSheet was found, the message names cl's resource.
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
