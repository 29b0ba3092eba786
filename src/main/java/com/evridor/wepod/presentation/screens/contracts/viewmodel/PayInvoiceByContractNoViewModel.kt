/*
 * Requests payment of an invoice by contract number and exposes the outcome as Compose state. call
 * launches the repository flow in viewModelScope and marks LOADING, then records each emitted
 * response as SUCCESS or a thrown error as FAILURE.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.presentation.screens.contracts.repository.PayInvoiceByContractNoRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PayInvoiceByContractNoViewModel(
    private val repository: PayInvoiceByContractNoRepository,
) :
    ViewModel() {

    data class ScreenState(
        val result: PayInvoiceByContractNoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    /**
     * Backed by mutableStateOf, so every copy assigned here triggers recomposition of readers.
     */
    var state by mutableStateOf(ScreenState())

    fun call(
        force: Boolean = false,
        contractNo: Long?
    ) {
        viewModelScope.launch {
            // A request in flight blocks new ones, and a cached result blocks them unless force is
            // set; a FAILURE always allows a retry.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(
                    status = CallStatus.LOADING,
                )
                repository.payInvoiceByContractNo(contractNo)
                    .catch {
                        state = state.copy(
                            status = CallStatus.FAILURE,
                        )

                    }.collect {
                        // Each emission replaces result, so if the flow emits several times the
                        // last one wins.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }

        }
    }
}
