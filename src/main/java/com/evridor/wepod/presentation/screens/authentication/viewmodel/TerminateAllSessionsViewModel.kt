/*
 * Terminates all sessions through a use case and keeps the call's progress and result in one state
 * flow. terminateAllSessions passes isCurrentTerminate as the use case's terminate argument,
 * collects the Resource flow in viewModelScope, and copies each emission into state.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.authentication.TerminateAllSessionsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TerminateAllSessionsViewModel(
    private val terminateAllSessionsUseCase: TerminateAllSessionsUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): MutableStateFlow<ScreenState> {
        return this.state
    }

    fun terminateAllSessions(
        force: Boolean = false,
        isCurrentTerminate: Boolean
    ) {

        // Runs after a failure, or when nothing is in flight and either result is still null or
        // force is set. Once a non-null result is stored, a call without force does nothing.
        if (
            state.value.status == CallStatus.FAILURE ||
            ( (state.value.status != CallStatus.LOADING) && (state.value.result == null || force))
        ) {

            terminateAllSessionsUseCase
                .invoke(terminate = isCurrentTerminate)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS,
                            )
                        }
                        is Resource.Error -> {
                            // Only status changes here, so any earlier result stays in place.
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
