/*
 * Binds custom_tab_layout, whose ConstraintLayout root also serves as the clTab field, together
 * with a bottomBar View and a tabLabel TextView. inflate passes the inflated root to bind, which
 * checks the two child ids and builds the object, or throws naming the missing id.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  /**
   * Same instance as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final TextView tabLabel;

  private CustomTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull ConstraintLayout clTab, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clTab = clTab;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. A true attachToParent requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. A missing bottomBar is therefore reported
      // first, and a root that is not a ConstraintLayout throws ClassCastException before tabLabel
      // is checked.
      ConstraintLayout clTab = (ConstraintLayout) rootView;

      id = R.id.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      return new CustomTabLayoutBinding((ConstraintLayout) rootView, bottomBar, clTab, tabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
