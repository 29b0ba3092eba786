/*
 * Loads the next page of a thread's message history into the view model's state, first clearing
 * the list and storing the thread and message-type filter when a fresh listing starts.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.evridor.core.common.util.CallStatus
import kotlinx.coroutines.delay

internal suspend fun ThreadProfileViewModel.loadNextHistoryListPage(
    firstPage: Boolean,
    delayMillis: Long,
    threadId: Long?,
    messageType: Int?,
) {
    if (firstPage) {
        // Start over from an empty history list before the first page is loaded
        state.value =
            state.value.copy(
                threadId = threadId,
                selectedMessageType = messageType,
                historyEndReached = false,
                historyOffset = 0L,
                callStatus = if (delayMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                historyList = ArrayList(),
            )
        historyPaginator.reset()
        delay(delayMillis)
    }
    historyPaginator.loadNextItems()
}
