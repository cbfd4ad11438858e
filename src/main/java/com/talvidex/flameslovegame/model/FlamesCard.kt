/*
 * Firestore model of one name pairing and its outcome, with counters and timestamps; every
 * property has a default, so Firestore can build it through the no-argument constructor and then
 * set fields from a stored document.
 */
package com.talvidex.flameslovegame.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Document fields with no matching property are skipped rather than breaking the mapping.
 */
@IgnoreExtraProperties
data class FlamesCard (
    var name1: String? = null,
    var name2: String? = null,
    var result: String? = null,
    var flamesLetter: String? = null,
    var method: String? = null,
    var count: Long = 1,
    var likes: Long = 0,
        var shares: Long = 0,
        var status: Int = 1,
        var userId: String? = null,
        var methods: Map<String, ResultFlamesCard>? = null,
        var createdAt: Timestamp = Timestamp.now(),
    var modifiedAt: Timestamp? = Timestamp.now()
)
{
    /**
     * Names used when querying; each field constant must equal its property name, since Firestore
     * maps fields by property name.
     */
    companion object {
        const val COLLECTION = "flames_cards"
        const val DOCUMENT   = "methods"

        // Firestore field names
        const val FIELD_NAME1         = "name1"
        const val FIELD_NAME2         = "name2"
        const val FIELD_RESULT        = "result"
        const val FIELD_FLAMES_LETTER = "flamesLetter"
        const val FIELD_COUNT         = "count"
        const val FIELD_LIKES         = "likes"
        const val FIELD_STATUS        = "status"
        const val FIELD_USER_ID       = "userId"
        const val FIELD_CREATED_AT    = "createdAt"
        const val FIELD_MODIFIED_AT   = "modifiedAt"
    }
}
