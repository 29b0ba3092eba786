/*
 * Holds a thread's nullable id, title, image and open count.
 */
package com.evridor.wepod.data.model

data class FavoriteThread(
    val id: Long?,
    val title: String?,
    val image: String?,
    val openCount: Long?
)
