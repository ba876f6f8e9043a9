/*
 * Gives typed access to the views of the currency conversion layout, so callers need no id lookups
 * of their own. A caller either uses an inflate method, which builds the tree from
 * R.layout.activity_currency_conversion and passes its root to bind, or calls bind on a tree it
 * already has. bind resolves fifteen ids in a fixed order. It then either builds an instance with
 * every reference set or throws an exception that names the first id it could not find. All
 * references are final, so an instance stays tied to the tree it was bound to.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the private constructor, so bind and the inflate methods
 * that call it are the only ways to get an instance.
 */
public final class ActivityCurrencyConversionBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view: it is built by BottomSheetCurrencyBinding.bind from the child
   * found under R.id.bottomSheetCurrencies, and that child's own views are reached through it.
   */
  @NonNull
  public final BottomSheetCurrencyBinding bottomSheetCurrencies;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clCurrencyFrom;

  @NonNull
  public final ConstraintLayout clCurrencyTo;

  @NonNull
  public final EditText etCurrencyFrom;

  /**
   * Declared as TextView, unlike etCurrencyFrom, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView etCurrencyTo;

  @NonNull
  public final ShapeableImageView ivFlagFrom;

  @NonNull
  public final ShapeableImageView ivFlagTo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linearLayoutFrom;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCurrencyNameFrom;

  @NonNull
  public final TextView tvCurrencyNameTo;

  @NonNull
  public final TextView tvTitle;

  private ActivityCurrencyConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetCurrencyBinding bottomSheetCurrencies, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clCurrencyFrom, @NonNull ConstraintLayout clCurrencyTo,
      @NonNull EditText etCurrencyFrom, @NonNull TextView etCurrencyTo,
      @NonNull ShapeableImageView ivFlagFrom, @NonNull ShapeableImageView ivFlagTo,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout linearLayoutFrom,
      @NonNull LinearLayout linearLayoutTo, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvCurrencyNameFrom, @NonNull TextView tvCurrencyNameTo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetCurrencies = bottomSheetCurrencies;
    this.btnBack = btnBack;
    this.clCurrencyFrom = clCurrencyFrom;
    this.clCurrencyTo = clCurrencyTo;
    this.etCurrencyFrom = etCurrencyFrom;
    this.etCurrencyTo = etCurrencyTo;
    this.ivFlagFrom = ivFlagFrom;
    this.ivFlagTo = ivFlagTo;
    this.ivSwitch = ivSwitch;
    this.linearLayoutFrom = linearLayoutFrom;
    this.linearLayoutTo = linearLayoutTo;
    this.topBar = topBar;
    this.tvCurrencyNameFrom = tvCurrencyNameFrom;
    this.tvCurrencyNameTo = tvCurrencyNameTo;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout and returns the object that
   * bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the inflated root, not the parent, comes back for bind. Attaching is
    // done by the next step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_currency_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and have every listed id below it, because
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityCurrencyConversionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check shares one error path: a break leaves this block with id still holding
    // the failed id, while the success path returns from inside the block.
    missingId: {
      id = R.id.bottomSheetCurrencies;
      View bottomSheetCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCurrencies == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      BottomSheetCurrencyBinding binding_bottomSheetCurrencies = BottomSheetCurrencyBinding.bind(bottomSheetCurrencies);

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clCurrencyFrom;
      ConstraintLayout clCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyFrom == null) {
        break missingId;
      }

      id = R.id.clCurrencyTo;
      ConstraintLayout clCurrencyTo = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyTo == null) {
        break missingId;
      }

      id = R.id.etCurrencyFrom;
      EditText etCurrencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (etCurrencyFrom == null) {
        break missingId;
      }

      id = R.id.etCurrencyTo;
      TextView etCurrencyTo = ViewBindings.findChildViewById(rootView, id);
      if (etCurrencyTo == null) {
        break missingId;
      }

      id = R.id.ivFlagFrom;
      ShapeableImageView ivFlagFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFrom == null) {
        break missingId;
      }

      id = R.id.ivFlagTo;
      ShapeableImageView ivFlagTo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTo == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayoutFrom;
      LinearLayout linearLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFrom == null) {
        break missingId;
      }

      id = R.id.linearLayoutTo;
      LinearLayout linearLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTo == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCurrencyNameFrom;
      TextView tvCurrencyNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNameFrom == null) {
        break missingId;
      }

      id = R.id.tvCurrencyNameTo;
      TextView tvCurrencyNameTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNameTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is some other layout type.
      return new ActivityCurrencyConversionBinding((ConstraintLayout) rootView,
          binding_bottomSheetCurrencies, btnBack, clCurrencyFrom, clCurrencyTo, etCurrencyFrom,
          etCurrencyTo, ivFlagFrom, ivFlagTo, ivSwitch, linearLayoutFrom, linearLayoutTo, topBar,
          tvCurrencyNameFrom, tvCurrencyNameTo, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. Example: if
    // btnBack and topBar are both absent, the break at btnBack fires first, so the message names
    // btnBack and topBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
