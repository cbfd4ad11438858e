/*
 * Immutable result record, used as the value type of FlamesCard's methods map.
 */
package com.talvidex.flameslovegame.model

data class ResultFlamesCard(
    val name1: String = "",
    val name2: String = "",
    val tf: String = "",
    val framedWord: String = "",
    val count: Int = 0,
    val steps: Int = 0,
    val e: String = "",
    val method: String = ""
)
