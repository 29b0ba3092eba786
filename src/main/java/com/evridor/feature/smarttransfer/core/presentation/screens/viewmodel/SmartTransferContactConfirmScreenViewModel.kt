/*
 * Drives a confirm screen that first fetches a transaction id and then submits a transfer carrying
 * that id, reporting progress through one state flow. getTransactionIdAndWepodTransfer chains the
 * two steps: the id flow's success callback calls wepodTransfer with a copy of the request. Both
 * flows write the same loading and error flags into one ScreenState, so the Loading set by the id
 * fetch stays set until the transfer flow changes it. Guards on transferResult and enableMultiShot
 * stop further transfers once a result is stored.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CountRepository
import app.fetch.QrTransferRepository
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.TransactionIdModel
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SmartTransferContactConfirmScreenViewModel @Inject constructor(
    private val wepodTransferUseCase: QrTransferRepository,
    private val getTransactionIdUseCase: CountRepository,
) : ViewModel() {

    /**
     * Each update copies the current ScreenState, so fields a branch does not name keep their
     * earlier values, such as serverInternalError from a past failure.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Returns at once if a result is already stored and multi-shot is off. Otherwise it collects
     * the repository flow in viewModelScope and maps each Response to flags. A Success whose data
     * is not a WepodTransferResponse stores null, which leaves isSuccessTransfer false.
     */
    fun wepodTransfer(
        request: WepodTransferRequestModel,
        enableMultiShot: Boolean,
        note: Int,
    ) {
        // 1. State Guards
        if (state.value.transferResult != null && !enableMultiShot) return

        // 2. Execution
        wepodTransferUseCase(note,request)
            .onEach { result ->
                // 3. State Transformation
                state.value = when (result) {
                    is Response.Success -> state.value.copy(
                        isLoadingTransfer = false,
                        isErrorTransfer = false,
                        transferResult = result.data as? WepodTransferResponse
                    )
                    is Response.Failed -> if (result.data is ServerErrorEvent) {
                        // serverInternalError is set only when the failure carries a
                        // ServerErrorEvent, and the else branch below leaves any earlier value in
                        // place.
                        state.value.copy(
                            isLoadingTransfer = false,
                            isErrorTransfer = true,
                            serverInternalError = result.data as ServerErrorEvent
                        )
                    } else {
                        state.value.copy(
                            isLoadingTransfer = false,
                            isErrorTransfer = true
                        )
                    }
                    is Response.Loading -> state.value.copy(
                        isLoadingTransfer = true,
                        isErrorTransfer = false
                    )
                }
            }
            .launchIn(viewModelScope) // 4. Lifecycle Management
    }

    /**
     * Starts the id flow and passes a Success payload to onSuccess, cast to TransactionIdModel, or
     * null if the payload has another type. Failed and Loading only update state, so onSuccess is
     * not called for them.
     */
    fun getTransactionId(
        enableMultiShot: Boolean, onSuccess: (transactionId: TransactionIdModel?) -> Unit
    ) {
        // A failed earlier attempt skips the loading guard, so a retry is allowed even while
        // loading. A call is dropped while a transfer is loading, and, failed or not, once a result
        // exists and multi-shot is off, since wepodTransfer would then skip and leave loading set.
        if (!state.value.isErrorTransfer) {
            if (state.value.isLoadingTransfer) return
        }
        if (state.value.transferResult != null && !enableMultiShot) return

        getTransactionIdUseCase.countFlow().onEach { response ->
            when (response) {
                is Response.Success -> {
                    val int = response.data as? TransactionIdModel
                    onSuccess(int)
                }

                is Response.Failed -> if (response.data is ServerErrorEvent) {
                    state.value =
                        state.value.copy(
                            isLoadingTransfer = false,
                            isErrorTransfer = true,
                            serverInternalError = response.data as ServerErrorEvent
                        )
                } else {
                    state.value =
                        state.value.copy(isLoadingTransfer = false, isErrorTransfer = true)
                }

                is Response.Loading -> {

                    // Setting loading here makes a second call arriving after this point stop at
                    // the loading guard above, unless an earlier error is still flagged.
                    state.value =
                        state.value.copy(isLoadingTransfer = true, isErrorTransfer = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The request gets a null transactionId when the id payload was not a TransactionIdModel or
     * its transactionId is null.
     */
    fun getTransactionIdAndWepodTransfer(
        request: WepodTransferRequestModel,
        enableMultiShot: Boolean,
        note: Int
    ) {
        getTransactionId(enableMultiShot) { model ->
            wepodTransfer(
                request = request.copy(transactionId = model?.transactionId),
                enableMultiShot = enableMultiShot,
                note
            )
        }
    }

    data class ScreenState(
        val transferResult: WepodTransferResponse? = null,
        val isLoadingTransfer: Boolean = false,
        val isErrorTransfer: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * True only when a result is stored and nothing is loading or failed. For example, after a
         * later failed retry isErrorTransfer is true, so this is false even though transferResult
         * is kept.
         */
        val isSuccessTransfer: Boolean
            get() = transferResult != null && !isLoadingTransfer && !isErrorTransfer
        val isServerInternalErrorNotNull: Boolean
            get() = serverInternalError != null
    }
}
