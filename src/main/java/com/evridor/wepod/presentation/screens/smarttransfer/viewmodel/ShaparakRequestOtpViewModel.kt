/*
 * Requests a one-time password for a card-to-card transfer through ShaparakRequestOtpUseCase and
 * exposes the outcome as a ScreenState flow. requestOtp gates the call on the current state. It
 * then collects the use case's Resource flow in viewModelScope and mirrors each emission into
 * status, storing the response only on success.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ShaparakRequestOtpUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShaparakRequestOtpViewModel(
    private val shaparakRequestOtpUseCase: ShaparakRequestOtpUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ShaparakRequestOtpResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = MutableStateFlow(ScreenState())
    val getState: MutableStateFlow<ScreenState> get() = state

    fun requestOtp(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceRefresh: Boolean
    ) {
        // Runs after a failure and never while loading; otherwise it runs only when no response is
        // held or forceRefresh is true. For example, SUCCESS with a stored response and
        // forceRefresh false does nothing.
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))
        ) {
            shaparakRequestOtpUseCase.requestShaparakOtp(sourceCardId, destinationPan, amount).onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            status = CallStatus.SUCCESS,
                            result = it.data
                        )
                    }
                    is Resource.Error -> {
                        // The previously stored response is kept; only the status changes.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
