/*
 * Keeps a RecyclerView in step with a Firestore query. startListening registers a snapshot
 * listener. Each snapshot replaces the cached document list, refreshes the whole adapter and then
 * calls onDataChanged. stopListening removes the listener, and setQuery swaps queries in between.
 * Rows convert their document to a FlamesCard only when bound, and subclasses react through
 * onDataChanged and onError.
 */
package com.talvidex.flameslovegame.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.talvidex.flameslovegame.databinding.ItemFlamesCardBinding
import com.talvidex.flameslovegame.model.FlamesCard

/**
 * Lists the cards a Firestore query returns. The rows follow the query only between
 * startListening and stopListening; each snapshot replaces the whole list.
 */
open class FlamesCardAdapter(
    private var query: Query,
    private val listener: OnFlamesCardSelectedListener
) : RecyclerView.Adapter<FlamesCardAdapter.ViewHolder>() {

    interface OnFlamesCardSelectedListener {
        fun onFlamesCardSelected(card: FlamesCard)
    }

    /**
     * Non-null while listening; startListening checks it so the listener is never registered
     * twice.
     */
    private var registration: ListenerRegistration? = null
    private var snapshots: List<DocumentSnapshot> = emptyList()

    fun startListening() {
        if (registration != null) return
        registration = query.addSnapshotListener { documentSnapshots, e ->
            if (e != null) {
                onError(e)
                return@addSnapshotListener
            }
            // A null snapshot is treated as an empty result.
            snapshots = documentSnapshots?.documents ?: emptyList()
            notifyDataSetChanged()
            onDataChanged()
        }
    }

    fun stopListening() {
        registration?.remove()
        registration = null
    }

    /**
     * Clears the rows and listens to the new query instead.
     */
    fun setQuery(query: Query) {
        // Stops first so that no snapshot from the old query arrives after the switch. The rows
        // are cleared so the old results do not show while the new ones load.
        stopListening()
        snapshots = emptyList()
        notifyDataSetChanged()
        this.query = query
        startListening()
    }

    open fun onDataChanged() {
    }

    open fun onError(e: FirebaseFirestoreException) {
    }

    override fun getItemCount(): Int = snapshots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFlamesCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A document that converts to null is skipped, and its row is left as it was.
        val card = snapshots[position].toObject(FlamesCard::class.java) ?: return
        holder.binding.content.text = "${card.name1} & ${card.name2}: ${card.result}"
        // The second text shows the card's count, for example "3".
        holder.binding.idText.text = card.count.toString()
        holder.itemView.setOnClickListener { listener.onFlamesCardSelected(card) }
    }

    class ViewHolder(val binding: ItemFlamesCardBinding) : RecyclerView.ViewHolder(binding.root)
}
