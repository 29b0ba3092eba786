/*
 * Settles a loan early for a contract and tracks that request for the confirm screen through one
 * ScreenState flow. payLoanPreSettlement decides whether to start the request, then collects the
 * use case's Response flow in viewModelScope. Success stores the repayment data along with its
 * status, while Loading and Failed update only the status.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PoshtvanehRepaymentResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import typeadapters.PayLoanPreSettlementUseCase

@HiltViewModel
class ContractPayLoanPreSettlementConfirmScreenViewModel
    @Inject
    constructor(
        private val payLoanPreSettlementUseCase: PayLoanPreSettlementUseCase,
    ) : ViewModel() {
        // Replaced with a new ScreenState on each emission rather than mutated, so collectors
        // receive every change as a distinct value.
        var state = MutableStateFlow(ScreenState())
            private set

        data class ScreenState(
            val result: PoshtvanehRepaymentResponseModel? = null,
            val status: CallStatus = CallStatus.NOTHING,
        ) {
            /**
             * True only after a Success emission; a result left over from an earlier call does not
             * make it true on its own.
             */
            val isSuccess: Boolean get() = status == CallStatus.SUCCESS
        }

        // contractId is nullable and is passed to the use case unchecked. Example: once the status
        // is FAILURE, any call, forced or not, starts a new request, since that branch ignores
        // both force and result.
        fun payLoanPreSettlement(
            force: Boolean = false,
            contractId: Long?,
        ) {
            // Skip while a request is running or a result is already present, unless forced or the last call failed
            if (state.value.status == CallStatus.FAILURE ||
                (state.value.status != CallStatus.LOADING && (state.value.result == null || force))
            ) {
                // Every call that passes the guard starts its own collection, and earlier ones
                // keep running until their flows finish or the scope is cancelled.
                payLoanPreSettlementUseCase(contractId)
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
