/*
 * Renders one row of the paged seen list and, while composing it, may ask for more participants.
 * The Participant comes from items, while list gives the size used for the last-row and paging
 * checks. state holds the seen offset, the end flag and the call status, and ParticipantItem draws
 * the row with onClick passed through.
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
import com.evridor.wepod.presentation.screens.chat.components.ParticipantItem
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Participant

/**
 * Item content for the seen list. Requests the next page when the last loaded item is shown
 * and no request is running or has failed.
 */
class SeenListItem(
    private val items: List<Participant>,
    private val list: ArrayList<Participant>,
    private val state: MessageInfoViewModel.ScreenState,
    private val loadMore: () -> Unit,
    private val onClick: (Participant) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // itemScope owns bits 0x6 and index owns 0x30. An unsettled slot is resolved by asking the
        // composer: 0x4 or 0x20 means changed, and 0x2 or 0x10 means unchanged.
        if (changed and 0x6 == 0) dirty = dirty or (if (composer.changed(itemScope)) 0x4 else 0x2)
        if (changed and 0x30 == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        // The masked value 0x92 means both inputs are unchanged, and only then does the else
        // branch skip the group.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            val participant = items[index]
            composer.startReplaceGroup(1543538354)
            val isLastItem = index >= (list.size - 1)
            // A page is requested only when list.size reaches seenListOffset, this is the last
            // index, the end is not reached, and status is neither LOADING nor FAILURE. With
            // offset 25 and 25 participants, index 24 calls loadMore; with 10 participants it
            // never does.
            if (list.size >= state.seenListOffset) {
                if (isLastItem) {
                    if (!state.isSeenListEndReached) {
                        val status = state.seenListStatus
                        if (status !== CallStatus.LOADING) {
                            if (status !== CallStatus.FAILURE) {
                                loadMore()
                            }
                        }
                    }
                }
            }
            // The first row has 16 above and later rows have 8. Only index list.size - 1 has 16
            // below, so with two rows index 1 gets 8 above and 16 below.
            val topPadding = if (index == 0) 16 else 8
            ParticipantItem(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = topPadding.dp,
                        bottom = (if (index == list.size - 1) 16 else 0).dp,
                    ).padding(
                        horizontal = 16.dp,
                    ),
                participant,
                onClick,
                composer,
                0,
                0,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
