/*
 * Binds the fragment_item_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree and passes it to bind, which requires only the detail TextView. The app
 * bar, toolbar, floating button, scroll view and collapsing toolbar are looked up but stored as
 * null when absent, so callers must null-check those fields. itemDetailContainer is the root
 * itself, not a child found by id.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvidex.flameslovegame.R;

public final class FragmentItemDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it; the same holds
   * for detailToolbar, fab, itemDetailScrollView and toolbarLayout.
   */
  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final Toolbar detailToolbar;

  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final TextView itemDetail;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout itemDetailContainer;

  @Nullable
  public final NestedScrollView itemDetailScrollView;

  @Nullable
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentItemDetailBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppBarLayout appBar, @Nullable Toolbar detailToolbar, @Nullable FloatingActionButton fab,
      @NonNull TextView itemDetail, @NonNull CoordinatorLayout itemDetailContainer,
      @Nullable NestedScrollView itemDetailScrollView,
      @Nullable CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.fab = fab;
    this.itemDetail = itemDetail;
    this.itemDetailContainer = itemDetailContainer;
    this.itemDetailScrollView = itemDetailScrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the detail text is required; the other views may be absent from the layout
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);

      id = R.id.item_detail;
      TextView itemDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      // This is the only check that can break out of the block, so when bind throws, id always
      // holds R.id.item_detail and the message names that view.
      if (itemDetail == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException. This happens
      // only after item_detail was found and before the remaining optional lookups.
      CoordinatorLayout itemDetailContainer = (CoordinatorLayout) rootView;

      id = R.id.item_detail_scroll_view;
      NestedScrollView itemDetailScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);

      return new FragmentItemDetailBinding((CoordinatorLayout) rootView, appBar, detailToolbar, fab,
          itemDetail, itemDetailContainer, itemDetailScrollView, toolbarLayout);
    }
    // getResourceName maps the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
