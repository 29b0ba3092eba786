/*
 * Content lambda for an animated-visibility slot that draws a ForwardMessageBubble only while the
 * state holds a forward message. On each call it reads the state again, builds two click callbacks
 * and passes them with the message and owner flag to the bubble. Each callback is kept in the
 * composer and rebuilt only when a check on its captured values sets invalid, or when nothing is
 * stored yet. The select callback reports the forward message as MessageSelected, and the dismiss
 * callback sends DeleteMessage.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.presentation.screens.chat.components.ForwardMessageBubble
import com.fennolin.podchat.mainmodel.MessageVO

internal class ThreadForwardContent(
    private val state: ThreadDetailState,
    private val messageId: Long,
    private val onEvent: (ThreadDetailEvent) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The trace end at the bottom sits under the same check and outside the forward-message
        // branch, so start and end stay paired whether or not the bubble is drawn.
        if (isTraceInProgress()) {
            traceEventStart(
                -62144737,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.chat.threaddetail.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreadDetailScreen.kt:2030)"
            )
        }
        // With no forward message nothing is drawn and neither callback is built or stored.
        if (state.forwardMessage() != null) {
            val messageId: Long = messageId
            val isThreadOwner: Boolean = state.isThreadOwner()
            val modifier: Modifier = SizeKt.i(
                SizeKt.h(
                    Modifier.Companion,
                    0.0f,
                    1,
                    null
                ),
                Dp.constructor_impl(50f)
            )
            val message: MessageVO = state.forwardMessage()
            composer.W(-1633490746)
            // The select lambda reads both onEvent and state, so both are checked. Composer.Empty
            // means no value was stored yet, which is what the first call sees.
            val invalid: Boolean =
                composer.V(onEvent) or composer.F(state)
            var cur: Any? = composer.D()
            if (invalid || cur === Composer.Empty) {
                // The lambda reads forwardMessage() when clicked, not when built. The message id
                // fills both messageId and fromTime, and its time fills both messageTime and
                // fromTimeNanos.
                cur = {
                    onEvent.invoke(
                        ThreadDetailEvent.MessageSelected(
                            fromChat = false,
                            messageId = state.forwardMessage().id,
                            messageTime = state.forwardMessage().time,
                            fromTime = state.forwardMessage().id,
                            fromTimeNanos = state.forwardMessage().time
                        )
                    )
                }
                composer.u(cur)
            }
            val onForwardClick: () -> Unit = cur as () -> Unit
            composer.Q()
            composer.W(5004770)
            // The dismiss lambda captures only onEvent, so only onEvent is checked before it is
            // reused.
            val invalid_0: Boolean =
                composer.V(onEvent)
            var cur_0: Any? = composer.D()
            if (invalid_0 || cur_0 === Composer.Empty) {
                // Dismissing the forward bubble sends DeleteMessage.
                cur_0 = {
                    onEvent.invoke(ThreadDetailEvent.DeleteMessage)
                }
                composer.u(cur_0)
            }
            val onDismissForwardClick: () -> Unit = cur_0 as () -> Unit
            composer.Q()
            ForwardMessageBubble(
                modifier = modifier,
                messageId = messageId,
                isThreadOwner = isThreadOwner,
                forward = message,
                onForwardClick = onForwardClick,
                onDismissForwardClick = onDismissForwardClick,
                composer = composer,
                changed = 6,
                changed1 = 0
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
