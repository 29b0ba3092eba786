/*
 * Holds a stored composable lambda that draws ReactionMenu at a fixed 170 by 40 dp on the theme
 * color background. The preview in ReactionMenuKt runs it.
 */
package com.evridor.wepod.ui.screens.chat.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.themeColor

@Suppress("MagicNumber")
internal object ComposableSingletonsReactionMenuKt {
    /**
     * With selectedReaction null, all four emojis draw at full opacity in h1. The empty
     * onItemClick ignores taps.
     */
    val previewContent: @Composable () -> Unit =
        @Composable { com.evridor.wepod.ui.screens.chat.reaction.ReactionMenu(
    modifier = Modifier
        .width(170.dp)
        .height(40.dp)
        .background(themeColor(MaterialTheme.colors)),
    selectedReaction = null,
    onItemClick = {}
)
 }
}
