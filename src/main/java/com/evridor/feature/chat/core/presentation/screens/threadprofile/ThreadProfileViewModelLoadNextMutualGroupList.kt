/*
 * Loads the next page of groups shared with a participant, first clearing that list and storing
 * the new participant id when a fresh listing starts.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.evridor.core.common.util.CallStatus
import kotlinx.coroutines.delay

internal suspend fun ThreadProfileViewModel.loadNextMutualGroupListPage(
    firstPage: Boolean,
    delayMillis: Long,
    userId: Long?,
) {
    if (firstPage) {
        // Start over from an empty mutual group list before the first page is loaded
        state.value =
            state.value.copy(
                participantId = userId,
                mutualGroupEndReached = false,
                mutualGroupOffset = 0L,
                mutualGroupListLoadStatus = if (delayMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                mutualGroupList = ArrayList(),
            )
        mutualGroupPaginator.reset()
        delay(delayMillis)
    }
    mutualGroupPaginator.loadNextItems()
}
