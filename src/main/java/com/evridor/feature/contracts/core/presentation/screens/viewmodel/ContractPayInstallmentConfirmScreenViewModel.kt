/*
 * Submits an installment payment for a refinancing contract and tracks the call in a state flow
 * for the confirm screen. payInstallment runs the use case with the contract serial and payment
 * id. Every Loading, Success or Failed response replaces state with a copy holding the new status
 * and, on success, the response model.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.PayInstallmentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContractPayInstallmentConfirmScreenViewModel @Inject constructor(
    private val payInstallmentUseCase: PayInstallmentUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun payInstallment(
        withRefresh: Boolean = false,
        refinancingContractSerial: Long,
        paymentId: Long,
    ) {
        // Once a payment has succeeded and its result is held, further calls do nothing unless
        // withRefresh is true. After a failure a call always submits again, and while loading it
        // never starts a second submission.
        if (state.value.status == CallStatus.FAILURE ||
            (state.value.status != CallStatus.LOADING &&
                    (state.value.result == null || withRefresh))
        ) {
            payInstallmentUseCase(refinancingContractSerial, paymentId)
                .onEach {
                    when (it) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )
                        }
                        is Response.Failed -> {
                            state.value = state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        var result: PayInstallmentResponseModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * Only the success case has a derived flag here, read from the current status.
         */
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}
