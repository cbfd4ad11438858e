/*
 * Binds the views of the activity_flames_cards_board layout into one object that holds each
 * required child view, typed to its widget class. A caller either passes an already inflated root
 * to bind, or calls one of the inflate overloads, which inflate the layout and then hand the new
 * root to bind. bind checks every child id in a fixed order and throws on the first one it cannot
 * find, so any object it returns has every field set. The root must be a CoordinatorLayout,
 * because bind casts it to that type when it builds the result.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talvidex.flameslovegame.R;

public final class ActivityFlamesCardsBoardBinding {
  /**
   * Kept private and handed out by getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The guidelines and the Space below only shape the layout, yet bind still requires each of them
   * to exist.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFlamesCards;

  @NonNull
  public final Space space2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityFlamesCardsBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFlamesCards,
      @NonNull Space space2, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvHeading, @NonNull TextView viewEmpty,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.container = container;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.progressBar = progressBar;
    this.rvFlamesCards = rvFlamesCards;
    this.space2 = space2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.viewEmpty = viewEmpty;
    this.viewpager = viewpager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlamesCardsBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlamesCardsBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: a given parent only supplies layout params for
    // the root, and the add happens in the next step. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_flames_cards_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlamesCardsBoardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id.
    int id;
    // Lookups run in the order below. For example, if only the toolbar is missing, the checks from
    // ad_view_container through tab_layout pass, id holds R.id.toolbar, and the break jumps to the
    // throw after this block.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById returns null when no view under rootView has this id. Its result is
      // assigned directly to the declared widget type, so a view of another class under this id
      // fails with ClassCastException rather than taking the missing-view path.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFlamesCards;
      RecyclerView rvFlamesCards = ViewBindings.findChildViewById(rootView, id);
      if (rvFlamesCards == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityFlamesCardsBoardBinding((CoordinatorLayout) rootView, adViewContainer,
          container, guideline2, guideline3, guideline4, progressBar, rvFlamesCards, space2,
          tabLayout, toolbar, tvHeading, viewEmpty, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Control reaches here only through a break, and each break comes right after id is set, so
    // the name is always that of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
