/*
 * Runs a one-shot cancellation of a saving plan and exposes its result and call status as Compose
 * state; call guards against duplicate requests, then collects the repository flow into that
 * state.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.savingplan.repository.CancelSavingPlanRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CancelSavingPlanViewModel(
    private val repository: CancelSavingPlanRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        var result: Any? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )

    fun call(
        force: Boolean = false,
        planId: Int,
        hashCode: String
    ) {
        viewModelScope.launch {

            // && binds tighter than ||, so a failed call is always retried; otherwise the call
            // runs only when nothing is loading and there is either no result yet or force is set.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (state.result == null || force)
            ) {

                state = state.copy(status = CallStatus.LOADING)

                // Each emitted value replaces result and marks success, while an error in the flow
                // leaves the status at FAILURE.
                repository.cancelSavingPlan(planId=planId, hashCode=hashCode)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
