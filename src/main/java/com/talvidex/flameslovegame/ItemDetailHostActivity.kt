/*
 * Inflates the host layout and, on first creation only, adds an ItemListFragment to its container.
 */
package com.talvidex.flameslovegame

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvidex.flameslovegame.databinding.ActivityItemDetailBinding

/**
 * Hosts the item list; the list swaps itself for an item's detail in the same container.
 */
class ItemDetailHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityItemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After a recreate, the fragment manager restores its fragments itself, so adding the list
        // again would put a second list in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.navHostFragmentItemDetail.id, ItemListFragment())
                .commit()
        }
    }
}
