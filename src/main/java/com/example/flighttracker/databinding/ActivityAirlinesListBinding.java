/*
 * Gives typed access to the root and four views of activity_airlines_list. inflate creates the
 * layout detached and passes it to bind. bind finds btnBack, llNoRecords, rvAirlines and
 * simpleSearchViewAirlines by id in that order and throws on the first one that is missing.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * Binding for activity_airlines_list.
 */
public final class ActivityAirlinesListBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvAirlines;

  /**
   * This is the platform android.widget.SearchView rather than the AppCompat one, so listeners and
   * styling must use the platform API.
   */
  @NonNull
  public final SearchView simpleSearchViewAirlines;

  private ActivityAirlinesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout llNoRecords,
      @NonNull RecyclerView rvAirlines, @NonNull SearchView simpleSearchViewAirlines) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llNoRecords = llNoRecords;
    this.rvAirlines = rvAirlines;
    this.simpleSearchViewAirlines = simpleSearchViewAirlines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirlinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirlinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_airlines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirlinesListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw after the block names the view that was missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llNoRecords;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rvAirlines;
      RecyclerView rvAirlines = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlines == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewAirlines;
      SearchView simpleSearchViewAirlines = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewAirlines == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be this layout's root ConstraintLayout.
      return new ActivityAirlinesListBinding((ConstraintLayout) rootView, btnBack, llNoRecords,
          rvAirlines, simpleSearchViewAirlines);
    }
    // getResourceName returns the full package:type/name form, so if the recycler view is absent
    // the message ends with id/rvAirlines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
