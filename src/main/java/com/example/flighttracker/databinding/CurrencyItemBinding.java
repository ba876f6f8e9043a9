/*
 * Gives typed access to the currency_item layout: an ImageView, two TextViews, a CircleImageView
 * from the circleimageview library, and the LinearLayout root. inflate builds the views and passes
 * the root to bind, which checks the four child ids and then wraps them through the private
 * constructor. No state is kept beyond these view references.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSpeakTranslation;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final CircleImageView flagView;

  /**
   * Same object as rootView and getRoot(); bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llCurrencyItem;

  private CurrencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSpeakTranslation, @NonNull TextView currencyName,
      @NonNull TextView currencySymbol, @NonNull CircleImageView flagView,
      @NonNull LinearLayout llCurrencyItem) {
    this.rootView = rootView;
    this.btnSpeakTranslation = btnSpeakTranslation;
    this.currencyName = currencyName;
    this.currencySymbol = currencySymbol;
    this.flagView = flagView;
    this.llCurrencyItem = llCurrencyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attaching is done separately below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSpeakTranslation;
      ImageView btnSpeakTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTranslation == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.flagView;
      // Assigned as a CircleImageView, so a view of some other type under this id fails here with
      // ClassCastException rather than with the missing-id error.
      CircleImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      // The root is llCurrencyItem, so it needs no lookup. The layout root must be a LinearLayout,
      // or this cast fails before the object is built.
      LinearLayout llCurrencyItem = (LinearLayout) rootView;

      return new CurrencyItemBinding((LinearLayout) rootView, btnSpeakTranslation, currencyName,
          currencySymbol, flagView, llCurrencyItem);
    }
    // id holds the failing lookup, for example R.id.currencySymbol when the first two succeed, and
    // getResourceName renders it as text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
