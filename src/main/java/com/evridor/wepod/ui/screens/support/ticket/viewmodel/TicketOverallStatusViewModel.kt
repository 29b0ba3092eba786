/*
 * Loads the overall ticket status into Compose state and tracks its progress with CallStatus.
 * loadOverallStatus checks the current status and result to decide whether to start the repository
 * flow. It then sets LOADING, and moves to FAILURE on a flow error or to SUCCESS with each emitted
 * value.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TicketOverallStatusModel
import com.evridor.wepod.ui.screens.support.ticket.repository.TicketsOverallStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TicketOverallStatusViewModel(
    private val repository: TicketsOverallStatusRepository,
) : ViewModel() {
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }
    fun loadOverallStatus(reload: Boolean) {
        viewModelScope.launch {
            // && binds tighter than ||, so a load starts after a failure, or when not already
            // loading and either no result exists or reload is true. For example, SUCCESS with a
            // result and reload false does nothing.
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING &&
                (getState().result == null || reload)
            ) {
                setState(
                    getState().copy(
                        status = CallStatus.LOADING
                    )
                )
                repository.loadOverallStatus()
                    .catch {
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collect {
                        // Each emission replaces result, so the last value collected is the one
                        // kept.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    data class ScreenState(
        var result: TicketOverallStatusModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    )
}
