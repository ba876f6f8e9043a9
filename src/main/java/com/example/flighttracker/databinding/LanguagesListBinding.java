/*
 * Binds a language list row to typed fields for a speak button, a circular flag image, a name
 * label and a premium label. inflate builds the row and calls bind, which resolves each child by
 * ID and fails fast with the name of the first one missing. The lngLayoutActivity field is not a
 * child at all: it is the root itself, exposed under a second name. Callers get a binding whose
 * fields are all non-null, or an exception.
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

public final class LanguagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSpeakTranslation;

  @NonNull
  public final CircleImageView flagView;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout lngLayoutActivity;

  @NonNull
  public final TextView textViewPremium;

  /**
   * The constructor is private and is called only from bind once every lookup has passed. The
   * first and fifth arguments receive the same object.
   */
  private LanguagesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSpeakTranslation, @NonNull CircleImageView flagView,
      @NonNull TextView languageName, @NonNull LinearLayout lngLayoutActivity,
      @NonNull TextView textViewPremium) {
    this.rootView = rootView;
    this.btnSpeakTranslation = btnSpeakTranslation;
    this.flagView = flagView;
    this.languageName = languageName;
    this.lngLayoutActivity = lngLayoutActivity;
    this.textViewPremium = textViewPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself. parent, when given, only shapes its layout
    // params unless attachToParent adds it below. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSpeakTranslation;
      ImageView btnSpeakTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTranslation == null) {
        break missingId;
      }

      id = R.id.flagView;
      CircleImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // No lookup happens here. lngLayoutActivity is the root, so it and getRoot() return the same
      // LinearLayout, and no missing-ID failure can come from this step. The cast throws
      // ClassCastException if the root is another type.
      LinearLayout lngLayoutActivity = (LinearLayout) rootView;

      id = R.id.textViewPremium;
      TextView textViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremium == null) {
        break missingId;
      }

      return new LanguagesListBinding((LinearLayout) rootView, btnSpeakTranslation, flagView,
          languageName, lngLayoutActivity, textViewPremium);
    }
    // id holds the last ID assigned before the break. The root step assigns no ID, so only the
    // four child IDs can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
