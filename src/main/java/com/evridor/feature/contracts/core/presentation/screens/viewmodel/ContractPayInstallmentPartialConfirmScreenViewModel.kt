/*
 * Sends a partial installment payment for a contract and publishes its progress to the confirm
 * screen as one ScreenState flow. Each call that passes the guard collects the use case's Response
 * flow in viewModelScope, so collection stops when the ViewModel is cleared, and maps every
 * emission onto a copy of the current state.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import typeadapters.PartialPayInstallmentUseCase

@HiltViewModel
class ContractPayInstallmentPartialConfirmScreenViewModel
@Inject
constructor(
    private val partialPayInstallmentUseCase: PartialPayInstallmentUseCase,
) : ViewModel() {
    // Only this class reassigns the value, and every update swaps in a copied ScreenState, which
    // is what collectors observe.
    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val result: PartialPayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * Reads status alone, so it turns false once a forced retry emits Loading, even while
         * result still holds the earlier data.
         */
        val isSuccess: Boolean get() = status == CallStatus.SUCCESS
    }

    // Example: after SUCCESS with a stored result, a plain call is ignored and force = true starts
    // a new payment; while LOADING, even a forced call is ignored.
    fun partialPayInstallment(
        force: Boolean = false,
        amount: Long?,
        contractId: Long,
    ) {
        // Skip while a request is running or a result is already present, unless forced or the last call failed
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
        ) {
            partialPayInstallmentUseCase(amount, contractId)
                .onEach {
                    when (it) {
                        is Response.Success -> {
                            state.value =
                                state.value.copy(
                                    result = it.data,
                                    status = CallStatus.SUCCESS,
                                )
                        }

                        is Response.Failed -> {
                            // Any result from an earlier success is kept, because only the status
                            // changes here.
                            state.value =
                                state.value.copy(
                                    status = CallStatus.FAILURE,
                                )
                        }

                        is Response.Loading -> {
                            state.value =
                                state.value.copy(
                                    status = CallStatus.LOADING,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }
}
