/*
 * Runs a confirm screen's Sheba transfer in two steps: it fetches a transaction id, then submits
 * the request carrying that id. Loading, error, result and id are published together in one
 * StateFlow of ScreenState. getTransactionIdAndShebaTransfer chains the steps, because the id
 * flow's success callback starts the transfer flow. Both flows run in viewModelScope and replace
 * the state with copies, so the latest emission wins.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.data.model.TransactionIdModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.CountRepository
import javax.inject.Inject
import app.fetch.ShebaTransferHolder
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SmartTransferPayaConfirmViewModel @Inject constructor(
    private val shebaTransferUseCase: ShebaTransferHolder,
    private val getTransactionIdUseCase: CountRepository,
) : BaseViewModel() {

    /**
     * Single source of screen state; only this class reassigns it, and each update swaps in a
     * modified copy.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val shebaTransferResult: ShebaTransferResponse? = null,
        val isShebaTransferLoading: Boolean = false,
        val isShebaTransferError: Boolean = false,
        private val serverInternalError: ServerErrorEvent? = null,
        private val pageSize: Int = 1,
        val transactionId: String? = null
    ) {
        /**
         * True only when a result exists and neither flag is set; for example, a result with
         * isShebaTransferLoading true still yields false.
         */
        fun isShebaTransferSuccess() =
            shebaTransferResult !== null && !isShebaTransferLoading && !isShebaTransferError

        /**
         * True when the transfer failed with a server error while a transaction id
         * is already known.
         */
        val showLocalPendingReceipt: Boolean
            get() = isShebaTransferError && serverInternalError != null && transactionId != null

    }

    /**
     * The transfer runs with shebaTransfer's default isTourismMode of true, so an earlier result
     * never skips it on this path.
     */
    fun getTransactionIdAndShebaTransfer(
        shebaTransferRequestModel: ShebaTransferRequestModel,
        isTourismMode: Boolean
    ) {
        // The transfer starts only after the id flow emits Success; on Failed this callback never
        // runs. If the data is not a TransactionIdModel, the request is sent with a null
        // transactionId.
        getTransactionId { transactionIdModel ->
            shebaTransfer(
                shebaTransferRequestModel.copy(transactionId = transactionIdModel?.transactionId)
            )
        }
    }

    fun getTransactionId(onSuccess: (TransactionIdModel?) -> Unit) {
        // While an id fetch or transfer is loading, the call does nothing, because the id flow's
        // Loading also sets isShebaTransferLoading, which blocks a second start.
        if (!state.value.isShebaTransferLoading) {
            CountRepository.countFlow(getTransactionIdUseCase).onEach { response ->
                when (response) {
                    is Response.Loading -> state.value = state.value
                        .copy(
                            shebaTransferResult = null,
                            isShebaTransferLoading = true,
                            isShebaTransferError = false,
                            serverInternalError = null,
                            transactionId = null
                        )

                    is Response.Success -> {
                        // Success stores the id but leaves isShebaTransferLoading true, so the
                        // screen stays busy until the transfer flow emits. Loading already cleared
                        // shebaTransferResult, so the chained shebaTransfer call is not skipped.
                        state.value = state.value
                            .copy(
                                transactionId = (response.data as? TransactionIdModel)?.transactionId
                            )

                        onSuccess(response.data as? TransactionIdModel)
                    }

                    is Response.Failed -> state.value = state.value
                        .copy(
                            shebaTransferResult = null,
                            isShebaTransferLoading = false,
                            isShebaTransferError = true,
                            serverInternalError = null,
                            transactionId = null
                        )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Skips the transfer when a result already exists, unless [isTourismMode] is set.
     */
    fun shebaTransfer(model: ShebaTransferRequestModel, isTourismMode: Boolean = true) {
        // Returns early only when a result already exists and isTourismMode is false.
        if (state.value.shebaTransferResult != null && !isTourismMode) return

        ShebaTransferHolder.useCaseAsFlow(shebaTransferUseCase, model).onEach { response ->
            when (response) {
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isShebaTransferLoading = true,
                        isShebaTransferError = false,
                        serverInternalError = null,
                        shebaTransferResult = null
                    )
                }

                is Response.Success -> {
                    state.value = state.value.copy(
                        shebaTransferResult = response.data as? ShebaTransferResponse,
                        isShebaTransferLoading = false,
                        isShebaTransferError = false
                    )
                }

                is Response.Failed -> {
                    // serverInternalError is set only when the failure data is a ServerErrorEvent.
                    // transactionId is kept from the id step, so a server error after a successful
                    // id fetch makes showLocalPendingReceipt true.
                    state.value = state.value.copy(
                        isShebaTransferLoading = false,
                        isShebaTransferError = true,
                        shebaTransferResult = null,
                        serverInternalError = (response.data as? ServerErrorEvent) ?: null
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Replaces only the id and leaves the loading, error and result fields as they are.
     */
    fun setTransactionId(transactionId: String) {
        state.value = state.value.copy(
            transactionId = transactionId
        )
    }
}
