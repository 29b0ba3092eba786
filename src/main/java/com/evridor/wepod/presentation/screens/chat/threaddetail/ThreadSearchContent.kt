/*
 * Content lambda that always draws ThreadMessageSearchScreen for the given keyword and chatId,
 * with the thread id and title read from state. The modifier depends on isCompact(). Two callbacks
 * are kept in the composer and rebuilt only when the check on onEvent sets invalid or nothing is
 * stored yet. A message click clears the search and then selects that message, and a call-status
 * click forwards the status. invalid and cur are reused for the second callback, so the first cast
 * must happen before they are reassigned.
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
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.MessageVO

internal class ThreadSearchContent(
    private val state: ThreadDetailState,
    private val keyword: String,
    private val onEvent: (ThreadDetailEvent) -> Unit,
    private val chatId: Long
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -293894090,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.chat.threaddetail.ContentSection.<anonymous>.<anonymous>.<anonymous> (ThreadDetailScreen.kt:2260)"
            )
        }
        // A compact state uses a call given a zero Dp value, and any other state uses a different
        // call on Modifier.Companion.
        val searchSectionModifier =
            if (state.isCompact()) {
                SizeKt.i(Modifier.Companion, Dp.constructor_impl(0f))
            } else {
                SizeKt.f(
                    Modifier.Companion,
                    0.0f,
                    1,
                    null
                )
            }

        // If thread() is null, threadId is null and the search screen gets no thread id.
        val threadId: Long? = state.thread()?.id
        val threadTitle: String = state.threadTitle()
        val keyword: String = keyword
        composer.W(5004770)
        var invalid: Boolean = composer.V(onEvent)
        var cur: Any? = composer.D()
        if (invalid || cur === Composer.Empty) {

            // ClearSearch is sent before MessageSelected, so the handler gets the clear first. A
            // message with id 7 and time T selects messageId 7 and fromTime 7, with T in both time
            // fields.
            cur = { message: MessageVO ->
                onEvent.invoke(ThreadDetailEvent.ClearSearch)
                onEvent.invoke(
                    ThreadDetailEvent.MessageSelected(
                        fromChat = false,
                        fromTime = message.id,
                        fromTimeNanos = message.time,
                        messageId = message.id,
                        messageTime = message.time
                    )
                )
            }

            composer.u(cur)
        }

        // Cast now, because cur is overwritten with the call-status slot's value just below.
        val onMessageClick: (MessageVO) -> Unit = cur as (MessageVO) -> Unit

        composer.Q()
        composer.W(5004770)
        // invalid is reassigned, not redeclared. The call-status lambda also captures only
        // onEvent.
        invalid = composer.V(onEvent)
        val onCallStatusClick: (CallStatus) -> Unit

        cur = composer.D()

        if (invalid || cur === Composer.Empty) {

            // Each CallStatus is wrapped unchanged in CallStatusSelected.
            cur = { it: CallStatus ->
                onEvent.invoke(
                    ThreadDetailEvent.CallStatusSelected(it)
                )
            }

            composer.u(cur)
        }

        onCallStatusClick = cur as (CallStatus) -> Unit
        composer.Q()
        ThreadMessageSearchScreen(
            modifier = searchSectionModifier,
            keyword = keyword,
            threadTitle = threadTitle,
            threadId = threadId,
            onMessageClick = onMessageClick,
            onCallStatusClick = onCallStatusClick,
            chatId = chatId,
            composer = composer,
            changed = 0,
            changed1 = 16
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
