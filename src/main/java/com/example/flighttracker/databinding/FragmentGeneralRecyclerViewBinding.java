/*
 * Binds the single RecyclerView recyclerViewGeneral inside
 * R.layout.fragment_general_recycler_view, whose root must be a FrameLayout. inflate builds the
 * tree and delegates to bind, which either returns an instance with both references set or throws.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentGeneralRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGeneral;

  private FragmentGeneralRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewGeneral) {
    this.rootView = rootView;
    this.recyclerViewGeneral = recyclerViewGeneral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_general_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // With a single lookup, a failure here always names recyclerViewGeneral.
    missingId: {
      id = R.id.recyclerViewGeneral;
      RecyclerView recyclerViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGeneral == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentGeneralRecyclerViewBinding((FrameLayout) rootView, recyclerViewGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
