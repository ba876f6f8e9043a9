/*
 * Binds ten child views of R.layout.fragment_more, seven LinearLayouts, a ConstraintLayout, a
 * FrameLayout and a TextView, under a ConstraintLayout root. Callers obtain an instance from
 * inflate, which builds the tree from the layout and passes it to bind, or call bind directly on
 * an existing tree. bind looks up each required ID in a fixed order and throws on the first one
 * absent, so a returned instance has every field set. The root cast means the layout's top element
 * must be a ConstraintLayout.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller places on screen or passes to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven LinearLayout fields from clAirDistance to clSettings are each bound by their own ID;
   * their order here is the order bind checks them.
   */
  @NonNull
  public final LinearLayout clAirDistance;

  @NonNull
  public final LinearLayout clAltitude;

  @NonNull
  public final LinearLayout clChatTranslate;

  @NonNull
  public final LinearLayout clCurrencyConverter;

  @NonNull
  public final LinearLayout clPhraseTranslation;

  @NonNull
  public final LinearLayout clQRScanner;

  @NonNull
  public final LinearLayout clSettings;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only route to an instance is bind, after all ten lookups have succeeded.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAirDistance, @NonNull LinearLayout clAltitude,
      @NonNull LinearLayout clChatTranslate, @NonNull LinearLayout clCurrencyConverter,
      @NonNull LinearLayout clPhraseTranslation, @NonNull LinearLayout clQRScanner,
      @NonNull LinearLayout clSettings, @NonNull ConstraintLayout clTopBar,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAirDistance = clAirDistance;
    this.clAltitude = clAltitude;
    this.clChatTranslate = clChatTranslate;
    this.clCurrencyConverter = clCurrencyConverter;
    this.clPhraseTranslation = clPhraseTranslation;
    this.clQRScanner = clQRScanner;
    this.clSettings = clSettings;
    this.clTopBar = clTopBar;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is not attached and takes no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Each lookup that fails breaks out with id left on that view, so a call reports only the
    // first absent one; for example, if clQRScanner and tvTitle are both missing, only clQRScanner
    // is named.
    missingId: {
      id = R.id.clAirDistance;
      LinearLayout clAirDistance = ViewBindings.findChildViewById(rootView, id);
      if (clAirDistance == null) {
        break missingId;
      }

      id = R.id.clAltitude;
      LinearLayout clAltitude = ViewBindings.findChildViewById(rootView, id);
      if (clAltitude == null) {
        break missingId;
      }

      id = R.id.clChatTranslate;
      LinearLayout clChatTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clChatTranslate == null) {
        break missingId;
      }

      id = R.id.clCurrencyConverter;
      LinearLayout clCurrencyConverter = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyConverter == null) {
        break missingId;
      }

      id = R.id.clPhraseTranslation;
      LinearLayout clPhraseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (clPhraseTranslation == null) {
        break missingId;
      }

      id = R.id.clQRScanner;
      LinearLayout clQRScanner = ViewBindings.findChildViewById(rootView, id);
      if (clQRScanner == null) {
        break missingId;
      }

      id = R.id.clSettings;
      LinearLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      // clTopBar is looked up as a ConstraintLayout, unlike the LinearLayouts before it.
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child view was found.
      return new FragmentMoreBinding((ConstraintLayout) rootView, clAirDistance, clAltitude,
          clChatTranslate, clCurrencyConverter, clPhraseTranslation, clQRScanner, clSettings,
          clTopBar, nativeAdFrameLayout, tvTitle);
    }
    // getResourceName maps the ID to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
