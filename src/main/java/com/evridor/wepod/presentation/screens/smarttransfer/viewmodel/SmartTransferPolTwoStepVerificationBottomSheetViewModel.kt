/*
 * Drives a two-step transfer bottom sheet: a confirmation call with a code, and a transfer call,
 * each run through its own use case whose Resource2 flow is folded into one ScreenState. Both
 * methods share one guard, so a call is dropped while its own step is loading or already has a
 * result, unless the last attempt failed or force is set. Each Loading, Success and Error emission
 * writes a copy that changes only that step's fields plus the shared serverInternalError.
 * resetState clears everything, while clearConfirmState resets only the confirmation step so a new
 * code can be confirmed without force.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ConfirmPolTransferUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.PolTransferUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPolTwoStepVerificationBottomSheetViewModel(
    private val confirmPolTransferUseCase: ConfirmPolTransferUseCase,
    private val polTransferUseCase: PolTransferUseCase
) : ViewModel() {

    /**
     * Only this class can replace the flow itself, and every update below writes a new ScreenState
     * copy into value, so collectors see each step change.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Holds two independent request tracks, confirmation and transfer, plus a single
     * serverInternalError that whichever step emitted last overwrites.
     */
    data class ScreenState(
        // pol confirmation state
        val confirmResult: PolTransferResponse? = null,
        val isConfirmLoading: Boolean = false,
        val isConfirmError: Boolean = false,

        // pol transfer state
        val transferResult: PolTransferResponse? = null,
        val isTransferLoading: Boolean = false,
        val isTransferError: Boolean = false,

        // handling server error globally
        val serverInternalError: ServerErrorEvent? = null
    ) {
        val isAnyLoading: Boolean
            get() = isConfirmLoading || isTransferLoading

        val isNoServerError: Boolean
            get() = serverInternalError == null

        /**
         * A result counts only when no request is running and the last attempt did not fail,
         * because the Error branch leaves the previous result in place.
         */
        val hasConfirmResult: Boolean
            get() = confirmResult != null && !isConfirmLoading && !isConfirmError

        val hasTransferResult: Boolean
            get() = transferResult != null && !isTransferLoading && !isTransferError

        /**
         * Unlike isAnyLoading, this stays true once a confirmation result exists. It covers the
         * span from the confirm request until clearConfirmState or resetState removes that result,
         * even when no transfer is running.
         */
        val isLoading: Boolean
            get() = isConfirmLoading || hasConfirmResult || isTransferLoading
    }

    fun confirmPolTransfer(
        polTransactionId: String,
        code: String,
        sessionId: String?,
        objective: String?,
        transferDescription: String?,
        stateId: String?,
        cityId: Long?,
        srcIban: String?,
        orderId: String?,
        tagData: String?,
        checksum: String?,
        force: Boolean
    ) {
        // after an error a retry is always allowed; otherwise skip while loading or when a result exists
        val currentState = state.value
        // Example: with confirmResult set and isConfirmError false, force false returns here and
        // force true proceeds. While isConfirmLoading is true, even force cannot start a second
        // request.
        if (!currentState.isConfirmError && (
                    currentState.isConfirmLoading ||
                    currentState.confirmResult != null && !force
                )
        ) return
        // Each accepted call starts its own collection in viewModelScope, which ends when the
        // ViewModel is cleared.
        confirmPolTransferUseCase(
            polTransactionId,
            code,
            sessionId,
            objective,
            transferDescription,
            stateId,
            cityId,
            srcIban,
            orderId,
            tagData,
            checksum
        ).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        confirmResult = result.data,
                        isConfirmLoading = false,
                        isConfirmError = false,
                        serverInternalError = null
                    )
                }

                is Resource2.Error -> {
                    state.value = state.value.copy(
                        isConfirmLoading = false,
                        isConfirmError = true,
                        serverInternalError = result.data as? ServerErrorEvent
                    )
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isConfirmLoading = true,
                        isConfirmError = false,
                        serverInternalError = null
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun polTransfer(
        amount: Long,
        destIBAN: String,
        isInternalTransfer: Int,
        pinCode: String?,
        sessionId: String?,
        sourceIBAN: String?,
        transactionTypeCode: Int?,
        force: Boolean
    ) {
        // after an error a retry is always allowed; otherwise skip while loading or when a result exists
        val currentState = state.value
        if (!currentState.isTransferError && (
                    currentState.isTransferLoading ||
                    currentState.transferResult != null && !force
                )
        ) return
        polTransferUseCase(
            sourceIBAN,
            amount,
            destIBAN,
            isInternalTransfer,
            pinCode,
            sessionId,
            transactionTypeCode
        ).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    // Data of any other type is stored as null, which keeps hasTransferResult
                    // false even after a Success.
                    state.value = state.value.copy(
                        transferResult = result.data as? PolTransferResponse,
                        isTransferLoading = false,
                        isTransferError = false,
                        serverInternalError = null
                    )
                }

                is Resource2.Error -> {
                    state.value = state.value.copy(
                        isTransferLoading = false,
                        isTransferError = true,
                        serverInternalError = result.data as? ServerErrorEvent
                    )
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isTransferLoading = true,
                        isTransferError = false,
                        serverInternalError = null
                    )
                }
            }
        }.launchIn(viewModelScope)
    }


    fun resetState() {
        // Drops both steps' results and flags, so both methods accept a new call without force.
        state.value = ScreenState()
    }

    fun clearConfirmState() {
        // Leaves the transfer fields untouched but also clears serverInternalError, which the
        // transfer step may have set.
        state.value = state.value.copy(
            confirmResult = null,
            isConfirmLoading = false,
            isConfirmError = false,
            serverInternalError = null
        )
    }

}
