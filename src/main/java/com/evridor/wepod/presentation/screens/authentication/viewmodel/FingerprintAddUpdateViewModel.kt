/*
 * Sends a fingerprint add-or-update request through the use case and exposes its progress and
 * response in a state flow. addUpdate turns each emitted Resource into a copy of ScreenState:
 * Loading sets LOADING, Success stores the response with SUCCESS, and Error sets FAILURE.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.domain.usecase.authentication.FingerPrintAddUpdateUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FingerprintAddUpdateViewModel(private val fingerPrintAddUpdateUseCase: FingerPrintAddUpdateUseCase) :
    ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun addUpdate(force: Boolean) {
        // While a call is LOADING, this does nothing. After a success it runs again only when
        // force is true. After FAILURE it always runs again, even when force is false.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {
            fingerPrintAddUpdateUseCase().onEach { response ->
                if (response is Resource.Success) {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = response.data
                    )
                } else if (response is Resource.Error) {
                    // Only the status changes, so a response from an earlier success stays in
                    // result.
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                } else if (response is Resource.Loading) {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: FingerPrintAddUpdateResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )


}
