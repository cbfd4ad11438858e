/*
 * Binds fragment_item_list_2, a ConstraintLayout root holding one RecyclerView, to typed fields.
 * inflate creates the tree and hands it to bind, which casts the root, looks up rvFlamesCards and
 * throws if it is absent.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talvidex.flameslovegame.R;

/**
 * Binding for fragment_item_list_2. itemListContainer and rootView refer to the same
 * ConstraintLayout.
 */
public final class FragmentItemList2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemListContainer;

  @NonNull
  public final RecyclerView rvFlamesCards;

  private FragmentItemList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemListContainer, @NonNull RecyclerView rvFlamesCards) {
    this.rootView = rootView;
    this.itemListContainer = itemListContainer;
    this.rvFlamesCards = rvFlamesCards;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params; the root is added afterwards
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the RecyclerView is checked.
      ConstraintLayout itemListContainer = (ConstraintLayout) rootView;

      id = R.id.rvFlamesCards;
      RecyclerView rvFlamesCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      // This is the only check in bind, so a thrown error always names rvFlamesCards.
      if (rvFlamesCards == null) {
        break missingId;
      }

      return new FragmentItemList2Binding((ConstraintLayout) rootView, itemListContainer,
          rvFlamesCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
