/*
 * Binds the conversation bottom sheet layout. Its ConstraintLayout root holds the open/close
 * button, an inner layout, two flag images with their text labels inside two LinearLayouts, a
 * search view, a language-selector recycler view and a text view. inflate builds the tree and
 * passes the root to bind. bind exposes that root both through getRoot and as
 * bottomSheetConversation, then looks up the eleven children by id. It either returns a binding
 * with every reference set or throws a NullPointerException naming the first view it could not
 * find.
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

public final class BottomSheetConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; code can use either reference to work with the
   * sheet container.
   */
  @NonNull
  public final ConstraintLayout bottomSheetConversation;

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
  public final RecyclerView recyclerViewLanguageSelectorConversation;

  @NonNull
  public final SearchView simpleSearchViewCon;

  @NonNull
  public final TextView textViewLngLeftFrag;

  @NonNull
  public final TextView textViewLngRightFrag;

  @NonNull
  public final TextView tv;

  private BottomSheetConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetConversation,
      @NonNull ImageButton btnOpenCloseBottomSheet, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView flagFromFragCon, @NonNull CircleImageView flagToFragCon,
      @NonNull LinearLayout llLngLeftFrag, @NonNull LinearLayout llLngRightFrag,
      @NonNull RecyclerView recyclerViewLanguageSelectorConversation,
      @NonNull SearchView simpleSearchViewCon, @NonNull TextView textViewLngLeftFrag,
      @NonNull TextView textViewLngRightFrag, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bottomSheetConversation = bottomSheetConversation;
    this.btnOpenCloseBottomSheet = btnOpenCloseBottomSheet;
    this.cl = cl;
    this.flagFromFragCon = flagFromFragCon;
    this.flagToFragCon = flagToFragCon;
    this.llLngLeftFrag = llLngLeftFrag;
    this.llLngRightFrag = llLngRightFrag;
    this.recyclerViewLanguageSelectorConversation = recyclerViewLanguageSelectorConversation;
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
  public static BottomSheetConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates a detached root; it matches inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does so when requested, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConversationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails, the code after the
    // block can report it.
    int id;
    missingId: {
      // Cast before any lookup because the root is never found by findChildViewById, which
      // searches only the root's descendants. A root of another type throws ClassCastException
      // here before any id is checked.
      ConstraintLayout bottomSheetConversation = (ConstraintLayout) rootView;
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

      id = R.id.recyclerViewLanguageSelectorConversation;
      // Each lookup is typed by the declared variable. A view found with this id but of another
      // class would surface as a ClassCastException, not as the missing-view break.
      RecyclerView recyclerViewLanguageSelectorConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageSelectorConversation == null) {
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

      // All eleven lookups have passed at this point; rootView and bottomSheetConversation are the
      // same object, passed twice.
      return new BottomSheetConversationBinding((ConstraintLayout) rootView, bottomSheetConversation,
          btnOpenCloseBottomSheet, cl, flagFromFragCon, flagToFragCon, llLngLeftFrag,
          llLngRightFrag, recyclerViewLanguageSelectorConversation, simpleSearchViewCon,
          textViewLngLeftFrag, textViewLngRightFrag, tv);
    }
    // The message reports only the first absent view in the lookup order, which runs from
    // btnOpenCloseBottomSheet to tv. For example, if both the flag views are missing, only
    // flagFromFragCon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
