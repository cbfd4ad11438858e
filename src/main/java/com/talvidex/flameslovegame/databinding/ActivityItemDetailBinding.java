/*
 * Binds the activity_item_detail layout, whose only looked-up child is the fragment container
 * nav_host_fragment_item_detail. The container field is the root itself, cast to ConstraintLayout,
 * rather than a separate lookup. Build the object through inflate, which inflates the layout and
 * then calls bind, or call bind directly on a root that is already inflated.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.talvidex.flameslovegame.R;

public final class ActivityItemDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentItemDetail;

  private ActivityItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragmentItemDetail) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentItemDetail = navHostFragmentItemDetail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params for the root. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id.
    int id;
    missingId: {
      // The root doubles as container, so the container field and getRoot return the same object.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_item_detail;
      FragmentContainerView navHostFragmentItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentItemDetail == null) {
        break missingId;
      }

      return new ActivityItemDetailBinding((ConstraintLayout) rootView, container,
          navHostFragmentItemDetail);
    }
    // Only the fragment container lookup can break to this point, so the message always names
    // nav_host_fragment_item_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
