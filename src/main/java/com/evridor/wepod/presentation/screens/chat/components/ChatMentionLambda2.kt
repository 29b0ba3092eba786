/*
 * Supplies the content of a lazy-list item that shows a LinearProgressBar in its loading state.
 * invoke forwards straight to renderContent, which either skips the group or draws the bar between
 * optional trace start and end calls. ChatMentionSingletons wraps this object under the same key,
 * 1285010984.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.util.CallStatus
import kotlin.jvm.internal.Lambda

internal val ChatMentionLambda2: (LazyItemScope, Composer, Int) -> Unit = object : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    fun renderContent(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    )
    {
        // The body is skipped only when (changed and 0x51) is exactly 16 and the composer allows
        // skipping. With changed = 16 the result is 16, so the body may be skipped; with changed =
        // 17 the result is 17, so the bar is always drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1285010984,
                    changed, -1,
					"com.evridor.wepod.presentation.screens.chat.components.ComposableSingletons\$ChatMentionKt.lambda-2.<anonymous> (ChatMention.kt:125)",
                )
            }
            LinearProgressBar(
                callStatus = CallStatus.LOADING,
            )
            // This closes the trace section opened above, under the same check, so start and end
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // All work happens in renderContent, so both entry points share one skip and trace path.
        renderContent(item, composer, changed)
    }
}
