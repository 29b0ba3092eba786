/*
 * Draws one row of the cancelled-plan lazy list. It uses the item at the given index and may
 * request the next page. It renders the row through MyPlanItem inside a replaceable group. The
 * items list, the screen state and loadNextItems are fixed at construction, and index must lie
 * within items.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function4

internal class ListItemContent(
    private val items: List<CancelledPlanHistoryModel>,
    private val state: CancelHistoryViewModel.ScreenState,
    private val loadNextItems: () -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Fills in change bits the caller left unknown: for itemScope 4 means changed and 2
        // unchanged, for index 32 and 16.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // parametersChanged is false only when dirty masked with 0x93 equals 146, meaning bits 1,
        // 4 and 7 are set and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val model = items[index]
            composer.startReplaceGroup(1822302463)

            // Request the next page once the last loaded item is shown
            if (state.items.size >= state.pageSize
                && index >= state.items.size - 1
                && !state.endReached && !state.isLoading && !state.isFailure
            ) {
                loadNextItems()
            }

            // Only the last row gets bottom padding; other rows are spaced by the next row's top
            // padding.
            MyPlanItem(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= state.items.size - 1) 16.dp else 0.dp
                    ),
                model,
                composer,
                Class.forName("com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel")
                    .getField("\$stable").getInt(null) shl 3
            )
            // This must pair with startReplaceGroup, and the return keeps skipToGroupEnd from also
            // running.
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
