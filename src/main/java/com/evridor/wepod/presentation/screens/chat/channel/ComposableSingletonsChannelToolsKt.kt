/*
 * Stacks four ChannelToolButton bars in a full-size column, one for each on/off pairing of the up
 * and down buttons, always with the copy button shown and with click handlers that do nothing.
 * Every bar uses the same modifier chain: theme surface background, then a 1dp top padding, then
 * full width. Nothing here holds state.
 */
package com.evridor.wepod.presentation.screens.chat.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.surfaceColor

/**
 * Because the lambda lives in an object as a val, it is created once and the same instance is
 * reused wherever it is referenced.
 */
internal object ComposableSingletonsChannelToolsKt {
    // Column showing the tool bar in each combination of up/down button visibility
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // Up and down both hidden, so only copy appears. The background comes before the
            // padding, so the 1dp top gap is painted in the surface colour rather than left
            // transparent.
            ChannelToolButton(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceColor)
                    .padding(top = 1.0f.dp)
                    .fillMaxWidth(),
                isDownToolButtonVisible = false,
                isUpToolButtonVisible = false,
                isCopyToolButtonVisible = true,
                onClickUpTool = {},
                onClickDownTool = {}
            )
            // Down shown, up hidden.
            ChannelToolButton(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceColor)
                    .padding(top = 1.0f.dp)
                    .fillMaxWidth(),
                isDownToolButtonVisible = true,
                isUpToolButtonVisible = false,
                isCopyToolButtonVisible = true,
                onClickUpTool = {},
                onClickDownTool = {}
            )
            // Up shown, down hidden, the mirror of the previous bar.
            ChannelToolButton(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceColor)
                    .padding(top = 1.0f.dp)
                    .fillMaxWidth(),
                isDownToolButtonVisible = false,
                isUpToolButtonVisible = true,
                isCopyToolButtonVisible = true,
                onClickUpTool = {},
                onClickDownTool = {}
            )
            // Both arrows shown alongside copy, the fullest bar. The empty handlers mean taps on
            // up or down have no effect.
            ChannelToolButton(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceColor)
                    .padding(top = 1.0f.dp)
                    .fillMaxWidth(),
                isDownToolButtonVisible = true,
                isUpToolButtonVisible = true,
                isCopyToolButtonVisible = true,
                onClickUpTool = {},
                onClickDownTool = {}
            )
        }
    }
}
