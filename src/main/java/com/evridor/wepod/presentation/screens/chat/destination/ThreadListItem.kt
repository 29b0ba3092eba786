/*
 * Renders one row of a lazy thread list and drives paging. For the given index it reads the
 * thread, may request the next page, then draws a ThreadItem with the item-placement animation and
 * a 1dp divider. Paging decisions read only screenState, while the drawn item comes from threads.
 * The row is skipped on recomposition when scope and index are unchanged, using the same mask
 * scheme as the contact row.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.screens.chat.components.ThreadItem
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Thread

import com.evridor.wepod.presentation.theme.dividerColor

class ThreadListItem(
    private val threads: List<Thread>,
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val onBottomReached: () -> Unit,
    private val enableInteraction: Boolean,
    private val onThreadClick: (Thread) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Mask bits: 4 or 2 mean scope changed or same, and 32 or 16 mean index changed or same.
        var it = changed
        if ((changed and 6) == 0) {
            it = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            it = it or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute(it and 147 != 146, it and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, it, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val item = threads[index]
            composer.startReplaceGroup(1348396553)
            val keyword = screenState.keyword
            // More threads are requested only when all of these hold: the search keyword is
            // non-empty, at least one full page is visible, this is the last visible index, no
            // load is running, none has failed, and the end is not reached. For example, with
            // pageSize 20 and 20 visible threads, index 19 fires and index 18 does not.
            if (keyword != null && keyword.length != 0 && screenState.visibleThreads.size >= screenState.pageSize && index >= screenState.visibleThreads.size - 1 && !screenState.endReached && screenState.threadsStatus != CallStatus.LOADING && screenState.threadsStatus != CallStatus.FAILURE) {
                onBottomReached.invoke()
            }
            val companion: Modifier = Modifier
            ThreadItem(
                with(scope) { companion.animateItem() },
                enableInteraction,
                item,
                onThreadClick,
                composer,
                0,
                0
            )
            Spacer(companion.fillMaxWidth().height(1.dp).background(dividerColor(MaterialTheme.colorScheme, composer, 0)), composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
