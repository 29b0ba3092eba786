/*
 * Keeps Compose-observable state for one contract's details and loads it from the repository. call
 * decides whether a fetch should start. fetchData sets LOADING, collects the repository flow and
 * writes each emitted contract into state, with a null emission or a thrown error giving FAILURE.
 * Each state change replaces state with a copy, so Compose sees a new value.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.repository.ContractInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import events.ContractStateReporter
import events.RequestIdStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContractInfoViewModel(private val repository: ContractInfoRepository) : ViewModel() {

    var state: ContractInfoState by mutableStateOf(ContractInfoState())


    /**
     * A call made while status is LOADING does nothing, so a different contractId passed during a
     * load is not fetched until a later call.
     */
    fun call(forceToNetwork: Boolean = false, contractId: Long) {
        viewModelScope.launch {
            // Reload after a failure; otherwise only when nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE) {
                fetchData(contractId)
            } else if (state.status != CallStatus.LOADING) {
                if (state.result == null || forceToNetwork) {
                    fetchData(contractId)
                }
            }
        }
    }

    private suspend inline fun fetchData(contractId: Long) {
        state = state.copy(status = CallStatus.LOADING)
        // An error from the flow sets FAILURE but keeps the previous result, so the next call
        // retries. Each emission replaces result, and a null emission also counts as FAILURE.
        repository.fetchContractInfo(contractId)
            .catch { cause: Throwable ->
                state = state.copy(status = CallStatus.FAILURE)
            }.collectLatest {
                // Events are sent for every emission, before state is updated.
                sendContractStateEvents(it?.contractStatus, it?.contractNo)
                state = state.copy(
                    result = it, status = if (it == null) CallStatus.FAILURE else CallStatus.SUCCESS
                )

            }
    }

    /**
     * The parameter named state is the contract status and shadows the screen state property. Both
     * stores get a value only when the status and the number are non-null.
     */
    private fun sendContractStateEvents(state: Int?, contractId: Long?) {
        if (contractId != null && state != null) {
            RequestIdStore.save(state, contractId)
            ContractStateReporter.report(state, contractId)
        }
    }

    fun setContractType(contractType: Int) {
        state = state.copy(contractType = contractType)

    }

    data class ContractInfoState(
        val result: ContractModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val contractType: Int = ContractType.NONE.type(),
    ) {
        override fun toString(): String =
            "ScreenState(" + "result=" + result + ", status=" + status + ", contractType=$contractType" + ")"
    }
}
