/*
 * Tracks one agreement's load for a Compose screen. call launches a coroutine in viewModelScope
 * that sets status to LOADING, then collects the repository flow for the given id. Each emitted
 * model is written with SUCCESS, or the status becomes FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.ui.screens.savingplan.repository.SavingPlanAgreementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavingPlanAgreementViewModel(private val repository: SavingPlanAgreementRepository) :
    ViewModel() {
    data class ScreenState(
        val result: AgreementModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())

    fun call(force: Boolean = false, id: Long?) {
        viewModelScope.launch {
            // Load again after a failure, or when idle with no cached result unless forced
            if (getState().status == CallStatus.FAILURE || (getState().result == null || force) && getState().status != CallStatus.LOADING) {
                // Marking LOADING first makes repeat calls skip while the flow runs. For example,
                // after SUCCESS with a cached result, force=false does nothing and force=true
                // reloads.
                setState(getState().copy(status = CallStatus.LOADING))

                repository.observeAgreement(id)
                    .catch {
                        setState(
                            getState().copy(status = CallStatus.FAILURE)
                        )
                    }
                    .collectLatest {
                        setState(
                            getState().copy(result = it, status = CallStatus.SUCCESS)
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
