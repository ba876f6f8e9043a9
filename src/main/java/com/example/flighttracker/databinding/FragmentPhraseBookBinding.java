/*
 * Binds fragment_phrase_book, whose root is a CoordinatorLayout, to three children: a
 * LinearLayout, a RecyclerView and a TextView. The two inflate overloads create the tree and call
 * bind, which resolves each child id in declaration order and stops at the first absent one.
 * getRoot returns the CoordinatorLayout, matching the cast done in bind.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentPhraseBookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llPBPhrasebookFrag;

  @NonNull
  public final RecyclerView recyclerViewPhraseBookMain;

  @NonNull
  public final TextView textView13;

  private FragmentPhraseBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llPBPhrasebookFrag,
      @NonNull RecyclerView recyclerViewPhraseBookMain, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.llPBPhrasebookFrag = llPBPhrasebookFrag;
    this.recyclerViewPhraseBookMain = recyclerViewPhraseBookMain;
    this.textView13 = textView13;
  }

  /**
   * Returned as CoordinatorLayout rather than View, narrowing the ViewBinding return type so
   * callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than parent; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_phrase_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhraseBookBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name it; a layout that holds the first two
    // children but lacks textView13 passes both checks and then reports textView13.
    int id;
    missingId: {
      id = R.id.llPBPhrasebookFrag;
      LinearLayout llPBPhrasebookFrag = ViewBindings.findChildViewById(rootView, id);
      if (llPBPhrasebookFrag == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhraseBookMain;
      RecyclerView recyclerViewPhraseBookMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhraseBookMain == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a CoordinatorLayout.
      return new FragmentPhraseBookBinding((CoordinatorLayout) rootView, llPBPhrasebookFrag,
          recyclerViewPhraseBookMain, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
