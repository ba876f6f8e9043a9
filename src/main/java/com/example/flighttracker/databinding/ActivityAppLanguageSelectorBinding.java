/*
 * Binds the activity_app_language_selector layout to typed fields. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind finds seventeen child views by ID
 * and throws an exception naming the first one that is absent. The root itself fills both the
 * private rootView and the public main field, so main and getRoot return the same
 * ConstraintLayout. The nine RadioButton fields and the ConstraintRadioGroup are exposed
 * separately, and the class sets no selection on any of them.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.flighttracker.R;

import in.daemondhruv.customviewgroup.ConstraintRadioGroup;

/**
 * The private constructor makes bind the sole source of instances, and bind calls it only once
 * every lookup has returned a view, so no field is null.
 */
public final class ActivityAppLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Same object as rootView: bind fills this field by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final FrameLayout nativeAdFrameLayoutLarge;

  @NonNull
  public final ConstraintRadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFrench;

  @NonNull
  public final RadioButton rbGerman;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbItalian;

  @NonNull
  public final RadioButton rbKorean;

  @NonNull
  public final RadioButton rbPortuguese;

  @NonNull
  public final RadioButton rbRussian;

  @NonNull
  public final RadioButton rbSpanish;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View snackBar;

  @NonNull
  public final LottieAnimationView spline;

  private ActivityAppLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clNativeAd,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull FrameLayout nativeAdFrameLayoutLarge,
      @NonNull ConstraintRadioGroup radioGroup, @NonNull RadioButton rbEnglish,
      @NonNull RadioButton rbFrench, @NonNull RadioButton rbGerman, @NonNull RadioButton rbHindi,
      @NonNull RadioButton rbItalian, @NonNull RadioButton rbKorean,
      @NonNull RadioButton rbPortuguese, @NonNull RadioButton rbRussian,
      @NonNull RadioButton rbSpanish, @NonNull View snackBar,
      @NonNull LottieAnimationView spline) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clNativeAd = clNativeAd;
    this.clTopBar = clTopBar;
    this.main = main;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.nativeAdFrameLayoutLarge = nativeAdFrameLayoutLarge;
    this.radioGroup = radioGroup;
    this.rbEnglish = rbEnglish;
    this.rbFrench = rbFrench;
    this.rbGerman = rbGerman;
    this.rbHindi = rbHindi;
    this.rbItalian = rbItalian;
    this.rbKorean = rbKorean;
    this.rbPortuguese = rbPortuguese;
    this.rbRussian = rbRussian;
    this.rbSpanish = rbSpanish;
    this.snackBar = snackBar;
    this.spline = spline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; passing parent still lets
    // its layout params apply to that root.
    View root = inflater.inflate(R.layout.activity_app_language_selector, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLanguageSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in a fixed order, and each writes its ID to id before the null check, so the
    // first absent view decides the reported ID. For example, if both rbFrench and rbSpanish are
    // missing, only rbFrench is named.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // This cast comes partway through the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, even when a later ID such as nativeAdFrameLayout would
      // also be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayoutLarge;
      FrameLayout nativeAdFrameLayoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayoutLarge == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      ConstraintRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbFrench;
      RadioButton rbFrench = ViewBindings.findChildViewById(rootView, id);
      if (rbFrench == null) {
        break missingId;
      }

      id = R.id.rbGerman;
      RadioButton rbGerman = ViewBindings.findChildViewById(rootView, id);
      if (rbGerman == null) {
        break missingId;
      }

      id = R.id.rbHindi;
      RadioButton rbHindi = ViewBindings.findChildViewById(rootView, id);
      if (rbHindi == null) {
        break missingId;
      }

      id = R.id.rbItalian;
      RadioButton rbItalian = ViewBindings.findChildViewById(rootView, id);
      if (rbItalian == null) {
        break missingId;
      }

      id = R.id.rbKorean;
      RadioButton rbKorean = ViewBindings.findChildViewById(rootView, id);
      if (rbKorean == null) {
        break missingId;
      }

      id = R.id.rbPortuguese;
      RadioButton rbPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (rbPortuguese == null) {
        break missingId;
      }

      id = R.id.rbRussian;
      RadioButton rbRussian = ViewBindings.findChildViewById(rootView, id);
      if (rbRussian == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      RadioButton rbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      id = R.id.snackBar;
      View snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.spline;
      LottieAnimationView spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main; the cast here repeats the
      // earlier one on the same object.
      return new ActivityAppLanguageSelectorBinding((ConstraintLayout) rootView, btnSave,
          clNativeAd, clTopBar, main, nativeAdFrameLayout, nativeAdFrameLayoutLarge, radioGroup,
          rbEnglish, rbFrench, rbGerman, rbHindi, rbItalian, rbKorean, rbPortuguese, rbRussian,
          rbSpanish, snackBar, spline);
    }
    // Reached only through a break, and id is always assigned before one, so the name lookup gets
    // the failing ID and the exception message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
