/*
 * Loads one contract's info into an observable screen state and reports that contract's state to
 * event sinks. call() marks LOADING and collects the repository flow. For each emitted contract it
 * first sends state events, then stores the contract. A null contract sets status to FAILURE.
 * setContractType writes its own field without touching the load status or result.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.repository.ContractInfoRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import events.ContractEventTracker
import events.ContractEvents

class ContractInfoViewModel(
    private val repository: ContractInfoRepository,
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean = false,
        contractId: Long,
    ) {
        viewModelScope.launch {
            // Events go out only when both status and number are present, once per emitted value.
            val sendContractStateEvents: (
                contractState: Int?,
                contractNo: Long?,
            ) -> Unit = { contractState, contractNo ->
                if (contractNo != null && contractState != null) {
                    ContractEvents.sendContractState(contractState, contractNo)
                    ContractEventTracker.trackContractState(contractState, contractNo)
                }
            }

            // A FAILURE always refetches; otherwise a fetch starts only when not already loading
            // and there is no result yet or forceRefresh is true.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchContractInfo(contractId = contractId).catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest { contract ->

                    sendContractStateEvents(contract?.contractStatus, contract?.contractNo)

                    // A null contract is stored with FAILURE, so the next call() retries even
                    // without forceRefresh.
                    state = state.copy(
                        result = contract,
                        status = if (contract != null) CallStatus.SUCCESS else CallStatus.FAILURE
                    )
                }
            }
        }
    }

    fun setContractType(contractType: Int) {
        state = state.copy(contractType = contractType)
    }

    /**
     * contractType keeps ContractType.NONE.type() until setContractType is called.
     */
    data class ScreenState(
        val result: ContractModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val contractType: Int = ContractType.NONE.type(),
    )
}
