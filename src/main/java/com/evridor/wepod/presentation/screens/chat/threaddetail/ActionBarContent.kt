/*
 * Renders the thread's action bar as the content of an animated-visibility block. It reads bot
 * mode and the enabled flags of both actions from the thread detail state, and turns each button
 * press into a ThreadDetailEvent sent to onEvent.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import threadactions.ThreadActionBar

internal class ActionBarContent(
    private val state: ThreadDetailState,
    private val onEvent: (ThreadDetailEvent) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val isBotMode = state.isBotMode
        val isSecondaryActionEnabled = state.isSecondaryActionEnabled
        val isPrimaryActionEnabled = state.isPrimaryActionEnabled
        // Both click lambdas are remembered with onEvent as the key, so ThreadActionBar gets the
        // same instances on each recomposition until a different handler is supplied.
        ThreadActionBar(
            Modifier,
            isBotMode,
            isPrimaryActionEnabled,
            isSecondaryActionEnabled,
            remember(onEvent) { { onEvent(ThreadDetailEvent.PrimaryActionClicked) } },
            remember(onEvent) { { onEvent(ThreadDetailEvent.SecondaryActionClicked) } }
        )
    }
}
