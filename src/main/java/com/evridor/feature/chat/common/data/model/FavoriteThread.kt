/*
 * Mutable holder for a favorite thread's id, title, image and open count.
 */
package com.evridor.feature.chat.common.data.model

data class FavoriteThread(
    var id: Long? = null,
    var title: String? = null,
    var image: String? = null,
    var openCount: Long? = null
)
