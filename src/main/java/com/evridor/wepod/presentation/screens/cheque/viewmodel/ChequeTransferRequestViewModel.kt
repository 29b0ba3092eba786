/*
 * Submits a cheque transfer request through the use case and mirrors each emission of the returned
 * flow into one observable screen state. transferChequeRequest first checks the current state to
 * decide whether to start. It then collects the flow in viewModelScope, so collection stops when
 * the ViewModel is cleared. The state holds the last response and a CallStatus that moves through
 * LOADING to SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChequeTransferSuccessResponse
import com.evridor.wepod.domain.usecase.cheque.ChequeTransferRequestUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChequeTransferRequestViewModel(
    private val chequeTransferRequestUseCase: ChequeTransferRequestUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ChequeTransferSuccessResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * The setter is private, so the flow object itself cannot be swapped from outside, and each
     * update below replaces value with a copy.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun transferChequeRequest(
        forceRefresh: Boolean = false,
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        currency: Boolean,
        reCheckCheque: Boolean,
        description: String?,
        relatedPodId: Int?
    ) {
        // A FAILURE status skips both guards, so a retry always starts a new request. Otherwise a
        // call during LOADING is ignored, and a call after a stored result is ignored unless
        // forceRefresh is true. For example, SUCCESS with a result and forceRefresh=false returns
        // early.
        if (state.value.status != CallStatus.FAILURE) {
            if (state.value.status == CallStatus.LOADING) {
                return
            }
            if (state.value.result != null && !forceRefresh) {
                return
            }
        }

        chequeTransferRequestUseCase.requestChequeTransfer(
            sayadId = sayadId,
            acquireDepositNumber = acquireDepositNumber,
            rearImageHash = rearImageHash,
            frontImageHash = frontImageHash,
            currency = currency,
            reCheckCheque = reCheckCheque,
            description = description,
            relatedPodId = relatedPodId
        )
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value =
                            state.value.copy(
                                result = it.data as ChequeTransferSuccessResponse?,
                                status = CallStatus.SUCCESS
                            )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }

                    is Resource2.Error -> {
                        // copy keeps any earlier result, so a failed refresh leaves the previous
                        // response in state alongside FAILURE.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
