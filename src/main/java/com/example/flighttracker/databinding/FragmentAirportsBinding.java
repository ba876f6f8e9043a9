/*
 * Binds the airports list screen, whose root is a FrameLayout holding a RecyclerView, a platform
 * SearchView and a text view. The inflate overloads build the tree and call bind. bind checks the
 * three IDs in order and throws for the first one it cannot find.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

public final class FragmentAirportsBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, the root here is a FrameLayout, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAirlines;

  /**
   * Typed as android.widget.SearchView, so the layout must use the platform widget; an AppCompat
   * SearchView is not a subclass and would fail the typed lookup.
   */
  @NonNull
  public final SearchView simpleSearchViewAirports;

  @NonNull
  public final TextView tv;

  private FragmentAirportsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAirlines, @NonNull SearchView simpleSearchViewAirports,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.rvAirlines = rvAirlines;
    this.simpleSearchViewAirports = simpleSearchViewAirports;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_airports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rvAirlines;
      RecyclerView rvAirlines = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlines == null) {
        break missingId;
      }

      id = R.id.simpleSearchViewAirports;
      SearchView simpleSearchViewAirports = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchViewAirports == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new FragmentAirportsBinding((FrameLayout) rootView, rvAirlines,
          simpleSearchViewAirports, tv);
    }
    // Example: rvAirlines is found but simpleSearchViewAirports is missing. id holds that search
    // view's ID, so the message names it, and tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
