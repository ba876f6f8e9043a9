/*
 * Binds the rate dialog layout. It inflates R.layout.rate_us_dialog_box and collects ten children
 * of its ConstraintLayout root: six ImageViews (btnClose and btnRateA to btnRateE), the
 * ConstraintLayout btnRateUs, linearLayout7 and two TextViews. bind looks them up one by one in
 * the order the fields are declared and stops at the first absent one, reporting it by resource
 * name. Only when all ten are found does it build the binding, whose final fields keep those
 * references fixed for its life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class RateUsDialogBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRateA;

  @NonNull
  public final ImageView btnRateB;

  @NonNull
  public final ImageView btnRateC;

  @NonNull
  public final ImageView btnRateD;

  @NonNull
  public final ImageView btnRateE;

  /**
   * Typed ConstraintLayout, so the view carrying this ID must really be one; a view of another
   * type fails at the lookup in bind rather than here.
   */
  @NonNull
  public final ConstraintLayout btnRateUs;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned non-null.
   */
  private RateUsDialogBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnRateA, @NonNull ImageView btnRateB, @NonNull ImageView btnRateC,
      @NonNull ImageView btnRateD, @NonNull ImageView btnRateE,
      @NonNull ConstraintLayout btnRateUs, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRateA = btnRateA;
    this.btnRateB = btnRateB;
    this.btnRateC = btnRateC;
    this.btnRateD = btnRateD;
    this.btnRateE = btnRateE;
    this.btnRateUs = btnRateUs;
    this.linearLayout7 = linearLayout7;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below is the only place the view
    // joins parent, and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id names the failing view. For
    // example, if btnRateC is missing, btnClose, btnRateA and btnRateB are found, id is left as
    // R.id.btnRateC, and the later six views are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRateA;
      ImageView btnRateA = ViewBindings.findChildViewById(rootView, id);
      if (btnRateA == null) {
        break missingId;
      }

      id = R.id.btnRateB;
      ImageView btnRateB = ViewBindings.findChildViewById(rootView, id);
      if (btnRateB == null) {
        break missingId;
      }

      id = R.id.btnRateC;
      ImageView btnRateC = ViewBindings.findChildViewById(rootView, id);
      if (btnRateC == null) {
        break missingId;
      }

      id = R.id.btnRateD;
      ImageView btnRateD = ViewBindings.findChildViewById(rootView, id);
      if (btnRateD == null) {
        break missingId;
      }

      id = R.id.btnRateE;
      ImageView btnRateE = ViewBindings.findChildViewById(rootView, id);
      if (btnRateE == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      // The generic result is cast to ConstraintLayout on assignment, so a view with this ID but
      // another type throws ClassCastException instead of being reported as missing.
      ConstraintLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast still throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new RateUsDialogBoxBinding((ConstraintLayout) rootView, btnClose, btnRateA, btnRateB,
          btnRateC, btnRateD, btnRateE, btnRateUs, linearLayout7, textView5, textView6);
    }
    // Converts the failing numeric ID into its resource name so the thrown NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
