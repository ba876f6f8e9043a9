/*
 * Binds the onboarding question layout, exposing two TextView buttons, a FrameLayout ad container,
 * a question number label, a plain View and a ViewPager. The inflate overloads load the layout and
 * call bind. bind resolves the six children by id in the order btnNext, btnSkip,
 * nativeAdFrameLayout, tvQuestionNo, view, viewPager and passes them to the private constructor.
 * The first lookup that returns null stops the chain and raises a NullPointerException naming that
 * id, so no partially filled binding is returned.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.flighttracker.R;

/**
 * Binding for activity_on_boarding_question.
 */
public final class ActivityOnBoardingQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final TextView tvQuestionNo;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnBoardingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull TextView tvQuestionNo, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.tvQuestionNo = tvQuestionNo;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      // findChildViewById is generic, so the result is cast to TextView by assignment. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvQuestionNo;
      TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root must be one; getRoot then
      // returns that same instance.
      return new ActivityOnBoardingQuestionBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          nativeAdFrameLayout, tvQuestionNo, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
