/*
 * Wraps the conversation_item layout as one object holding its two LinearLayout groups, four
 * TextViews and one plain View, each found by id once. inflate creates the views and hands the
 * root to bind. bind resolves every id and calls the private constructor only when none is
 * missing; otherwise it throws, naming the absent id. getRoot returns the ConstraintLayout root
 * for the caller to display.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * All seven view fields are non-null by construction, because bind is the only path to the
 * constructor.
 */
public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llConversationLeft;

  @NonNull
  public final LinearLayout llConversationRight;

  @NonNull
  public final TextView textViewCLText;

  @NonNull
  public final TextView textViewCLTranslation;

  @NonNull
  public final TextView textViewCRText;

  @NonNull
  public final TextView textViewCRTranslation;

  /**
   * Typed only as View, so callers get just the base View API for whatever view the layout puts
   * under this id.
   */
  @NonNull
  public final View view;

  private ConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConversationLeft, @NonNull LinearLayout llConversationRight,
      @NonNull TextView textViewCLText, @NonNull TextView textViewCLTranslation,
      @NonNull TextView textViewCRText, @NonNull TextView textViewCRTranslation,
      @NonNull View view) {
    this.rootView = rootView;
    this.llConversationLeft = llConversationLeft;
    this.llConversationRight = llConversationRight;
    this.textViewCLText = textViewCLText;
    this.textViewCLTranslation = textViewCLTranslation;
    this.textViewCRText = textViewCRText;
    this.textViewCRTranslation = textViewCRTranslation;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root rather than
    // parent, which bind relies on; parent is used only to supply layout params.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every field here comes from a lookup, since the root serves only as the container, so bind
    // checks seven ids in the order written.
    missingId: {
      id = R.id.llConversationLeft;
      LinearLayout llConversationLeft = ViewBindings.findChildViewById(rootView, id);
      if (llConversationLeft == null) {
        break missingId;
      }

      id = R.id.llConversationRight;
      LinearLayout llConversationRight = ViewBindings.findChildViewById(rootView, id);
      if (llConversationRight == null) {
        break missingId;
      }

      id = R.id.textViewCLText;
      TextView textViewCLText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCLText == null) {
        break missingId;
      }

      id = R.id.textViewCLTranslation;
      TextView textViewCLTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCLTranslation == null) {
        break missingId;
      }

      id = R.id.textViewCRText;
      TextView textViewCRText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCRText == null) {
        break missingId;
      }

      id = R.id.textViewCRTranslation;
      TextView textViewCRTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCRTranslation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ConversationItemBinding((ConstraintLayout) rootView, llConversationLeft,
          llConversationRight, textViewCLText, textViewCLTranslation, textViewCRText,
          textViewCRTranslation, view);
    }
    // Reached only through break, with id holding the first unresolved id. For example, it is
    // R.id.textViewCRText if the first four lookups succeeded and the fifth failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
