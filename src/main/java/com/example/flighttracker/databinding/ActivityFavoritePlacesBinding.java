/*
 * Ties the views of R.layout.activity_favorite_places to typed final fields: two RecyclerViews, a
 * framework SearchView, a FrameLayout, and layouts and text views around them. The inflate methods
 * build the tree and pass its root to bind, which resolves seventeen ids one after another. bind
 * then either returns an instance with every field set or throws naming the first absent id. The
 * binding keeps no state beyond these references and configures none of the views.
 */
package com.example.flighttracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flighttracker.R;

/**
 * The private constructor means instances come only from bind or the inflate methods that call it.
 */
public final class ActivityFavoritePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final ConstraintLayout clPlaces;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTapToContinue;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout nativeAdFrameLayout;

  /**
   * Neither RecyclerView gets a layout manager or adapter here, so the caller must set both before
   * any items show.
   */
  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final RecyclerView rvSelectedPlaces;

  /**
   * This is android.widget.SearchView from the framework, and code that uses it must refer to that
   * type.
   */
  @NonNull
  public final SearchView searchViewPlaces;

  @NonNull
  public final TextView tvPlaces;

  @NonNull
  public final TextView tvSelectedPlaces;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTopBar;

  @NonNull
  public final TextView tvTopBarDescription;

  @NonNull
  public final TextView tvTopBarTapToContinue;

  /**
   * Typed as plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewTopBackground;

  private ActivityFavoritePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnContinue, @NonNull ConstraintLayout clPlaces,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTapToContinue,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivSearch,
      @NonNull FrameLayout nativeAdFrameLayout, @NonNull RecyclerView rvPlaces,
      @NonNull RecyclerView rvSelectedPlaces, @NonNull SearchView searchViewPlaces,
      @NonNull TextView tvPlaces, @NonNull TextView tvSelectedPlaces, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTopBar, @NonNull TextView tvTopBarDescription,
      @NonNull TextView tvTopBarTapToContinue, @NonNull View viewTopBackground) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clPlaces = clPlaces;
    this.clSearch = clSearch;
    this.clTapToContinue = clTapToContinue;
    this.clTopBar = clTopBar;
    this.ivSearch = ivSearch;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.rvPlaces = rvPlaces;
    this.rvSelectedPlaces = rvSelectedPlaces;
    this.searchViewPlaces = searchViewPlaces;
    this.tvPlaces = tvPlaces;
    this.tvSelectedPlaces = tvSelectedPlaces;
    this.tvTitle = tvTitle;
    this.tvTitleTopBar = tvTitleTopBar;
    this.tvTopBarDescription = tvTopBarDescription;
    this.tvTopBarTapToContinue = tvTopBarTapToContinue;
    this.viewTopBackground = viewTopBackground;
  }

  /**
   * Returns the root cast by bind, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no container layout parameters and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent, and the
    // parent only shapes layout parameters. Attaching is then done on request. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_favorite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and casts its result to the declared type. A
   * view with the right id but the wrong class therefore throws ClassCastException at that
   * assignment instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityFavoritePlacesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failing check breaks out of this block with id still set to the failed lookup; success
    // returns from inside.
    missingId: {
      id = R.id.btnContinue;
      ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clPlaces;
      ConstraintLayout clPlaces = ViewBindings.findChildViewById(rootView, id);
      if (clPlaces == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTapToContinue;
      ConstraintLayout clTapToContinue = ViewBindings.findChildViewById(rootView, id);
      if (clTapToContinue == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nativeAdFrameLayout;
      FrameLayout nativeAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.rvSelectedPlaces;
      RecyclerView rvSelectedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPlaces == null) {
        break missingId;
      }

      id = R.id.searchViewPlaces;
      SearchView searchViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPlaces == null) {
        break missingId;
      }

      id = R.id.tvPlaces;
      TextView tvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaces == null) {
        break missingId;
      }

      id = R.id.tvSelectedPlaces;
      TextView tvSelectedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlaces == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTopBar;
      TextView tvTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopBar == null) {
        break missingId;
      }

      id = R.id.tvTopBarDescription;
      TextView tvTopBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarDescription == null) {
        break missingId;
      }

      id = R.id.tvTopBarTapToContinue;
      TextView tvTopBarTapToContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTapToContinue == null) {
        break missingId;
      }

      id = R.id.viewTopBackground;
      // The last of the seventeen lookups. Its declared type is View, so a view of any class with
      // this id passes.
      View viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityFavoritePlacesBinding((ConstraintLayout) rootView, btnContinue, clPlaces,
          clSearch, clTapToContinue, clTopBar, ivSearch, nativeAdFrameLayout, rvPlaces,
          rvSelectedPlaces, searchViewPlaces, tvPlaces, tvSelectedPlaces, tvTitle, tvTitleTopBar,
          tvTopBarDescription, tvTopBarTapToContinue, viewTopBackground);
    }
    // Lookups run in declaration order, so the first absent id is reported. Example: if both
    // clSearch and rvPlaces are missing, the break at clSearch fires and rvPlaces is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
