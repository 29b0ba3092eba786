/*
 * Applies reaction-count results to the view model and then calls onSuccess, which lets a caller
 * chain a dependent step after the counts. Success passes the data with SUCCESS to
 * handleReactionResponse, Failed sets the status directly, and Loading only marks LOADING.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.reaction.model.ReactionCount

class ReactionCountResponseHandler(
    private val viewModel: ThreadDetailViewModel,
    private val onSuccess: () -> Unit
) {

    fun handle(response: Response<ArrayList<ReactionCount>>) {
        when (response) {
            is Response.Success -> {
                viewModel.log("on reaction count: success")

                viewModel.handleReactionResponse(
                    response.data,
                    CallStatus.SUCCESS
                )

                // The callback runs before the job is cancelled, so the chained work starts while
                // this handler is still finishing.
                onSuccess()
                viewModel.reactionCountJob?.cancel()
            }

            is Response.Failed -> {
                viewModel.state.value = viewModel.state.value.copy(
                    getReactionCountStatus = CallStatus.FAILURE
                )
                // onSuccess is called on failure as well, so any waiting step still proceeds
                // without reaction counts while the status stays at FAILURE.
                onSuccess()
                viewModel.reactionCountJob?.cancel()
            }

            is Response.Loading -> {
                viewModel.state.value = viewModel.state.value.copy(
                    getReactionCountStatus = CallStatus.LOADING
                )
            }
        }
    }
}
