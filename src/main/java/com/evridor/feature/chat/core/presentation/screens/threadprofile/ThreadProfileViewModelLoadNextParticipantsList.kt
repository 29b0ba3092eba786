/*
 * Loads the next page of a thread's participants, optionally filtered by a keyword, resetting the
 * list, offset and end flag when a fresh listing starts.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.evridor.core.common.util.CallStatus
import kotlinx.coroutines.delay

internal suspend fun ThreadProfileViewModel.loadNextParticipantsListPage(
    firstPage: Boolean,
    delayMillis: Long,
    threadId: Long?,
    keyword: String?,
) {
    if (firstPage) {
        // Start over from an empty participants list before the first page is loaded
        state.value =
            state.value.copy(
                threadId = threadId,
                keyword = keyword,
                participantsEndReached = false,
                participantsOffset = 0L,
                participantsListLoadStatus = if (delayMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                participantsList = ArrayList(),
            )
        // The paginator is reset only after the state is cleared, and only for a first page; later
        // pages go straight to loadNextItems.
        participantPaginator.reset()
        delay(delayMillis)
    }
    participantPaginator.loadNextItems()
}
