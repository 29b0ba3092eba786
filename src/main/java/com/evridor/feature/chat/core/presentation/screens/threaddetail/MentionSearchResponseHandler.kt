/*
 * Maps the states of a participant search for mentions onto the shared screen state. Loading
 * clears the previous suggestions, Success stores the returned participants, and Failed records
 * only the status.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.ResultParticipant

class MentionSearchResponseHandler(
    private val viewModel: ThreadDetailViewModel
) {

    fun handle(response: Response<ResultParticipant>) {
        when (response) {
            is Response.Success -> {
                viewModel.log("on search for mention users: success")

                viewModel.state.value = viewModel.state.value.copy(
                    searchStatus = CallStatus.SUCCESS,
                    participantsForMention = response.data?.participants?.let { ArrayList(it) }
                )

                // Both final branches cancel the search job so no further results are collected,
                // while Loading keeps it running.
                viewModel.searchForMentionJob?.cancel()
            }

            is Response.Failed -> {
                viewModel.state.value = viewModel.state.value.copy(
                    searchStatus = CallStatus.FAILURE
                )
                viewModel.searchForMentionJob?.cancel()
            }

            is Response.Loading -> {
                viewModel.state.value = viewModel.state.value.copy(
                    searchStatus = CallStatus.LOADING,
                    participantsForMention = null
                )
            }
        }
    }
}
