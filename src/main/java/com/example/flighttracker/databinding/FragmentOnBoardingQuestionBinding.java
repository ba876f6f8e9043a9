/*
 * Maps the fragment_on_boarding_question layout to seventeen typed view references under a
 * ConstraintLayout root: five ImageView, six LinearLayout and six TextView children. The inflate
 * overloads build the tree and pass it to bind, which looks up each id in turn and either returns
 * a fully populated binding or throws on the first id it cannot find. All fields are final and
 * filled once in the private constructor, so a binding never changes which views it refers to.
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

public final class FragmentOnBoardingQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivFromFriend;

  @NonNull
  public final ImageView ivPlayStore;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llFB;

  @NonNull
  public final LinearLayout llFromFriend;

  @NonNull
  public final LinearLayout llPlayStore;

  @NonNull
  public final LinearLayout llYoutube;

  /**
   * Declared and looked up as a LinearLayout, so the layout's view with this id must be a
   * LinearLayout or a subclass; any other widget type fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvFB;

  @NonNull
  public final TextView tvFromFriend;

  @NonNull
  public final TextView tvPlayStore;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvYoutube;

  /**
   * Many parameters share a type, so their order must match the argument order in bind exactly; a
   * swap would still compile but wire the wrong views to the fields.
   */
  private FragmentOnBoardingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAd, @NonNull ImageView ivFB, @NonNull ImageView ivFromFriend,
      @NonNull ImageView ivPlayStore, @NonNull ImageView ivYoutube, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llFB, @NonNull LinearLayout llFromFriend,
      @NonNull LinearLayout llPlayStore, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout radioGroup, @NonNull TextView tvAd, @NonNull TextView tvFB,
      @NonNull TextView tvFromFriend, @NonNull TextView tvPlayStore, @NonNull TextView tvQuestion,
      @NonNull TextView tvYoutube) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivFB = ivFB;
    this.ivFromFriend = ivFromFriend;
    this.ivPlayStore = ivPlayStore;
    this.ivYoutube = ivYoutube;
    this.llAd = llAd;
    this.llFB = llFB;
    this.llFromFriend = llFromFriend;
    this.llPlayStore = llPlayStore;
    this.llYoutube = llYoutube;
    this.radioGroup = radioGroup;
    this.tvAd = tvAd;
    this.tvFB = tvFB;
    this.tvFromFriend = tvFromFriend;
    this.tvPlayStore = tvPlayStore;
    this.tvQuestion = tvQuestion;
    this.tvYoutube = tvYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root is
    // returned without them; use the three-argument overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of parent, which bind
    // needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_on_boarding_question, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after break missingId it identifies the first absent
    // view, checked in the order image views, then linear layouts, then text views.
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivFB;
      ImageView ivFB = ViewBindings.findChildViewById(rootView, id);
      if (ivFB == null) {
        break missingId;
      }

      id = R.id.ivFromFriend;
      ImageView ivFromFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFromFriend == null) {
        break missingId;
      }

      id = R.id.ivPlayStore;
      ImageView ivPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStore == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llFB;
      LinearLayout llFB = ViewBindings.findChildViewById(rootView, id);
      if (llFB == null) {
        break missingId;
      }

      id = R.id.llFromFriend;
      LinearLayout llFromFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFromFriend == null) {
        break missingId;
      }

      id = R.id.llPlayStore;
      LinearLayout llPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (llPlayStore == null) {
        break missingId;
      }

      id = R.id.llYoutube;
      LinearLayout llYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvFB;
      TextView tvFB = ViewBindings.findChildViewById(rootView, id);
      if (tvFB == null) {
        break missingId;
      }

      id = R.id.tvFromFriend;
      TextView tvFromFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFromFriend == null) {
        break missingId;
      }

      id = R.id.tvPlayStore;
      TextView tvPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStore == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvYoutube;
      TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FragmentOnBoardingQuestionBinding((ConstraintLayout) rootView, ivAd, ivFB,
          ivFromFriend, ivPlayStore, ivYoutube, llAd, llFB, llFromFriend, llPlayStore, llYoutube,
          radioGroup, tvAd, tvFB, tvFromFriend, tvPlayStore, tvQuestion, tvYoutube);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvQuestion yields
    // a message naming the tvQuestion id. The failure is reported as an unchecked
    // NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
