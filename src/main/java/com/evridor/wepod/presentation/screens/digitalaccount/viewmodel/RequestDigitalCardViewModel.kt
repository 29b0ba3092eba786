/*
 * Submits a digital card request and holds the response, untyped, and the call status in one state
 * flow. requestDigitalCard calls the use case only when the current state allows it, and writes
 * each emitted Resource into a copy of ScreenState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.RequestDigitalCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestDigitalCardViewModel(
        private val digitalCardUseCase: RequestDigitalCardUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun requestDigitalCard(forceRefresh: Boolean) {
        // With status NOTHING and no result, the request goes out. With SUCCESS and a stored
        // result, it is skipped unless forceRefresh is true.
        if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || forceRefresh))
        ) {
            digitalCardUseCase().onEach { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                    is Resource.Success -> {
                        // If the success carries null data, result stays null, so the next call
                        // passes the check again.
                        state.value = state.value.copy(
                                result = resource.data,
                                status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * result is typed as Any?, so anyone reading it must cast the response to use its fields.
     */
    data class ScreenState(
            val result: Any? = null,
            val status: CallStatus = CallStatus.NOTHING
    )
}
