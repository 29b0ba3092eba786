/*
 * Keeps Compose-observable state for the contracts list and loads it from the repository. call
 * decides whether a fetch should start, and fetchData sets LOADING and writes each emitted list
 * into state. reset clears everything back to defaults.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.ui.screens.contracts.repository.ContractsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContractsListViewModel(private val repository: ContractsRepository) : ViewModel() {

    var state: ContractsListState by mutableStateOf(ContractsListState())

    fun reset(){
        // After a reset the status is NOTHING and result is null, so the next call fetches
        // whatever forceToNetwork is.
        state = ContractsListState()
    }

    fun call(forceToNetwork: Boolean= false) {
        viewModelScope.launch {
            // Reload after a failure; otherwise only when nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE) {
                fetchData()
            } else if (state.status != CallStatus.LOADING) {
                if (state.result == null || forceToNetwork) {
                    fetchData()
                }
            }
        }
    }

    private suspend inline fun fetchData() {
        state = state.copy(status = CallStatus.LOADING)
        // An error sets FAILURE and keeps the previous list. Every emission, a null one included,
        // is stored with status SUCCESS.
        repository.fetchContracts()
            .catch { cause: Throwable ->
                state = state.copy(status = CallStatus.FAILURE)
            }.collectLatest {
                state = state.copy(
                    result = it,
                    status = CallStatus.SUCCESS
                )
            }
    }

    data class ContractsListState(
        val result: List<ContractModel>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        override fun toString(): String =
            "ScreenState(" + "result=" + result + ", status=" + status + ")"
    }
}
