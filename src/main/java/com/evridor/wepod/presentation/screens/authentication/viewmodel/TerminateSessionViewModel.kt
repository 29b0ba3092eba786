/*
 * Ends one device's session and records which device was removed, so a list screen can drop that
 * entry after success. terminateSession passes deviceId to the use case, collects its Resource
 * flow in viewModelScope, and copies each emission into state. This guard does not look at result,
 * so calls for other devices still go through after a success.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.authentication.TerminateSessionUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TerminateSessionViewModel(
    private val terminateSessionUseCase: TerminateSessionUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val removingItem: String? = null
    )

    fun getState(): MutableStateFlow<ScreenState> {
        return this.state
    }

    fun terminateSession(
        force: Boolean = false,
        deviceId: String,
    ) {

        // Any status other than LOADING lets the call run, and force lets it run even while
        // loading. For example, LOADING with force false skips the call, while SUCCESS with force
        // false still sends it.
        if (
            state.value.status == CallStatus.FAILURE ||
            ( (state.value.status != CallStatus.LOADING) || force)
        ) {

            terminateSessionUseCase
                .terminateSession(deviceId = deviceId)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // removingItem changes only on success, so after a failure it still
                            // names the last device removed successfully.
                            state.value = state.value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS,
                                removingItem = deviceId
                            )
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING,
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}
