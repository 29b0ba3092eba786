/*
 * Loads usage-credit details for a contract into one observable state that Compose reads. call()
 * launches on viewModelScope, marks LOADING, then collects the repository flow, storing each
 * emitted value as SUCCESS or only switching status to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.presentation.screens.contracts.repository.ContractDetailsRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContractDetailsViewModel(
    private val repository: ContractDetailsRepository,
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean,
        contractId: Long,
    ) {
        viewModelScope.launch {
            // A fetch starts after a failure, or when none is loading and there is no result yet
            // or forceRefresh is true; e.g. SUCCESS with a result and forceRefresh false does
            // nothing.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchUsageCreditDetail(contractId = contractId).catch {
                    // The earlier result is kept; only the status changes.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: UsageCreditDetailModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
