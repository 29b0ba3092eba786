/*
 * Switches fingerprint login on or off through the use case and tracks the request in a state
 * flow. enableDisable passes isEnable to the use case and folds each emitted Resource into
 * ScreenState. It records which way the switch went only on success. reset returns every field to
 * its default, so a later call passes the guard.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.domain.usecase.authentication.FingerPrintEnableDisableUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FingerprintEnableDisableViewModel(private val fingerPrintEnableDisableUseCase: FingerPrintEnableDisableUseCase) :
    ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun enableDisable(force: Boolean, isEnable: Boolean) {
        // The same guard applies in both directions. Once a result is held and the status is
        // SUCCESS, a call with force false is skipped whatever isEnable is, until reset runs or
        // force is true.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {
            fingerPrintEnableDisableUseCase(isEnable).onEach { response ->
                if (response is Resource.Success) {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = response.data,
                        enable = isEnable
                    )
                } else if (response is Resource.Error) {
                    // On failure, enable and result keep their earlier values.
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

    fun reset(){
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: FingerPrintEnableDisableResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val enable: Boolean? = null
    )


}
