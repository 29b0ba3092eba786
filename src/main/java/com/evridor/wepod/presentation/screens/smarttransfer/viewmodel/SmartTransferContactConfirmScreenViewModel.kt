package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.TransactionIdModel
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.GetWalletTransactionIdUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.WepodTransferUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferContactConfirmScreenViewModel(
    private val wepodTransferUseCase: WepodTransferUseCase,
    private val getTransactionIdUseCase: GetWalletTransactionIdUseCase,
) : ViewModel() {

    private var _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState>
        get() = _state

    data class ScreenState(
        val transferResult: WepodTransferResponse? = null,
        val isLoadingTransfer: Boolean = false,
        val isErrorTransfer: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * This is false whenever a call is loading or has failed, even if transferResult still
         * holds an earlier response.
         */
        val isTransferSuccessful: Boolean
            get() = transferResult != null && !isLoadingTransfer && !isErrorTransfer

        val hasServerInternalError: Boolean
            get() = serverInternalError != null
    }

    /**
     * Starts a transfer flow by fetching the transaction ID first and then calling transfer.
     */
    fun transferWithFetchedId(request: WepodTransferRequestModel, forceRefresh: Boolean) {
        // The transfer starts only after the ID fetch emits success, and the same forceRefresh
        // flag gates both steps.
        fetchTransactionId(forceRefresh) { transactionId ->
            executeTransfer(request, forceRefresh, transactionId, ::wepodTransfer)
        }
    }

    private inline fun executeTransfer(
        request: WepodTransferRequestModel,
        force: Boolean,
        transactionIdModel: TransactionIdModel?,
        call: (WepodTransferRequestModel, Boolean) -> Unit
    ) {
        // A null model or a null ID sends the request with a null transactionId rather than
        // skipping the transfer.
        val updatedRequest = request.copy(transactionId = transactionIdModel?.transactionId)
        call(updatedRequest, force)
    }

    /**
     * Fetches the wallet transaction ID from the server.
     *
     * - This method uses a functional approach to handle the result type returned by getTransactionIdUseCase().
     * - On success, it invokes the callback with the transaction ID.
     * - On error, it updates the UI state to reflect the error.
     * - On loading, it updates the UI state to show a loading indicator.
     *
     * @param forceRefresh If true, fetch even when a transfer result already exists.
     * @param onSuccess Callback to handle the successful transaction ID fetch.
     */
    fun fetchTransactionId(
        forceRefresh: Boolean,
        onSuccess: (TransactionIdModel?) -> Unit
    ) {
        // Calls are ignored while a fetch is loading, unless a previous step failed. Once a result
        // exists, only forceRefresh triggers a new fetch.
        if ((_state.value.isErrorTransfer || !_state.value.isLoadingTransfer) && (_state.value.transferResult == null || forceRefresh)) {
            // Each accepted call launches a separate collection in viewModelScope. Earlier
            // collections keep running until they complete or the ViewModel is cleared.
            getTransactionIdUseCase().onEach { result ->
                when (result) {
                    is Resource2.Success -> onSuccess(result.data)
                    is Resource2.Error -> {
                        val error = result.error
                        if (error is ServerErrorEvent) {
                            // serverInternalError is only ever set, never cleared. A later Loading
                            // or Success leaves it in place, so hasServerInternalError stays true.
                            _state.value = _state.value.copy(
                                isLoadingTransfer = false,
                                isErrorTransfer = true,
                                serverInternalError = error
                            )
                        } else {
                            _state.value = _state.value.copy(
                                isLoadingTransfer = false,
                                isErrorTransfer = true,
                            )
                        }
                    }

                    is Resource2.Loading -> {
                        _state.value = _state.value.copy(
                            isLoadingTransfer = true,
                            isErrorTransfer = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Executes a smart money transfer using the provided transaction model and transaction ID.
     *
     * - Only triggers the transfer if no transfer result exists yet or if a forced refresh is requested.
     * - Uses a functional approach to handle the result type returned by wepodTransferUseCase().
     * - On success, updates the UI state with the transfer result and disables loading/error indicators.
     * - On error, updates the UI state to reflect the error and captures any server-internal error event.
     * - On loading, updates the UI state to indicate that the transfer is in progress.
     *
     * @param request The transfer request model containing all relevant transaction details.
     * @param forceRefresh If true, always perform the transfer API call regardless of current state.
     */
    fun wepodTransfer(request: WepodTransferRequestModel, forceRefresh: Boolean) {
        // Unlike fetchTransactionId, this guard does not check isLoadingTransfer. A forced call
        // during an in-flight transfer starts a second request.
        if (_state.value.transferResult != null && !forceRefresh) return

        wepodTransferUseCase(request).onEach { result ->

            when (result) {
                is Resource2.Success -> {
                    // If the data is not a WepodTransferResponse, the cast stores null.
                    // isTransferSuccessful then stays false, and a later non-forced call is not
                    // blocked.
                    _state.value = _state.value.copy(
                        transferResult = result.data as? WepodTransferResponse,
                        isLoadingTransfer = false,
                        isErrorTransfer = false
                    )

                }

                is Resource2.Error -> {
                    val error = result.error
                    if (error is ServerErrorEvent) {
                        _state.value = _state.value.copy(
                            isLoadingTransfer = false,
                            isErrorTransfer = true,
                            serverInternalError = error
                        )
                    }else
                        _state.value = _state.value.copy(
                            isLoadingTransfer = false,
                            isErrorTransfer = true,
                        )
                }

                is Resource2.Loading -> {
                    // Loading clears the error flag but keeps any earlier transferResult and
                    // serverInternalError.
                    _state.value = _state.value.copy(
                        isLoadingTransfer = true,
                        isErrorTransfer = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
