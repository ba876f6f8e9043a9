/*
 * Exposes the views of the bottom_sheet_quit layout, a LinearLayout root holding two text buttons,
 * a note text and a FrameLayout named nativeAd. The inflate overloads produce the tree and call
 * bind. bind resolves the children in order and either returns a filled binding or throws
 * NullPointerException with the first missing ID. The root is reachable through getRoot and also
 * through quitBottomSheet.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class BottomSheetQuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Same object as rootView, because the root is cast and passed for both.
   */
  @NonNull
  public final LinearLayout quitBottomSheet;

  @NonNull
  public final TextView textViewNoteCam;

  private BottomSheetQuitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull FrameLayout nativeAd,
      @NonNull LinearLayout quitBottomSheet, @NonNull TextView textViewNoteCam) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.nativeAd = nativeAd;
    this.quitBottomSheet = quitBottomSheet;
    this.textViewNoteCam = textViewNoteCam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup leaves this block early and falls through to the throw. The return inside is
    // reached only when all four lookups succeed.
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Here the root cast comes after three lookups, so a missing btnNo, btnYes or nativeAd is
      // reported before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout quitBottomSheet = (LinearLayout) rootView;

      id = R.id.textViewNoteCam;
      TextView textViewNoteCam = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteCam == null) {
        break missingId;
      }

      // rootView and quitBottomSheet receive the same LinearLayout.
      return new BottomSheetQuitBinding((LinearLayout) rootView, btnNo, btnYes, nativeAd,
          quitBottomSheet, textViewNoteCam);
    }
    // id holds the last ID tried, which is the one whose lookup returned null. For example, a
    // layout lacking textViewNoteCam reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
