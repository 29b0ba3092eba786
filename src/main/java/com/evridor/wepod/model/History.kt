/*
 * Holds one history entry with a title, credit amount and used flag.
 */
package com.evridor.wepod.model

data class History(
    val title: String?,
    val String: String?,
    val creditAmount: Double?,
    val isUsed: Boolean?
)
