/*
 * A selectable entry with a title, a type code, and an optional drawable or image URL.
 */
package com.evridor.wepod.data.model

import androidx.annotation.DrawableRes

data class SelectableItem(
    val title: String,
    val type: Int,
    @DrawableRes val painterResource: Int?=null,
    val imageUrl: String? = null
)
