/*
 * Defines one composable lambda that renders a single ReactionDetailsItem from a bare Modifier,
 * the number 1, four strings and two nulls, all passed by position.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsReactionDetailsItemKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ReactionDetailsItem(
            Modifier,
            1,
            "",
            "سارا",
            "کریمی",
            "سارا کریمی",
            null,
            null
        )
    }
}
