/*
 * Selectable entry with an optional drawable resource id or image URL.
 */
package com.evridor.core.data.model

data class SelectableItem(
    val title: String,
    val type: Int,
    val painterResource: Int? = null,
    val imageUrl: String? = null
)
