/*
 * Binds the activity_qrresult layout: a FrameLayout, four LinearLayouts, a TextView, and a child
 * whose views are wrapped by their own TopBarBinding. inflate builds the tree and passes its root
 * to bind. bind checks the seven ids in order, nests the TopBarBinding for the topBar view and
 * returns one immutable object. If any lookup fails, bind throws and names the missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class ActivityQrresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final LinearLayout btnBrowseQR;

  @NonNull
  public final LinearLayout btnCopyQR;

  @NonNull
  public final LinearLayout btnShareQR;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textViewScanResult;

  /**
   * Held as a nested binding rather than a plain view, so the views under topBar are reached
   * through this object's own fields.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Called only from bind once all seven lookups have succeeded and topBar has been wrapped.
   */
  private ActivityQrresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull LinearLayout btnBrowseQR,
      @NonNull LinearLayout btnCopyQR, @NonNull LinearLayout btnShareQR,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textViewScanResult,
      @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnBrowseQR = btnBrowseQR;
    this.btnCopyQR = btnCopyQR;
    this.btnShareQR = btnShareQR;
    this.linearLayout3 = linearLayout3;
    this.textViewScanResult = textViewScanResult;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root and not the parent it would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_qrresult, parent, false);
    // A null parent together with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrresultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below, and the first null result breaks out with id holding its id.
    // For example, if only btnShareQR is missing, the exception reports R.id.btnShareQR, and
    // linearLayout3 and later views are not searched.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowseQR;
      LinearLayout btnBrowseQR = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseQR == null) {
        break missingId;
      }

      id = R.id.btnCopyQR;
      LinearLayout btnCopyQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyQR == null) {
        break missingId;
      }

      id = R.id.btnShareQR;
      LinearLayout btnShareQR = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQR == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textViewScanResult;
      TextView textViewScanResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanResult == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is handed straight to TopBarBinding.bind rather than
      // stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after topBar is known to be non-null; the nested bind receives the topBar view
      // as its root.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Requires the root passed to bind to be a ConstraintLayout; other root types fail with a
      // ClassCastException.
      return new ActivityQrresultBinding((ConstraintLayout) rootView, adFrameLayout, btnBrowseQR,
          btnCopyQR, btnShareQR, linearLayout3, textViewScanResult, binding_topBar);
    }
    // Reached only by a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
