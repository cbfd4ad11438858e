/*
 * Builds its sample items once, when the object is first used. Items are numbered 1 to COUNT, and
 * each one goes into ITEMS in order and into ITEM_MAP under its id, so list screens can index by
 * position and detail screens can look up by id.
 */
package com.talvidex.flameslovegame.placeholder

/**
 * Sample content for the item list and detail screens: a fixed set of generated items.
 */
object PlaceholderContent {

    val ITEMS: MutableList<PlaceholderItem> = ArrayList()

    /**
     * The items by id.
     */
    val ITEM_MAP: MutableMap<String, PlaceholderItem> = HashMap()

    private const val COUNT = 25

    init {
        for (i in 1..COUNT) {
            addItem(createPlaceholderItem(i))
        }
    }

    private fun addItem(item: PlaceholderItem) {
        ITEMS.add(item)
        ITEM_MAP[item.id] = item
    }

    private fun createPlaceholderItem(position: Int): PlaceholderItem {
        return PlaceholderItem(position.toString(), "Item $position", makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        // Worked example: position 3 gives the header line plus three more lines, so the details
        // grow longer with the position.
        val builder = StringBuilder("Details about Item: $position")
        for (i in 0 until position) {
            builder.append("\nMore details information here.")
        }
        return builder.toString()
    }

    data class PlaceholderItem(val id: String, val content: String, val details: String) {
        override fun toString(): String = content
    }
}
