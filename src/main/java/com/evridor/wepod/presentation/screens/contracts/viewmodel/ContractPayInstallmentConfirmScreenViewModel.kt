/*
 * Pays one installment of a contract and exposes the payment response and call status through a
 * single StateFlow of ScreenState. payInstallment consults that state before calling the use case.
 * It then collects the use case's Resource flow in viewModelScope and copies each emission's
 * status into a new state, along with the data on success.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import com.evridor.wepod.domain.usecase.loan.PayInstallmentUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractPayInstallmentConfirmScreenViewModel(
    private val payInstallmentUseCase: PayInstallmentUseCase
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    data class ScreenState(
        val result: PayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * Only SUCCESS counts; LOADING, FAILURE and NOTHING all read false.
         */
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }

    fun payInstallment(
        force: Boolean = false,
        contractId: Long,
        installmentId: Long
    ) {
        // After a successful payment the stored result makes any further unforced call return at
        // once, while a FAILURE status lets the same call run again regardless of force.
        with(state.value) {
            when {
                status == CallStatus.FAILURE -> Unit
                status == CallStatus.LOADING -> return
                result != null && !force -> return
            }
        }

        payInstallmentUseCase.invoke(contractId, installmentId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        // Only the status moves to FAILURE; the result is left as it was.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
