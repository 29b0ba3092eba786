/*
 * Loads the details of the current device's session and publishes the outcome through a state
 * flow. getCurrentDevice starts the use case flow only when its guard allows. It maps each emitted
 * Resource into ScreenState, so observers see LOADING, then either SUCCESS with the device model
 * or FAILURE.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.domain.usecase.authentication.GetCurrentDeviceUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CurrentDeviceViewModel(private val getCurrentDeviceUseCase: GetCurrentDeviceUseCase) :
    ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun getCurrentDevice(force: Boolean = false) {
        // Kotlin evaluates && before ||, so this runs when the last call failed, or when nothing
        // is loading and either no result is held or force is true. Example: with status SUCCESS,
        // a held result and force false, the call is skipped.
        if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {
            getCurrentDeviceUseCase().onEach { response ->
                if (response is Resource.Success) {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = response.data
                    )
                } else if (response is Resource.Error) {
                    // Only the status changes here, so a device model from an earlier success
                    // stays in result.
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
        val result: ActiveSessionDeviceModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
