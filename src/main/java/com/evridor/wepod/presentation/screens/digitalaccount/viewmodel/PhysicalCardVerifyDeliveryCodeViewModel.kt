/*
 * Runs a delivery-code check for a physical card and exposes its progress and response as one
 * observable screen state. A call to verifyDeliveryCode first checks the current state, then
 * collects the use case's flow in viewModelScope, turning each Resource emission into a new
 * ScreenState copy. Status moves from NOTHING through LOADING to SUCCESS or FAILURE, and the guard
 * reads that status to block overlapping calls.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyDeliveryCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhysicalCardVerifyDeliveryCodeViewModel(
    private val verifyDeliveryCodeUseCase: VerifyDeliveryCodeUseCase,
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Example: after a success with a stored response, a call with useCache false does nothing,
     * while a call with useCache true starts a new check.
     */
    fun verifyDeliveryCode(useCache: Boolean, deliveryCode: String) {
        // Retries after a failure; otherwise only when idle and there is no result yet or the flag asks again
        if (
            state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING) &&
                    (state.value.result == null || useCache))
        ) {
            verifyDeliveryCodeUseCase(deliveryCode).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        // Only the status changes here, so a response from an earlier success
                        // stays in result alongside FAILURE.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: DigitalCardDeliveryCodeVerifyResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
