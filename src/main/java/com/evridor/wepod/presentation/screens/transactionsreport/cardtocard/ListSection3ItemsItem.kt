/*
 * Renders one row of a paged transaction list, with a date text above a history item for the entry
 * at the given index. While the last loaded row is being rendered, it may also request the next
 * page. The row derives dirty flags from the incoming flags and the composer, and skips when the
 * scope and index are unchanged. The click callback is remembered in the composer and rebuilt only
 * when the handler or the entry changes. Spacing depends on the index: the first row gets less top
 * padding and the last row of state.items gets bottom padding.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel.CardToCardTransactionsListViewModel
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

class ListSection3ItemsItem(
    private val items: List<ShaparakTransactionReportResponse>,
    private val state: CardToCardTransactionsListViewModel.ScreenState,
    private val onLoadMore: () -> Unit,
    private val onItemClick: (ShaparakTransactionReportResponse) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, p3: Int) {
        val p1 = items
        var dirty = p3
        // When the caller left bits 0x6 clear, asks the composer about the scope and records 0x4
        // if it changed or 0x2 if not.
        if (p3 and 0x6 == 0) {
            dirty = p3 or
                    if (composer.changed(itemScope)) 0x4
                    else 0x2
        }
        // Does the same for the index when bits 0x30 are clear, recording 0x20 for changed and
        // 0x10 for unchanged.
        if (p3 and 0x30 == 0) {
            dirty = dirty or
                    if (composer.changed(index)) 0x20
                    else 0x10
        }
        // Skips recomposition when neither the scope nor the index changed.
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            val response = p1[index]
            composer.startReplaceableGroup(-1110645160)
            // Calls onLoadMore only while rendering the last row of state.items, when at least one
            // full page is loaded, the end is not reached, and status is neither LOADING nor
            // FAILURE. For example, with pageSize 20 and 20 items it fires at index 19, while 15
            // items never fire it.
            if (state.items.size >= state.pageSize) {
                if (index >= state.items.size - 1) {
                    if (!state.endReached) {
                        if (state.status != CallStatus.LOADING)
                            if (state.status != CallStatus.FAILURE) onLoadMore()
                    }
                }
            }
            var modifier = Modifier.fillMaxWidth()
            // The first row sits 8dp from the list top, and every later row leaves 32dp before its
            // date text.
            val top: Dp = if (index == 0) 8.dp else 32.dp
            // Passes this entry's time, or an empty string when it is null, and the preceding
            // entry's time in state.items, which is null for index 0 or when there is at most one
            // entry.
            DateText(
                modifier.padding(
                    top = top,
                ),
                response.transactionTime.orEmpty(),
                if (index < 1 || state.items.size <= 1) null
                else state.items[index - 1].transactionTime,
                textColor = MaterialTheme.colorScheme.textColor(),
                composer = composer
            )
            modifier = Modifier.fillMaxWidth()
            val start: Dp = 16.dp
            val end: Dp = 16.dp
            var bottom: Dp = 0.dp
            // Only the last index of state.items gets 16dp bottom padding, so with 5 items only
            // index 4 gets it.
            if (index >= state.items.size - 1)
                bottom = 16.dp
            composer.startReplaceableGroup(-1110644006)
            // Reuses the stored callback. A new one is built when the handler or the entry
            // changed, or when nothing was stored yet.
            var callback = composer.rememberedValue()
            if (composer
                    .changed(onItemClick)
                    .or(composer.changed(response))
                || callback == Composer.Empty
            ) {
                callback = ListSection3ItemClickCallback(onItemClick, response)
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceableGroup()
            HistoryItem(
                modifier.padding(
                    start = start,
                    top = 16.dp,
                    end = end,
                    bottom = bottom,
                ),
                response,
                callback as () -> Unit,
                composer
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
            return
        }
        // Nothing changed and skipping is allowed, so the composer jumps past this group's
        // content.
        composer.skipToGroupEnd()
    }
}
