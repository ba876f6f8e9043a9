/*
 * Binds the chat screen: a top bar, a message list, an input row with a send image, a block with
 * an image, a title and a description, and two FrameLayout slots. Either inflate overload creates
 * the view tree and calls bind. bind resolves twelve child IDs in alphabetical order of their
 * names and builds the object only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID, and the views already found are dropped.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed as a LinearLayout while clMessage and clTopBar are ConstraintLayouts. Each field type
   * must match its layout element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clIllustration;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivChatBot;

  /**
   * Typed as FrameLayout, matching nativeAdFrameLayout; changing either element's type in the
   * layout needs the same change here.
   */
  @NonNull
  public final FrameLayout llBannerBottom;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final RecyclerView rvChatBot;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the lookup order in bind, and the call below passes the twelve views
   * in that same order.
   */
  private FragmentChatBotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSend,
      @NonNull LinearLayout clIllustration, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText etMessage,
      @NonNull ImageView ivChatBot, @NonNull FrameLayout llBannerBottom,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RecyclerView rvChatBot,
      @NonNull TextView tv, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clIllustration = clIllustration;
    this.clMessage = clMessage;
    this.clTopBar = clTopBar;
    this.etMessage = etMessage;
    this.ivChatBot = ivChatBot;
    this.llBannerBottom = llBannerBottom;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvChatBot = rvChatBot;
    this.tv = tv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSend;
      // Lookups run top to bottom, so the first absent ID in this order is the one reported, even
      // if later ones are also missing.
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clIllustration;
      LinearLayout clIllustration = ViewBindings.findChildViewById(rootView, id);
      if (clIllustration == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etMessage;
      // The element with this ID must be an EditText or a subclass for the typed assignment to
      // succeed.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivChatBot;
      ImageView ivChatBot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBot == null) {
        break missingId;
      }

      id = R.id.llBannerBottom;
      FrameLayout llBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBannerBottom == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvChatBot;
      // The RecyclerView is only located here; this class sets no adapter or layout manager.
      RecyclerView rvChatBot = ViewBindings.findChildViewById(rootView, id);
      if (rvChatBot == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast. The twelve arguments must stay aligned with
      // the constructor's parameter order.
      return new FragmentChatBotBinding((ConstraintLayout) rootView, btnSend, clIllustration,
          clMessage, clTopBar, etMessage, ivChatBot, llBannerBottom, nativeAdFrameLayout, rvChatBot,
          tv, tvDescription, tvTitle);
    }
    // Trace: the first six lookups succeed and llBannerBottom returns null. id then equals
    // R.id.llBannerBottom, its resource name goes into the message, and the last five views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
