/*
 * Applies the result of a mention user search to the view model's state, setting
 * lastMentionCallStatus for each state and cancelling getMentionJob after Success or Error.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.model.ResultParticipant

internal fun ThreadDetailViewModel.handleMentionResult(result: Resource2<*>) {
    when (result) {
        is Resource2.Success -> {
            logMessage("on search for mention users: success")
            stateFlow.value = stateFlow.value.copy(
                lastMentionCallStatus = CallStatus.SUCCESS,
                mentionedUsers = (result.data as
                        ResultParticipant?)?.participants?.let {
                    // The participants are copied into a new ArrayList; if the data or its
                    // participant list is null, mentionedUsers becomes null.
                    ArrayList(it)
                }
            )
            getMentionJob?.cancel()
        }
        is Resource2.Error -> {
            // Error leaves mentionedUsers as it is.
            stateFlow.value = stateFlow.value.copy(
                lastMentionCallStatus = CallStatus.FAILURE
            )
            getMentionJob?.cancel()
        }
        is Resource2.Loading -> {
            // A new search clears the previously found users.
            stateFlow.value = stateFlow.value.copy(
                lastMentionCallStatus = CallStatus.LOADING,
                mentionedUsers = null
            )
        }
    }
}
