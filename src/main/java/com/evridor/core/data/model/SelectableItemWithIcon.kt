/*
 * Selectable item with title, icon, type and optional tints, enabled and visible by default;
 * instances compare by identity.
 */
package com.evridor.core.data.model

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
