/*
 * Wraps the views of the bottom_sheet_phrase_book layout in final, typed fields for callers to
 * read. Control runs from an inflate overload, which builds the tree, to bind, which resolves each
 * child by ID, and then to the private constructor, which stores them. bind throws
 * NullPointerException naming the first absent ID, so a constructed instance has all twelve view
 * fields filled. The ConstraintLayout root is shared by rootView and bottomSheetPhrasebook.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetPhraseBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetPhrasebook;

  @NonNull
  public final ImageButton btnOpenCloseBottomSheet;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CircleImageView flagFromFragCon;

  @NonNull
  public final CircleImageView flagToFragCon;

  @NonNull
  public final LinearLayout llLngLeftFrag;

  @NonNull
  public final LinearLayout llLngRightFrag;

  @NonNull
  public final RecyclerView recyclerViewLanguageSelectorPhraseBook;

  @NonNull
  public final SearchView simpleSearchViewCon;

  @NonNull
  public final TextView textViewLngLeftFrag;

  @NonNull
  public final TextView textViewLngRightFrag;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, after confirming that every view exists. All fields are assigned once
   * here and never reassigned.
   */
  private BottomSheetPhraseBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetPhrasebook,
      @NonNull ImageButton btnOpenCloseBottomSheet, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView flagFromFragCon, @NonNull CircleImageView flagToFragCon,
      @NonNull LinearLayout llLngLeftFrag, @NonNull LinearLayout llLngRightFrag,
      @NonNull RecyclerView recyclerViewLanguageSelectorPhraseBook,
      @NonNull SearchView simpleSearchViewCon, @NonNull TextView textViewLngLeftFrag,
      @NonNull TextView textViewLngRightFrag, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomSheetPhrasebook = bottomSheetPhrasebook;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.cl = cl;
    this.flagFromFragCon = flagFromFragCon;
    this.flagToFragCon = flagToFragCon;
    this.llLngLeftFrag = llLngLeftFrag;
    this.llLngRightFrag = llLngRightFrag;
    this.recyclerViewLanguageSelectorPhraseBook = recyclerViewLanguageSelectorPhraseBook;
    this.simpleSearchViewCon = simpleSearchViewCon;
    this.textViewLngLeftFrag = textViewLngLeftFrag;
    this.textViewLngRightFrag = textViewLngRightFrag;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhraseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the result has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhraseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means inflate returns this layout's root even when a parent
    // is given. The parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_phrase_book, parent, false);
    if (attachToParent) {
      // Attaching by hand lets bind still receive the layout root. parent must not be null on this
      // path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhraseBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labelled block: each null lookup jumps past the return to the code after it, which raises
    // the error.
    missingId: {
      // Requires the layout root to be a ConstraintLayout. Otherwise ClassCastException is thrown
      // before any child lookup.
      ConstraintLayout bottomSheetPhrasebook = (ConstraintLayout) rootView;

      id = R.id.btnOpenCloseBottomSheet;
      ImageButton btnOpenCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flagFromFragCon;
      CircleImageView flagFromFragCon = ViewBindings.findChildViewById(rootView, id);
      if (flagFromFragCon == null) {
        break missingId;
      }

      id = R.id.flagToFragCon;
      CircleImageView flagToFragCon = ViewBindings.findChildViewById(rootView, id);
      if (flagToFragCon == null) {
        break missingId;
      }

      id = R.id.llLngLeftFrag;
      LinearLayout llLngLeftFrag = ViewBindings.findChildViewById(rootView, id);
      if (llLngLeftFrag == null) {
        break missingId;
      }

      id = R.id.llLngRightFrag;
      LinearLayout llLngRightFrag = ViewBindings.findChildViewById(rootView, id);
      if (llLngRightFrag == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageSelectorPhraseBook;
      // Like every lookup here, the result is cast to the variable's type. A view with this ID
      // that is not a RecyclerView throws ClassCastException instead of returning null.
      RecyclerView recyclerViewLanguageSelectorPhraseBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageSelectorPhraseBook == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewCon;
      SearchView simpleSearchViewCon = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewCon == null) {
        break missingId;
      }

      id = R.id.textViewLngLeftFrag;
      TextView textViewLngLeftFrag = ViewBindings.findChildViewById(rootView, id);
      if (textViewLngLeftFrag == null) {
        break missingId;
      }

      id = R.id.textViewLngRightFrag;
      TextView textViewLngRightFrag = ViewBindings.findChildViewById(rootView, id);
      if (textViewLngRightFrag == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as bottomSheetPhrasebook, and
      // both are the same object.
      return new BottomSheetPhraseBookBinding((ConstraintLayout) rootView, bottomSheetPhrasebook,
          btnOpenCloseBottomSheet, cl, flagFromFragCon, flagToFragCon, llLngLeftFrag, llLngRightFrag,
          recyclerViewLanguageSelectorPhraseBook, simpleSearchViewCon, textViewLngLeftFrag,
          textViewLngRightFrag, tv);
    }
    // Since id is reassigned just before each lookup, it names the view that was not found. For
    // example, if only tv is missing, the message carries tv's resource name after the ten earlier
    // lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
