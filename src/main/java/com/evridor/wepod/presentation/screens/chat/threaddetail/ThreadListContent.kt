/*
 * Content lambda that always draws a ThreadMessageList with the state's messages and the owner
 * flag, and hands it a close-search callback. That callback sends CloseSearch through onClose. It
 * is stored in the composer and rebuilt only when the check on onClose sets invalid or nothing is
 * stored yet. Trace start and end bracket the body only while a trace is in progress.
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
import com.evridor.wepod.presentation.screens.chat.components.ThreadMessageList
import java.util.ArrayList

internal class ThreadListContent(
    private val state: ThreadDetailState,
    private val onClose: (ThreadDetailEvent) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1733508833,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.chat.threaddetail.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThreadDetailScreen.kt:1966)"
            )
        }
        val modifier: Modifier = SizeKt.h(
            Modifier.Companion,
            0.0f,
            1,
            null
        )
        val isThreadOwner: Boolean = state.isThreadOwner()
        val messages: ArrayList<*> = state.messages()
        composer.W(5004770)
        // onClose is the only value the lambda captures, so it alone decides a rebuild.
        // Composer.Empty covers the first call.
        val invalid: Boolean = composer.V(onClose)
        var cur: Any? = composer.D()
        if (invalid || cur === Composer.Empty) {
            cur = {
                onClose.invoke(ThreadDetailEvent.CloseSearch)
            }
            composer.u(cur)
        }
        composer.Q()
        // The stored value comes back as Any?. The cast holds because this slot is only ever given
        // the close-search lambda.
        ThreadMessageList(
            modifier = modifier,
            messages = messages,
            isThreadOwner = isThreadOwner,
            onCloseSearchClick = cur as () -> Unit,
            composer = composer,
            changed = 6,
            changed1 = 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
