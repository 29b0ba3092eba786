/*
 * Handles each state of a chat history request by updating the view model's state and job. Loading
 * and Error only set initMessageCallStatus. On Success, the messages first go to getReactionCount,
 * and its callback passes them, with the request parameters unchanged, to onHistoryResponse.
 * getHistoryJob is cancelled once a final result has been handled, never on Loading.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.util.CallStatus

internal fun ThreadDetailViewModel.handleHistoryResult(
    result: Resource2<*>,
    clearHistory: Boolean,
    fromTime: Long?,
    toTime: Long?,
    offset: Long?,
    forceReload: Boolean,
    isSilent: Boolean,
    threadId: Long?,
    messageId: Long?
) {
    when (result) {
        is Resource2.Success -> {
            val history = result.data as ArrayList<MessageVO>?
            logMessage("getHistory success, history size: ${history?.size}")
            // The history is applied only after its reaction counts have been requested.
            getReactionCount(result.data as ArrayList<MessageVO>?) {
                // Every request parameter is forwarded as received, so onHistoryResponse sees the
                // same clearing, paging and reload options the request was made with.
                applyHistoryAndCancelJob(
                    result,
                    clearHistory,
                    fromTime,
                    toTime,
                    offset,
                    forceReload,
                    isSilent,
                    threadId,
                    messageId
                )
            }
        }
        is Resource2.Error -> {
            logMessage("getHistory failed")
            stateFlow.value = stateFlow.value.copy(initMessageCallStatus = CallStatus.FAILURE)
            // Error ends the request without touching the loaded messages, so only the status
            // changes before the job is cancelled.
            getHistoryJob?.cancel()
        }
        is Resource2.Loading -> {
            logMessage("getHistory loading")
            stateFlow.value = stateFlow.value.copy(initMessageCallStatus = CallStatus.LOADING)
        }
    }
}

/**
 * Precondition: result must be a Resource2.Success, because the cast throws otherwise; its one
 * shown caller runs inside the Success branch.
 */
private fun ThreadDetailViewModel.applyHistoryAndCancelJob(
    result: Resource2<*>,
    clearHistory: Boolean,
    fromTime: Long?,
    toTime: Long?,
    offset: Long?,
    forceReload: Boolean,
    isSilent: Boolean,
    threadId: Long?,
    messageId: Long?
) {
    onHistoryResponse(
        history = (result as Resource2.Success<*>).data as List<MessageVO>?,
        clearHistory = clearHistory,
        fromTime = fromTime,
        toTime = toTime,
        offset = offset,
        forceReload = forceReload,
        isSilent = isSilent,
        threadId = threadId,
        messageId = messageId
    )
    getHistoryJob?.cancel()
}
