/*
 * Wraps the view tree built from R.layout.fragment_conversation and keeps direct references to
 * eight of its child views, so callers reach them without repeated lookups. Callers get an
 * instance from inflate, which builds the tree from the layout and then hands it to bind, or from
 * bind alone on a tree they already hold. bind resolves every required ID before constructing, so
 * a returned instance has all nine references set, and it throws if any is absent. The root is
 * cast to CoordinatorLayout, so the layout's top element must be of that type.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Top of the tree; it is reached only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bgConversation;

  @NonNull
  public final LinearLayout btnClearCon;

  @NonNull
  public final ImageView imgConversation;

  @NonNull
  public final LinearLayout llPBConversationFrag;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  @NonNull
  public final RecyclerView recyclerViewConversation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in
   * here.
   */
  private FragmentConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bgConversation, @NonNull LinearLayout btnClearCon,
      @NonNull ImageView imgConversation, @NonNull LinearLayout llPBConversationFrag,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RecyclerView recyclerViewConversation,
      @NonNull TextView textView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.bgConversation = bgConversation;
    this.btnClearCon = btnClearCon;
    this.imgConversation = imgConversation;
    this.llPBConversationFrag = llPBConversationFrag;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.recyclerViewConversation = recyclerViewConversation;
    this.textView = textView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets parent supply layout parameters while
    // the attach itself is left to the step below.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Lookups run in field order and stop at the first absent view, leaving id set to that view's
    // ID, so one call reports only one missing view; for example, if both btnClearCon and textView
    // are absent, only btnClearCon is named.
    missingId: {
      id = R.id.bgConversation;
      ConstraintLayout bgConversation = ViewBindings.findChildViewById(rootView, id);
      if (bgConversation == null) {
        break missingId;
      }

      id = R.id.btnClearCon;
      LinearLayout btnClearCon = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCon == null) {
        break missingId;
      }

      id = R.id.imgConversation;
      ImageView imgConversation = ViewBindings.findChildViewById(rootView, id);
      if (imgConversation == null) {
        break missingId;
      }

      id = R.id.llPBConversationFrag;
      LinearLayout llPBConversationFrag = ViewBindings.findChildViewById(rootView, id);
      if (llPBConversationFrag == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewConversation;
      RecyclerView recyclerViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConversation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after
      // every child view was found.
      return new FragmentConversationBinding((CoordinatorLayout) rootView, bgConversation,
          btnClearCon, imgConversation, llPBConversationFrag, nativeAdFrameLayout,
          recyclerViewConversation, textView, textView13);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
