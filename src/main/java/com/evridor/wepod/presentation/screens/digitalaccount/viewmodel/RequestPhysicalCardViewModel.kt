/*
 * Sends a physical card request for an id and provider code and tracks it in a state flow that
 * getState hands out as the mutable flow itself. Each emission from the use case sets LOADING,
 * FAILURE or SUCCESS, and a success keeps the returned data as an untyped result.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.RequestPhysicalCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestPhysicalCardViewModel(
    private val requestPhysicalCardUseCase: RequestPhysicalCardUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    fun requestPhysicalCard(
        force: Boolean,
        providerCode: String,
        id: Long
    ) {
        // The guard reads the current value, so a second call while LOADING starts no new request,
        // and a call after SUCCESS needs force true to send the request again.
        val loading = state.value.status == CallStatus.LOADING
        val failure = state.value.status == CallStatus.FAILURE
        // Retry after a failure, otherwise load only when idle and there is no result yet or a reload is forced
        if (failure || !loading && (state.value.result == null || force)) {
            requestPhysicalCardUseCase(id, providerCode)
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                        }
                        is Resource.Error -> {
                            // Only the status changes here; result still holds any earlier success
                            // data.
                            state.value = state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
