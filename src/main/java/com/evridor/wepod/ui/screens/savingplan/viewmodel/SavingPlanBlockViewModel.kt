/*
 * Runs a block request for a saving plan and exposes its outcome as Compose state. call launches a
 * coroutine that sets LOADING and collects the repository flow for planId and blockId. Each
 * emitted value is stored untyped with SUCCESS, or the status becomes FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.savingplan.repository.SavingPlanBlockRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavingPlanBlockViewModel(private val repository: SavingPlanBlockRepository) :
    ViewModel() {
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())

    fun call(force: Boolean, planId: Int, blockId: Long) {
        viewModelScope.launch {
            // Load again after a failure, or when idle with no cached result unless forced
            if (getState().status == CallStatus.FAILURE || (getState().result == null || force) && getState().status != CallStatus.LOADING) {
                // Because && binds tighter than ||, a FAILURE status always retries. Other states
                // need no result or force=true, and no load in progress, so a second call during
                // LOADING starts nothing.
                setState(getState().copy(status = CallStatus.LOADING))

                repository.blockPlan(planId, blockId)
                    .catch {
                        setState(
                            getState().copy(status = CallStatus.FAILURE)
                        )
                    }
                    .collectLatest {
                        setState(
                            getState().copy(
                                result = it, status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }
}
