/*
 * Runs a single loan revoke call for a confirmation dialog and publishes its progress and the
 * resulting LoanModel as a StateFlow of ScreenState. revokeLoan checks the current state, then
 * collects the use case flow in viewModelScope and copies each Resource2 emission into status,
 * plus the result on success.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.domain.usecase.loan.RevokeLoanUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractTransactionRevokeConfirmationDialogScreenViewModel(
    private val revokeLoanUseCase: RevokeLoanUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun revokeLoan(force: Boolean = false, loanId: Long) {
        // A FAILURE status always allows a retry. Otherwise the call is skipped while LOADING,
        // even with force, or once a LoanModel is stored unless force is true.
        if (
            state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING ||
                    state.value.result != null && !force)
        ) {
            return
        }

        // Each accepted call starts a collection whose job is not kept, so repeated forced calls
        // can overlap.
        revokeLoanUseCase.revokeLoan(loanId).onEach { result ->
            when (result) {
                is Resource2.Success<LoanModel> -> {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = result.data
                    )
                }

                is Resource2.Error<LoanModel> -> {
                    state.value = state.value.copy(status = CallStatus.FAILURE)
                }

                is Resource2.Loading<LoanModel> -> {
                    state.value = state.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: LoanModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * Idle covers NOTHING and FAILURE, so a failed revoke reads as idle again.
         */
        val isIdle
            get() = !isLoading && !isSuccess
        val isLoading
            get() = status == CallStatus.LOADING
        val isSuccess
            get() = status == CallStatus.SUCCESS
    }

}
