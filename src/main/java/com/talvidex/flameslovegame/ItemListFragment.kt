/*
 * Shows PlaceholderContent.ITEMS in a RecyclerView. The adapter reports a tap through a callback.
 * That callback builds an ItemDetailFragment carrying the item id, swaps it into this fragment's
 * container through the parent fragment manager, and records the swap on the back stack. A context
 * click, such as a mouse right-click, instead starts a drag of the item id.
 */
package com.talvidex.flameslovegame

import android.content.ClipData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.flameslovegame.databinding.FragmentItemListBinding
import com.talvidex.flameslovegame.databinding.ItemListContentBinding
import com.talvidex.flameslovegame.placeholder.PlaceholderContent

/**
 * The list of placeholder items. A tap shows the item in an ItemDetailFragment that takes this
 * fragment's place in its container.
 */
class ItemListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep its
     * views after they are destroyed.
     */
    private var _binding: FragmentItemListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentItemListBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.itemList.adapter = SimpleItemRecyclerViewAdapter(PlaceholderContent.ITEMS) { item ->
            val detailFragment = ItemDetailFragment()
            detailFragment.arguments = Bundle().apply {
                putString(ItemDetailFragment.ARG_ITEM_ID, item.id)
            }
            // id is this fragment's own container id, so the detail replaces the list in place.
            // addToBackStack(null) lets Back pop the detail and bring the list back.
            parentFragmentManager.beginTransaction()
                .replace(id, detailFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    class SimpleItemRecyclerViewAdapter(
        private val values: List<PlaceholderContent.PlaceholderItem>,
        private val onItemClick: (PlaceholderContent.PlaceholderItem) -> Unit
    ) : RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = values[position]
            holder.binding.idText.text = item.id
            holder.binding.content.text = item.content

            with(holder.itemView) {
                // The item is stored in the tag so that handleContextClick can read it back from
                // the view alone.
                tag = item
                // The listener is set again on every bind, so a recycled row always reports its
                // current item.
                setOnClickListener { onItemClick(item) }
                setOnContextClickListener(ContextClickHandler())
            }
        }

        override fun getItemCount() = values.size

        class ViewHolder(val binding: ItemListContentBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * Drags the row's item id, which an ItemDetailFragment accepts as a drop.
             */
            @JvmStatic
            fun handleContextClick(view: View): Boolean {
                // Relies on the tag set in onBindViewHolder; the view passed here must be a bound
                // row.
                val item = view.tag as PlaceholderContent.PlaceholderItem
                // The item content becomes the clip label and the item id becomes the clip text.
                val dragData = ClipData.newPlainText(item.content, item.id)
                // Passes no local state and no flags; the returned value says whether the drag
                // started.
                return ViewCompat.startDragAndDrop(view, dragData, View.DragShadowBuilder(view), null, 0)
            }
        }
    }
}
