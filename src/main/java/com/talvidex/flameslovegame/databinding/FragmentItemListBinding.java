/*
 * Binds fragment_item_list, a ConstraintLayout root with a RecyclerView and an optional guideline,
 * to typed fields. inflate builds the tree and passes it to bind. bind keeps the guideline as null
 * when it is missing, throws when the list is missing, and stores the root itself as
 * itemListContainer.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talvidex.flameslovegame.R;

public final class FragmentItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with R.id.guideline, because bind does not check this lookup.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout itemListContainer;

  private FragmentItemListBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideline, @NonNull RecyclerView itemList,
      @NonNull ConstraintLayout itemListContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemList = itemList;
    this.itemListContainer = itemListContainer;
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
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is optional; only the list is required
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      // The guideline lookup set id first, but item_list overwrites it before this single check,
      // so the error always names item_list.
      if (itemList == null) {
        break missingId;
      }

      // Cast only after the list is found, so a wrong root type surfaces as ClassCastException
      // rather than a missing-view error.
      ConstraintLayout itemListContainer = (ConstraintLayout) rootView;

      return new FragmentItemListBinding((ConstraintLayout) rootView, guideline, itemList,
          itemListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
