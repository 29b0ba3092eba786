/*
 * An option with a title, an icon, optional icon and text colors, a type code, and enabled and
 * visible flags that default to true. As a plain class, it compares by identity.
 */
package com.evridor.wepod.data.model

import androidx.compose.ui.graphics.Color

class SelectableItemWithIcon(
    val title: String,
    val icon: Int,
    val iconTint: Color? = null,
    val textTint: Color? = null,
    val type: Int,
    val enabled: Boolean = true,
    val visible: Boolean = true
)
