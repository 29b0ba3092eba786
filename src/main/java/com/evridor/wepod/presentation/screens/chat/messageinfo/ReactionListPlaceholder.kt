/*
 * Draws one loading skeleton row for the reactions list. The Int entries in items only set how
 * many rows there are, and ReactionItemPlaceholder receives a modifier with fixed padding.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.chat.components.ReactionItemPlaceholder

/**
 * Placeholder item content for the reactions list while it is loading.
 */
class ReactionListPlaceholder(
    private val items: List<Int>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The change tracking is the same as for the real rows: 0x6 covers itemScope and 0x30
        // covers index, with 0x4 and 0x20 meaning changed and 0x2 and 0x10 meaning unchanged.
        if (changed and 0x6 == 0) dirty = dirty or (if (composer.changed(itemScope)) 0x4 else 0x2)
        if (changed and 0x30 == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            // The value is discarded, but the lookup still throws if index falls outside items.
            items[index]
            composer.startReplaceGroup(1201073176)
            // Top padding is 16 only on the first row, and every row adds 8 below. Index 0
            // therefore has 16 above and 8 below, and each later row has 8 below.
            val topPadding = if (index == 0) 16 else 0
            ReactionItemPlaceholder(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = topPadding.dp,
                    ).padding(
                        bottom = 8.dp,
                    ).padding(
                        horizontal = 16.dp,
                    ),
                composer,
                0,
                0,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Both inputs are unchanged, so the previously emitted skeleton row is kept.
            composer.skipToGroupEnd()
        }
    }
}
