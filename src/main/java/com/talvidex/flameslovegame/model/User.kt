/*
 * Firestore user record; a null timestamp is replaced by the server's time when written.
 */
package com.talvidex.flameslovegame.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class User(
    var userId: String? = null,
    @ServerTimestamp
    var timestamp: Date? = null
) {

    companion object {

        // Field name
        const val FIELD_USER_ID = "userId"


    }
}
