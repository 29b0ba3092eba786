/*
 * Runs the invoice payment for one contract number and keeps its outcome for a confirm screen to
 * read. payInvoiceByContractNo starts the use case's flow, and each Response it emits is merged
 * into the single ScreenState held in state. The flow is collected in viewModelScope, so
 * collection stops when the view model is cleared.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PayInvoiceByContractNoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.PayInvoiceByContractNoUseCase

@HiltViewModel
class ContractDigitalCommissionConfirmScreenViewModel @Inject constructor(
    private val payInvoiceByContractNoUseCase: PayInvoiceByContractNoUseCase,
) : ViewModel() {

    data class ScreenState(
        val result: PayInvoiceByContractNoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * True only while the last Response seen was a Success; a later Loading or Failed turns it
         * false again.
         */
        val isSuccessPayInvoiceByContractNo get() = status == CallStatus.SUCCESS
    }

    val state = MutableStateFlow(ScreenState())

    /**
     * A call made while status is LOADING is dropped even when force is true, because that check
     * comes before force. For example, SUCCESS with a stored result and force=false does nothing,
     * while force=true starts a new request.
     */
    fun payInvoiceByContractNo(force: Boolean = false, contractNo: Long?) {
        // Runs after a failure, or when idle and no result is held yet (or a reload is forced)
        if (state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING)
                    && (state.value.result == null || force))
        )
            payInvoiceByContractNoUseCase(contractNo).onEach {
                // Success sets result and status together; Failed and Loading change only status,
                // so the last good result stays in state during a reload or after a failure.
                when (it) {
                    is Response.Success ->
                        state.value =
                            state.value.copy(result = it.data, status = CallStatus.SUCCESS)

                    is Response.Failed ->
                        state.value =
                            state.value.copy(status = CallStatus.FAILURE)

                    is Response.Loading ->
                        state.value =
                            state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
    }
}
