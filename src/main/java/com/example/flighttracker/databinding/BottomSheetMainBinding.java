/*
 * Gives typed access to the views of the bottom_sheet_main layout: four image controls, an
 * open/close button and a text view, under a ConstraintLayout root. The inflate overloads create
 * the tree and delegate to bind. bind looks up each child in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. The root is exposed both through
 * getRoot and as bottomSheetMain.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class BottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout returned by getRoot, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final ImageView btnCurrency;

  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final ImageView btnQRInBottomSheet;

  @NonNull
  public final ImageView btnTranslation;

  @NonNull
  public final ImageView btnWeather;

  @NonNull
  public final TextView textView3;

  private BottomSheetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMain, @NonNull ImageView btnCurrency,
      @NonNull ImageButton btnOpenCloseBottomSheet, @NonNull ImageView btnQRInBottomSheet,
      @NonNull ImageView btnTranslation, @NonNull ImageView btnWeather,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.btnCurrency = btnCurrency;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.btnQRInBottomSheet = btnQRInBottomSheet;
    this.btnTranslation = btnTranslation;
    this.btnWeather = btnWeather;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root and not the parent.
    // Attaching happens separately below when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      // The cast needs the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.btnCurrency;
      // The generic lookup casts to ImageView on assignment. A view with this ID but an unrelated
      // class throws ClassCastException instead of returning null.
      ImageView btnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrency == null) {
        break missingId;
      }

      id = R.id.btnOpenCloseBottomSheet;
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnQRInBottomSheet;
      ImageView btnQRInBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnQRInBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnTranslation;
      ImageView btnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslation == null) {
        break missingId;
      }

      id = R.id.btnWeather;
      ImageView btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no field of the new instance is null.
      return new BottomSheetMainBinding((ConstraintLayout) rootView, bottomSheetMain, btnCurrency,
          btnOpenCloseBottomSheet, btnQRInBottomSheet, btnTranslation, btnWeather, textView3);
    }
    // The message uses the last ID assigned, which is the lookup that returned null. Views later
    // in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
