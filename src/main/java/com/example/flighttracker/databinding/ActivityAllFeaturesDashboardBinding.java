/*
 * Holds typed references to the dashboard layout's RecyclerView and top bar, obtained once instead
 * of through repeated view lookups. Both inflate overloads load the layout and hand its root to
 * bind, which can also be called on a view inflated elsewhere. bind resolves rv and then topBar by
 * id and builds the instance through the private constructor. The first lookup that fails ends the
 * block with a NullPointerException naming that id.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Binding for activity_all_features_dashboard. topBar is the included top_bar as a nested TopBarBinding.
 */
public final class ActivityAllFeaturesDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarBinding topBar;

  private ActivityAllFeaturesDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFeaturesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFeaturesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_features_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFeaturesDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included view is wrapped by TopBarBinding.bind before construction, so the topBar
      // field holds that binding rather than the raw view.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      return new ActivityAllFeaturesDashboardBinding((ConstraintLayout) rootView, rv,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
