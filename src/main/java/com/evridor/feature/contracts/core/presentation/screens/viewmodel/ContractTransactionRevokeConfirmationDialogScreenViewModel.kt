/*
 * Holds the state of a loan revocation dialog and runs the revocation through an injected flow.
 * Each emission is copied into state as a status and, on success, the returned loan.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.PageFetcher2
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.LoanModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContractTransactionRevokeConfirmationDialogScreenViewModel @Inject constructor(
    private val revokeLoanUseCase: PageFetcher2,
) : ViewModel() {

    data class ScreenState(
        val result: LoanModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        fun isSuccess() = status == CallStatus.SUCCESS

        fun isLoading() = status == CallStatus.LOADING

        /**
         * Returns false while a request is running or after it has succeeded, so the dialog can't
         * be closed mid-revoke or reopened for another attempt.
         */
        fun isCancelable() = !isLoading() && !isSuccess()
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun revokeLoan(force: Boolean = false, loanId: Long) {
        // This check stops duplicate requests. A failed state always retries. Otherwise, LOADING
        // skips. A stored result skips unless force is true. For example, SUCCESS with a result
        // and force false does nothing, and with force true it revokes again.
        if (
            state.value.status == CallStatus.FAILURE
            || (state.value.status != CallStatus.LOADING
                && (state.value.result == null || force))
        ) {
            // Each accepted call starts a new collection in viewModelScope, which ends when the
            // view model is cleared.
            revokeLoanUseCase(loanId).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            status = CallStatus.SUCCESS,
                        )
                    }

                    is Response.Failed -> {
                        // A failure keeps any earlier result and only sets FAILURE, so the next
                        // call passes the check and retries.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE,
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
