/*
 * Runs a due-date extension for one contract and keeps its outcome for a confirm screen to read.
 * extendDueDate starts the use case's flow, and each emitted Response is merged into the one
 * ScreenState in state, which the screen reads for loading, failure or the returned
 * PayLoanExtensionResponse. The flow is collected in viewModelScope, so it stops when the view
 * model is cleared.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PayLoanExtensionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ExtendDueDateUseCase

@HiltViewModel
class ContractExtendDueDateConfirmScreenViewModel @Inject constructor(
    private val extendDueDateUseCase: ExtendDueDateUseCase,
) : ViewModel() {

    data class ScreenState(
        val result: PayLoanExtensionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * Follows only the latest status, so a reload that moves status back to LOADING turns it
         * false even though result still holds the earlier data.
         */
        val isSuccess get() = status == CallStatus.SUCCESS
    }

    val state = MutableStateFlow(ScreenState())

    /**
     * contractNo may be null and is handed to the use case unchanged. The gate does not compare it
     * with the previous call, so after a success a call for another contract is skipped unless
     * force is true.
     */
    fun extendDueDate(force: Boolean = false, contractNo: Long?) {
        // Runs after a failure, or when idle and no result is held yet (or a reload is forced)
        if (state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING)
                    && (state.value.result == null || force))
        )
            extendDueDateUseCase(contractNo).onEach {
                // Each call that passes the gate launches its own collector, and every collector
                // writes into the same state.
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
