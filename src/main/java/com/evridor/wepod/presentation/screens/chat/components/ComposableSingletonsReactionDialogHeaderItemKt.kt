/*
 * Defines one composable lambda that renders a ReactionDialogHeaderItem for the high-five
 * reaction, with the text "12", a bare Modifier and null.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.chat.reaction.enums.ReactionEmojis

internal object ComposableSingletonsReactionDialogHeaderItemKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ReactionDialogHeaderItem(Modifier, null, reaction = ReactionEmojis.HIGH_FIVE.get(), "12")
    }
}
