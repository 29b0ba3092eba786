/*
 * Applies the result of a reaction count request. Success passes the counts to
 * onReactionsResponse, while Error and Loading only set lastCallStatus.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.util.CallStatus

internal fun ThreadDetailViewModel.handleReactionCountResult(
    result: Resource2<*>,
    onDone: () -> Unit
) {
    when (result) {
        is Resource2.Success -> {
            logMessage("on reaction count: success")
            onReactionsResponse(
                reactionCountList = result.data as
                        ArrayList<ReactionCountResultVO>?,
                lastCallStatus = CallStatus.SUCCESS
            )
            // onDone runs on Success and on Error but never on Loading, so a caller waiting on it
            // proceeds once the request ends either way.
            onDone.invoke()
            getReactionCountJob?.cancel()
        }
        is Resource2.Error -> {
            stateFlow.value = stateFlow.value.copy(
                lastCallStatus = CallStatus.FAILURE
            )
            onDone.invoke()
            getReactionCountJob?.cancel()
        }
        is Resource2.Loading -> {
            stateFlow.value = stateFlow.value.copy(
                lastCallStatus = CallStatus.LOADING
            )
        }
    }
}
