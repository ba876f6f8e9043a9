/*
 * Gives typed access to a phrase-book item layout whose ConstraintLayout root is also exposed as
 * the public field clMain, beside an icon image and a text view. inflate builds the tree from
 * R.layout.phrase_book_main_item and passes it to bind. bind takes the root first, then finds the
 * two children by ID in a fixed order and throws, naming the first one absent.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class PhraseBookMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot() returns, since bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgPhraseMainItemIcon;

  @NonNull
  public final TextView tvPhraseBookMainItem;

  private PhraseBookMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgPhraseMainItemIcon,
      @NonNull TextView tvPhraseBookMainItem) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgPhraseMainItemIcon = imgPhraseMainItemIcon;
    this.tvPhraseBookMainItem = tvPhraseBookMainItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhraseBookMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhraseBookMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phrase_book_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhraseBookMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported; it gets no ID check because
      // it is the root itself.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgPhraseMainItemIcon;
      ImageView imgPhraseMainItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPhraseMainItemIcon == null) {
        break missingId;
      }

      // Only reached once the icon is found, so an absent icon is always the one reported even if
      // this text view is missing too.
      id = R.id.tvPhraseBookMainItem;
      TextView tvPhraseBookMainItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPhraseBookMainItem == null) {
        break missingId;
      }

      // The first argument is the same cast of the same object that clMain already holds.
      return new PhraseBookMainItemBinding((ConstraintLayout) rootView, clMain, imgPhraseMainItemIcon,
          tvPhraseBookMainItem);
    }
    // id still holds the child lookup that failed; the root never reaches this path, because its
    // cast happens without a search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
