/*
 * Forwards context clicks to the item list adapter's static handler and returns its result
 * unchanged.
 */
package com.talvidex.flameslovegame;

import android.view.View;

public final class ContextClickHandler implements View.OnContextClickListener {
   @Override
   public final boolean onContextClick(View view) {
      return ItemListFragment.SimpleItemRecyclerViewAdapter.handleContextClick(view);
   }
}
