/*
 * Sends a card renewal request for a given reason and publishes the response and call status
 * through one state flow. requestCardRenewal checks the current state before calling the use case,
 * then maps each Resource that the use case emits onto a copy of ScreenState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.domain.usecase.digitalaccount.RequestCardRenewalUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestCardRenewalViewModel(
        private val renewalUseCase: RequestCardRenewalUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun requestCardRenewal(requestReason: String, forceRefresh: Boolean) {
        // The check does not look at requestReason. Once a response is stored, a call with a
        // different reason and forceRefresh false sends nothing, while a FAILURE status always
        // lets the request through.
        if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || forceRefresh))
        ) {
            renewalUseCase(requestReason).onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                    is Resource.Success -> {
                        state.value = state.value.copy(
                                result = resource.data,
                                status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // Only the status changes here, so a response from an earlier success
                        // stays in result after a later failure.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
            val result: RequestRePrintCardResponse? = null,
            val status: CallStatus = CallStatus.NOTHING
    )
}
