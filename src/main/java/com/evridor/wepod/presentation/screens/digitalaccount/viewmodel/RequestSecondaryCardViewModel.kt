/*
 * Submits a secondary card request with a reason text and reflects its progress in a state flow
 * read through getState. Each Resource emitted by the use case becomes a status, and success data
 * is stored as an untyped result.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.RequestSecondaryCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestSecondaryCardViewModel(
    private val requestSecondaryCardUseCase: RequestSecondaryCardUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    fun requestSecondaryCard(
        requestReason: String,
        force: Boolean
    ) {
        // Example: after one successful request, calling again with force false does nothing
        // because result is set; with force true a second request is sent.
        val loading = state.value.status == CallStatus.LOADING
        val failure = state.value.status == CallStatus.FAILURE
        // Retry after a failure, otherwise load only when idle and there is no result yet or a reload is forced
        if (failure || !loading && (state.value.result == null || force)) {
            requestSecondaryCardUseCase(requestReason)
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                        }
                        is Resource.Error -> {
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
