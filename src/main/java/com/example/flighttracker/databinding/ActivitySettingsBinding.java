/*
 * Gives typed, non-null handles to the twenty-one views of the activity_settings layout, so
 * callers can read fields such as themeCheckedBox or radioBtnDayNight instead of repeating id
 * lookups. Both inflate overloads end in bind. bind resolves every required id in a fixed order,
 * then either passes the views to the private constructor or throws naming the first one absent.
 * All fields are final and set once, so an instance refers only to the tree it was bound to,
 * reached through getRoot.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the layout root to ConstraintLayout,
   * so a layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout clLanguages;

  @NonNull
  public final LinearLayout clMoreApps;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final LinearLayout clPrivacyPolicy;

  @NonNull
  public final LinearLayout clRateUs;

  @NonNull
  public final LinearLayout clShareApp;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioButton night;

  @NonNull
  public final RadioGroup radioBtnDayNight;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CheckBox themeCheckedBox;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDayNight;

  @NonNull
  public final TextView tvSameAsSystem;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDayNightTheme;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout clLanguages, @NonNull LinearLayout clMoreApps,
      @NonNull ConstraintLayout clPremium, @NonNull LinearLayout clPrivacyPolicy,
      @NonNull LinearLayout clRateUs, @NonNull LinearLayout clShareApp,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RadioButton day, @NonNull ImageView iv,
      @NonNull RadioButton night, @NonNull RadioGroup radioBtnDayNight,
      @NonNull TextView textView4, @NonNull CheckBox themeCheckedBox,
      @NonNull ConstraintLayout topBar, @NonNull TextView tv, @NonNull TextView tvDayNight,
      @NonNull TextView tvSameAsSystem, @NonNull TextView tvTheme, @NonNull TextView tvTitle,
      @NonNull View viewDayNightTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clLanguages = clLanguages;
    this.clMoreApps = clMoreApps;
    this.clPremium = clPremium;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRateUs = clRateUs;
    this.clShareApp = clShareApp;
    this.constraintLayout3 = constraintLayout3;
    this.day = day;
    this.iv = iv;
    this.night = night;
    this.radioBtnDayNight = radioBtnDayNight;
    this.textView4 = textView4;
    this.themeCheckedBox = themeCheckedBox;
    this.topBar = topBar;
    this.tv = tv;
    this.tvDayNight = tvDayNight;
    this.tvSameAsSystem = tvSameAsSystem;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.viewDayNightTheme = viewDayNightTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand. The inflater then returns the inflated root
    // itself rather than the parent, which bind needs. A non-null parent still lets the inflater
    // turn the root's layout attributes into fitting layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Each lookup searches the children of rootView and
   * their descendants, and the result is cast to the declared widget type, so an id on a view of a
   * different type throws ClassCastException at that assignment.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup is what lets the code after the block report the right view.
    // With btnBack found but clLanguages absent, the break leaves id equal to R.id.clLanguages.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clLanguages;
      LinearLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.clMoreApps;
      LinearLayout clMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (clMoreApps == null) {
        break missingId;
      }

      id = R.id.clPremium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      LinearLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clRateUs;
      LinearLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.clShareApp;
      LinearLayout clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.night;
      RadioButton night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.radioBtnDayNight;
      RadioGroup radioBtnDayNight = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDayNight == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.themeCheckedBox;
      CheckBox themeCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckedBox == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDayNight;
      TextView tvDayNight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNight == null) {
        break missingId;
      }

      id = R.id.tvSameAsSystem;
      TextView tvSameAsSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSameAsSystem == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so a missing viewDayNightTheme is only reported once all twenty earlier
      // views were found; when several are absent, the earliest in this order is the one named.
      id = R.id.viewDayNightTheme;
      View viewDayNightTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewDayNightTheme == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views, so the constructor never receives
      // null.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, clLanguages,
          clMoreApps, clPremium, clPrivacyPolicy, clRateUs, clShareApp, constraintLayout3, day, iv,
          night, radioBtnDayNight, textView4, themeCheckedBox, topBar, tv, tvDayNight,
          tvSameAsSystem, tvTheme, tvTitle, viewDayNightTheme);
    }
    // getResourceName turns the int into a readable name of the form package:type/entry, and
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in this exception and never in a null binding, so callers get either a
    // fully populated instance or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
