/*
 * Binds the dashboard grid item layout, keeping the root plus a nested ConstraintLayout called
 * btn, an image and a title text view. The inflate overloads build the view tree and delegate to
 * bind. bind resolves the three children in order and throws, naming the first one that is absent.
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

public final class DashboardItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, so every field is already known to be non-null when stored.
   */
  private DashboardItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btn, @NonNull ImageView btnImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnImage = btnImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent but with attach false still applies the parent's layout
    // params; the view is added below only when asked.
    View root = inflater.inflate(R.layout.dashboard_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn;
      // btn is looked up first. If several children are absent, only btn is reported, because the
      // block exits at the first null.
      ConstraintLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnImage;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DashboardItemGridBinding((ConstraintLayout) rootView, btn, btnImage, tvTitle);
    }
    // Example: btn is found but btnImage is missing. id equals R.id.btnImage at the break, and
    // getResourceName turns it into the full resource name used in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
