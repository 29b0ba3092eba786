/*
 * Confirms a pol transfer in two steps that share one ScreenState: first a transaction id is
 * fetched, then the transfer is submitted with it. getTransactionIdAndPolTransfer chains the steps
 * through the success callback of getTransactionId. Both steps write the same loading and error
 * flags, so the screen sees one continuous operation. A failure after an id was stored keeps that
 * id, which lets the state ask for a local pending receipt.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.TransactionIdModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.GetTransactionIdUseCase
import shared.PolTransferUseCase

@HiltViewModel
class SmartTransferPolConfirmViewModel
@Inject
constructor(
    private val polTransferUseCase: PolTransferUseCase,
    private val getTransactionIdUseCase: GetTransactionIdUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getTransactionIdAndPolTransfer(
        amount: Long,
        accountNumber: String,
        destinationBankRefId: Int,
        description: String?,
        reference: String?,
        reQuestId: Int?,
    ) {
        // The transfer starts from each Success emission of the id flow, and it still starts with
        // a null id when the data is not a TransactionIdModel.
        getTransactionId {
            polTransfer(
                transactionId = it?.transactionId,
                amount = amount,
                accountNumber = accountNumber,
                destinationBankRefId = destinationBankRefId,
                description = description,
                reference = reference,
                reQuestId = reQuestId,
            )
        }
    }

    fun getTransactionId(onSuccess: (TransactionIdModel?) -> Unit) {
        // A call made while either step is loading returns without requesting a new id.
        if (state.value.isPolTransferLoading) {
            return
        }
        val flow = getTransactionIdUseCase(null)
        viewModelScope.launch {
            flow.collect { response ->
                when (response) {
                    is Response.Success -> {
                        // The safe cast turns data of any other type into a null id instead of
                        // throwing.
                        val transactionId = response.data as? TransactionIdModel
                        state.value = state.value.copy(
                            transactionId = transactionId?.transactionId,
                        )
                        onSuccess(response.data as? TransactionIdModel)
                    }

                    is Response.Failed -> {
                        // On failure the chain stops here, since onSuccess is not called, and all
                        // transfer fields are reset to an error state.
                        state.value = state.value.copy(
                            transactionId = null,
                            serverInternalError = null,
                            isPolTransferLoading = false,
                            isPolTransferError = true,
                            polTransferResult = null,
                        )
                    }

                    is Response.Loading -> {
                        // The id step sets the transfer's own loading flag and clears any earlier
                        // result, so the guard in polTransfer lets the coming transfer through.
                        state.value = state.value.copy(
                            transactionId = null,
                            serverInternalError = null,
                            isPolTransferLoading = true,
                            isPolTransferError = false,
                            polTransferResult = null,
                        )
                    }
                }
            }
        }
    }

    fun polTransfer(
        transactionId: String?,
        amount: Long,
        accountNumber: String,
        destinationBankRefId: Int,
        description: String?,
        reference: String?,
        reQuestId: Int?,
    ) {
        // Once a transfer result is stored, later calls are ignored until a new id request clears
        // it.
        if (state.value.polTransferResult != null) return
        val flow = polTransferUseCase(
            transactionId,
            amount,
            accountNumber,
            destinationBankRefId,
            description,
            if (reference.isNullOrEmpty()) null else reference,
            reQuestId,
        )
        viewModelScope.launch {
            flow.collect { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            polTransferResult = response.data as? PolTransferResponse,
                            isPolTransferLoading = false,
                            isPolTransferError = false,
                            serverInternalError = null,
                        )
                    }

                    is Response.Failed -> {
                        // Only transfer fields are touched here, so a transactionId stored by the
                        // id step survives alongside the server error.
                        state.value = state.value.copy(
                            polTransferResult = null,
                            isPolTransferLoading = false,
                            isPolTransferError = true,
                            serverInternalError = response.data as? ServerErrorEvent,
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            polTransferResult = null,
                            isPolTransferLoading = true,
                            isPolTransferError = false,
                            serverInternalError = null,
                        )
                    }
                }
            }
        }
    }

    // serverInternalError is private and is only read through showLocalPendingReceipt.
    data class ScreenState(
        val polTransferResult: PolTransferResponse? = null,
        val isPolTransferLoading: Boolean = false,
        val isPolTransferError: Boolean = false,
        private val serverInternalError: ServerErrorEvent? = null,
        val transactionId: String? = null,
    ) {
        /**
         * Like the other success flag, this needs a result with neither loading nor error set.
         */
        val isPolTransferSuccess: Boolean
            get() = polTransferResult != null && !isPolTransferLoading && !isPolTransferError

        /** True when the transfer failed with a server error after a transaction id was obtained. */
        val showLocalPendingReceipt: Boolean
            get() = isPolTransferError && serverInternalError != null && transactionId != null
    }
}
