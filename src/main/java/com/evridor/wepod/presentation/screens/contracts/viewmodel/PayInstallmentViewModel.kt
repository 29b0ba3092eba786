/*
 * Drives an installment payment request for a Compose screen: call runs the repository flow in
 * viewModelScope and writes each stage into the observable state. The UI then recomposes as status
 * moves from LOADING to SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.presentation.screens.contracts.repository.PayInstallmentRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PayInstallmentViewModel(
    private val repository: PayInstallmentRepository,
) :
    ViewModel() {

    /**
     * Snapshot the UI reads; status starts at NOTHING and result stays null until the first
     * emission.
     */
    data class ScreenState(
        val result: PayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    var state by mutableStateOf(ScreenState())

    fun call(
        force: Boolean = false,
        contractId: Long,
        installmentId: Long
    ) {
        viewModelScope.launch {
            // Runs after any FAILURE; otherwise it is skipped while LOADING and, once a result
            // exists, unless force is true. For example, SUCCESS with a result and force=false
            // does nothing.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(
                    status = CallStatus.LOADING,
                )
                repository.payInstallment(contractId, installmentId)
                    .catch {
                        // copy keeps any earlier result; only status changes.
                        state = state.copy(
                            status = CallStatus.FAILURE,
                        )

                    }.collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }

        }
    }
}
