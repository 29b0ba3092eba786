/*
 * Applies the result of a thread-info request to the shared screen state. On success it registers
 * the thread with the favorite-threads handler, works out whether the thread has unseen messages
 * and what its thread type is, and then writes all of these into the state in a single copy
 * together with a new loaded event. Failed and Loading only update the info status. Both final
 * branches cancel the job, while Loading leaves it running.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.chat.core.presentation.screens.system.ChatFavoriteThreadsHandler
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel_HiltModules
import com.fennolin.podchat.mainmodel.Thread
import app.fetch.ChatThreadUtils

class ThreadInfoResponseHandler(
    private val viewModel: ThreadDetailViewModel
) {

    fun handle(response: Response<Thread>) {
        when (response) {
            is Response.Success -> {
                viewModel.log("getThreadInfo: Success, lastSeenMessageTime: ${response.data?.lastSeenMessageTime}")

                // This registration runs before the state is updated, so the favorites handler
                // receives the thread first.
                ChatFavoriteThreadsHandler.addToFavoriteThreads(response.data)

                // A new Event wrapping a fresh object is created on every success, so observers
                // get a distinct event even when the thread data has not changed.
                val threadInfoLoadedEvent = Event(Any())
                val hasUnreadMessages = ChatThreadUtils.hasUnseenMessages(response.data)

                // The thread type is resolved through an indirect dispatch on the thread and the default type
                val dispatchArgs = arrayOf<Any?>(response.data, viewModel.state.value.defaultThreadType)
                val firstKey = SmartTransferCardToCardConfirmViewModel_HiltModules.dispatchKey()
                val secondKey = SmartTransferCardToCardConfirmViewModel_HiltModules.dispatchKey()
                val thirdKey = SmartTransferCardToCardConfirmViewModel_HiltModules.dispatchKey()
                val chatThreadType = ChatThreadUtils.dispatchByCode(
                    firstKey,
                    778200197,
                    SmartTransferCardToCardConfirmViewModel_HiltModules.dispatchKey(),
                    secondKey,
                    -778200196,
                    thirdKey,
                    dispatchArgs
                ) as Int

                // All derived values are written in a single copy, so observers never see the
                // conversation without its matching type and unread flag.
                viewModel.state.value = viewModel.state.value.copy(
                    conversation = response.data,
                    chatThreadType = chatThreadType,
                    getThreadInfoStatus = CallStatus.SUCCESS,
                    hasUnreadMessages = hasUnreadMessages,
                    lastSeenMessageId = response.data?.lastSeenMessageId ?: 0,
                    threadInfoLoadedEvent = threadInfoLoadedEvent
                )

                viewModel.threadInfoJob?.cancel()
            }

            is Response.Failed -> {
                viewModel.log("getThreadInfo: Failure")

                viewModel.state.value = viewModel.state.value.copy(
                    getThreadInfoStatus = CallStatus.FAILURE
                )
                // Only the status changes on failure, so the conversation and flags from an
                // earlier success stay in the state.
                viewModel.threadInfoJob?.cancel()
            }

            is Response.Loading -> {
                viewModel.log("getThreadInfo: Loading")

                viewModel.state.value = viewModel.state.value.copy(
                    getThreadInfoStatus = CallStatus.LOADING
                )
            }
        }
    }
}
