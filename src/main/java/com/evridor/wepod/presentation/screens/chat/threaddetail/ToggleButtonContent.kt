/*
 * Shows a full-width chat toggle button as the content of an animated-visibility block. It passes
 * the current bot mode from state and reports each click to onEvent as ToggleButtonClicked.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.chat.components.ChatToggleButton

internal class ToggleButtonContent(
    private val state: ThreadDetailState,
    private val onEvent: (ThreadDetailEvent) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val modifier = Modifier.fillMaxWidth()
        val isBotMode = state.isBotMode
        // The click lambda is remembered with onEvent as the key, so recomposition reuses it until
        // the handler changes.
        ChatToggleButton(
            modifier,
            isBotMode,
            remember(onEvent) { { onEvent(ThreadDetailEvent.ToggleButtonClicked) } }
        )
    }
}
