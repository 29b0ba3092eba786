/*
 * Credit history entry whose four fields, including the one named String, all accept null.
 */
package com.evridor.wepod.data.model

data class History(
    val title: String?,
    val String: String?,
    val creditAmount: Double?,
    val isUsed: Boolean?
)
