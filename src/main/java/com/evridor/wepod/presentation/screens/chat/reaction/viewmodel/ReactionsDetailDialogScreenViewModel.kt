/*
 * Loads the reaction list for one message in a thread and exposes it as a state flow holding the
 * last result and a call status. getReactionsList first checks the current status, then collects
 * the use case's resource flow in viewModelScope. Each Success, Error or Loading emission is
 * turned into a copy of ScreenState.
 */
package com.evridor.wepod.presentation.screens.chat.reaction.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.ReactionsListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReactionsDetailDialogScreenViewModel(private val reactionsListUseCase: ReactionsListUseCase) : ViewModel() {
    data class ScreenState(
        val result: ReactionListResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    private val state = MutableStateFlow(ScreenState())
    fun getReactionsList(
        threadId: Long,
        messageId: Long,
        force: Boolean = false,
    ) {
        // A failed request may always be retried; otherwise skip while loading or when a result is cached (unless forced)
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || (state.value.result != null && force.not()))
        ) return
        /**
         * The chat type is fixed to the default code. Collection runs in viewModelScope, so it is
         * cancelled when the ViewModel is cleared.
         */
        reactionsListUseCase(ChatTypeCode.DEFAULT.code, threadId, messageId).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    state.value = state.value.copy(result = resource.data, status = CallStatus.SUCCESS)
                }
                is Resource.Error -> {
                    // Only the status changes here, so a result loaded earlier stays in the state
                    // after a failed refresh.
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }
                is Resource.Loading -> {
                    // Setting LOADING makes later calls return early until this request ends in
                    // success or failure.
                    state.value = state.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getState() = state
}
