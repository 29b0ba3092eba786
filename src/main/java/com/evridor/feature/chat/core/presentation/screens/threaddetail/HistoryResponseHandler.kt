/*
 * Turns each state of a message-history request into view-model updates. Loading and Failed only
 * set the history call status. Success first asks the view model for reaction counts on the
 * received messages and, inside that request's callback, hands the list to the view model together
 * with the paging and focus options captured at construction. The handler keeps no state beyond
 * those constructor values, so each instance is tied to one history request.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.fennolin.podchat.mainmodel.MessageVO

class HistoryResponseHandler(
    private val viewModel: ThreadDetailViewModel,
    private val isFirstHistory: Boolean,
    private val addToBottom: Boolean,
    private val focusedParentMessageId: Long?,
    private val focusedParentMessageTime: Long?,
    private val focusMessageId: Long?,
    private val addToFocusList: Boolean,
    private val sendResetListEvent: Boolean,
    private val firstMessageTime: Long?,
    private val lastMessageTime: Long?
) {

    fun handle(response: Response<ArrayList<MessageVO>>) {
        when (response) {
            is Response.Success -> {
                val historyList = response.data
                viewModel.log("getHistory success, history size: ${historyList?.size}")

                // handleHistoryResponse runs only when getReactionCount invokes this lambda, and a
                // null history list is passed through unchanged.
                viewModel.getReactionCount(historyList) {
                    // focusedParentMessageTime is passed under the parameter name
                    // focusedThreadNextNodeOffsetTime; both names refer to the same constructor
                    // value.
                    viewModel.handleHistoryResponse(
                        isFirstRequest = isFirstHistory,
                        messageList = historyList,
                        addToBottom = addToBottom,
                        focusedParentMessageId = focusedParentMessageId,
                        focusedThreadNextNodeOffsetTime = focusedParentMessageTime,
                        focusedMessageId = focusMessageId,
                        addToFocusList = addToFocusList,
                        sendResetListEvent = sendResetListEvent,
                        firstMessageTime = firstMessageTime,
                        lastMessageTime = lastMessageTime
                    )

                    // The history job is cancelled only after the list has been handed over, and
                    // the Failed branch also cancels it, while Loading leaves it running so later
                    // states still arrive.
                    viewModel.historyJob?.cancel()
                }
            }

            is Response.Failed -> {
                viewModel.log("getHistory failed")
                viewModel.state.value = viewModel.state.value.copy(
                    getHistoryStatus = CallStatus.FAILURE
                )
                viewModel.historyJob?.cancel()
            }

            is Response.Loading -> {
                viewModel.log("getHistory loading")
                viewModel.state.value = viewModel.state.value.copy(
                    getHistoryStatus = CallStatus.LOADING
                )
            }
        }
    }
}
