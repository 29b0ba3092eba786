package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SubmitRepository
import com.evridor.core.common.util.Response
import com.evridor.feature.cheque.common.data.model.ChequeTransferSuccessResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Sends the collected cheque as a transfer request (the last step of the collection flow).
 */
@HiltViewModel
class ChequeTransferRequestViewModel @Inject constructor(
    private val chequeTransferRequestUseCase: SubmitRepository
) : ViewModel() {

    data class ScreenState(
        val result: ChequeTransferSuccessResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !(isLoading || isError) && result != null
    }

    val state = kotlinx.coroutines.flow.MutableStateFlow(ScreenState())

    /** A request already running, or one that succeeded, is not sent again. */
    fun transferChequeRequest(
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        ownerIdentifierCode: String,
        transferCauseCode: Int?
    ) {
        if (state.value.isLoading || state.value.isSuccess) return
        viewModelScope.launch {
            chequeTransferRequestUseCase.submit(
                sayadId = sayadId,
                acquireDepositNumber = acquireDepositNumber,
                rearImageHash = rearImageHash,
                frontImageHash = frontImageHash,
                ownerIdentifierCode = ownerIdentifierCode,
                transferCauseCode = transferCauseCode,
                isCheckSigned = true,
                canBouncedCheque = false
            ).onEach { response ->
                state.value = when (response) {
                    is Response.Success -> ScreenState(result = response.data)
                    is Response.Loading -> state.value.copy(isLoading = true, isError = false)
                    is Response.Failed -> state.value.copy(isLoading = false, isError = true)
                }
            }.launchIn(this)
        }
    }
}
