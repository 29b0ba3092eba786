/*
 * Content lambda that draws a ThreadMessageBubble for messageId only while the state has a replyTo
 * message, showing that message as the reply. Two callbacks are kept in the composer across calls.
 * One reports the reply as MessageSelected and the other sends DismissPinned. Each callback is
 * rebuilt only when a check on the values it captures sets invalid, or when nothing is stored yet.
 * The matching isTraceInProgress checks around the body keep trace start and end paired.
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
import com.evridor.wepod.presentation.screens.chat.components.ThreadMessageBubble
import com.fennolin.podchat.mainmodel.MessageVO

internal class ThreadReplyContent(
    private val state: ThreadDetailState,
    private val messageId: Long,
    private val onEvent: (ThreadDetailEvent) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1311801600,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.chat.threaddetail.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreadDetailScreen.kt:1990)"
            )
        }
        // A null replyTo skips the bubble and both callbacks; only the trace end still runs.
        if (state.replyTo() != null) {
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
            val message: MessageVO = state.replyTo()
            composer.W(-1633490746)
            // onEvent and state are both checked because the lambda uses both. On the first pass
            // the stored value is Composer.Empty, which forces a build.
            val invalid: Boolean =
                composer.V(onEvent) or composer.F(state)
            var cur: Any? = composer.D()
            if (invalid || cur === Composer.Empty) {
                // replyTo() is read at click time. For a reply with id 42 and time T, the event
                // carries messageId 42 and fromTime 42, with T in messageTime and fromTimeNanos.
                cur = {
                    onEvent.invoke(
                        ThreadDetailEvent.MessageSelected(
                            fromChat = false,
                            messageId = state.replyTo().id,
                            messageTime = state.replyTo().time,
                            fromTime = state.replyTo().id,
                            fromTimeNanos = state.replyTo().time
                        )
                    )
                }
                composer.u(cur)
            }
            val onReplyClick: () -> Unit = cur as () -> Unit
            composer.Q()
            composer.W(5004770)
            // The dismiss lambda captures only onEvent, so a change in state alone never rebuilds
            // it.
            val invalid_0: Boolean =
                composer.V(onEvent)
            var cur_0: Any? = composer.D()
            if (invalid_0 || cur_0 === Composer.Empty) {
                // Dismissing the reply sends DismissPinned.
                cur_0 = {
                    onEvent.invoke(ThreadDetailEvent.DismissPinned)
                }
                composer.u(cur_0)
            }
            val onDismissReplyClick: () -> Unit = cur_0 as () -> Unit
            composer.Q()
            ThreadMessageBubble(
                modifier = modifier,
                messageId = messageId,
                isThreadOwner = isThreadOwner,
                reply = message,
                onReplyClick = onReplyClick,
                onDismissReplyClick = onDismissReplyClick,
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
