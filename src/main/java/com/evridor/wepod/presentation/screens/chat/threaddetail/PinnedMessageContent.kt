/*
 * Renders the pinned-message bar in a full-size box and routes the bar's callbacks to
 * thread-detail events. When the state reports a pinned message, a full-size spacer in the theme's
 * overlay colour is drawn first, so it sits beneath the bar. Both bar callbacks are remembered
 * lambdas. The flag callback is keyed on onEvent only, while the cancel callback is also keyed on
 * state, because it reads the message list when it fires.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pinnedmessage.PinnedMessageBar
import com.evridor.wepod.presentation.theme.overlayBackground

/**
 * Animated content showing the pinned message, with a background overlay behind it when needed.
 */
private class PinnedMessageContent(
    private val state: ThreadDetailState,
    private val onEvent: (ThreadDetailEvent) -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        renderPinnedMessage(animatedVisibilityScope)
    }

    @Composable
    fun renderPinnedMessage(animatedVisibilityScope: AnimatedVisibilityScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            // hasPinnedMessage is read here and again for the bar's hasPinMessage, so the overlay
            // and the bar follow the same flag.
            if (state.hasPinnedMessage()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.overlayBackground())
                )
            }
            // pinMessage becomes null whenever getThread returns null.
            PinnedMessageBar(
                modifier = Modifier.fillMaxWidth(),
                pinMessage = state.getThread()?.pinMessageVO,
                hasPinMessage = state.hasPinnedMessage(),
                onFlagChange = remember(onEvent) {
                    { flag: Boolean -> emitFlagChanged(onEvent, flag) }
                },
                onCancelPin = remember(onEvent, state) {
                    { messageId: Long, timeNanos: Long ->
                        emitPinRangeChanged(onEvent, state, messageId, timeNanos)
                    }
                },
            )
        }
    }

    /**
     * Combines the bar's message id and time with the first entry of the state's current message
     * list as the min values. Example: a list starting with id 40 at time 900 gives minId 40 and
     * minTimeNanos 900. An empty list leaves both null.
     */
    private fun emitPinRangeChanged(
        onEvent: (ThreadDetailEvent) -> Unit,
        state: ThreadDetailState,
        messageId: Long,
        timeNanos: Long,
    ) {
        onEvent(
            ThreadDetailEvent.MessageSelected(
                messageId = messageId,
                timeNanos = timeNanos,
                minId = state.getMessages().firstOrNull()?.id,
                minTimeNanos = state.getMessages().firstOrNull()?.time
            )
        )
    }

    /**
     * Passes the bar's flag on unchanged as PinFlagChanged.
     */
    private fun emitFlagChanged(onEvent: (ThreadDetailEvent) -> Unit, flag: Boolean) {
        onEvent(ThreadDetailEvent.PinFlagChanged(flag))
    }

}
