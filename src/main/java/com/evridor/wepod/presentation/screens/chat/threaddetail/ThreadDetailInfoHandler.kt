/*
 * Applies the result of a thread info request to the view model's state. Success adds the thread
 * to favorites and stores it, with the mute, seen and unread fields derived from it, in one state
 * copy. Error and Loading only change threadInfoCallStatus, and getThreadInfoJob is cancelled
 * after Success or Error.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.screens.chat.system.ChatFavoriteThreadsHandler
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Thread
import threadutil.ChatSessionHelper

internal fun ThreadDetailViewModel.handleThreadInfoResult(result: Resource2<*>) {
    when (result) {
        is Resource2.Success -> {
            logMessage("getThreadInfo: Success, lastSeenMessageTime: ${(result.data as Thread?)?.lastSeenMessageTime}")
            ChatFavoriteThreadsHandler.instance.addToFavorites(result.data as Thread?)
            // All derived fields come from the same thread; a null thread or seen id gives
            // threadSeenId 0, and each success creates a new Event(Any()), so every load raises a
            // fresh event.
            stateFlow.value = stateFlow.value.copy(
                activeThread = result.data as Thread?,
                threadInfoCallStatus = CallStatus.SUCCESS,
                threadMuted = ChatSessionHelper.isMuted(result.data as Thread?),
                threadSeenId = (result.data as Thread?)?.lastSeenMessageId ?: 0,
                threadUnreadMessagesCount = ChatSessionHelper.getUnreadCount(result.data as Thread?),
                threadInfoLoadedEvent = Event(Any())
            )
            getThreadInfoJob?.cancel()
        }
        is Resource2.Error -> {
            logMessage("getThreadInfo: Failure")
            stateFlow.value = stateFlow.value.copy(
                threadInfoCallStatus = CallStatus.FAILURE
            )
            getThreadInfoJob?.cancel()
        }
        is Resource2.Loading -> {
            logMessage("getThreadInfo: Loading")
            stateFlow.value = stateFlow.value.copy(
                threadInfoCallStatus = CallStatus.LOADING
            )
        }
    }
}
