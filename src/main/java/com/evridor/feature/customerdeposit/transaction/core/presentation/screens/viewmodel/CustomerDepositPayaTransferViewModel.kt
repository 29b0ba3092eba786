/*
 * Runs a two-step transfer: it first fetches a transaction id, then submits the transfer with that
 * id. Each use case's Loading, Failed and Success responses are folded into one immutable
 * ScreenState held in a MutableStateFlow. getTransactionIdAndPayaTransfer chains the two calls
 * through a callback, so the transfer starts only after the id request emits Success. Both flows
 * are collected with launchIn(viewModelScope), so collection ends when the view model is cleared.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.TransactionIdModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.CustomerDepositPayaTransferUseCase
import app.fetch.GetTransactionIdUseCase

@HiltViewModel
class CustomerDepositPayaTransferViewModel @Inject constructor(
    private val customerDepositPayaTransferUseCase: CustomerDepositPayaTransferUseCase,
    private val getTransactionIdUseCase: GetTransactionIdUseCase
) : ViewModel() {

    data class ScreenState(
        val payaTransferResult: CustomerDepositTransferResponse? = null,
        val isPayaTransferLoading: Boolean = false,
        val isPayaTransferError: Boolean = false,
        val transactionId: String? = null,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * True only when a result exists and neither flag is set; every Loading and Failed
         * emission nulls the result, so an old result never counts during a retry.
         */
        val isPayaTransferSuccess
            get() = payaTransferResult != null && !isPayaTransferLoading && !isPayaTransferError

        /**
         * Only the transfer step can make this true: an id-fetch failure also clears
         * transactionId, while a transfer failure keeps the id stored on the id's Success.
         */
        val showLocalPendingReceipt
            get() = isPayaTransferError && serverInternalError != null && transactionId != null
    }

    /**
     * Every handler reads state.value and writes back a copy, so fields a branch does not name
     * keep their previous values.
     */
    val state = MutableStateFlow(ScreenState())

    fun getTransactionIdAndPayaTransfer(
        iban: String,
        cifNumber: String,
        amount: Long,
        fundTypeOfAccount: Int,
        currency: String?,
        note: String?,
        customNote: String?,
        isFileFormat: Boolean
    ) {
        // currencyType is always 1 here whatever currency is passed. If the id response carries no
        // TransactionIdModel, the transfer is sent with the id "0".
        getTransactionId(
            currencyType = 1,
            isFileFormat = isFileFormat
        ) { transactionIdModel ->
            customerDepositPayaTransfer(
                transactionId = transactionIdModel?.transactionId ?: "0",
                iban = iban,
                cifNumber = cifNumber,
                amount = amount,
                fundTypeOfAccount = fundTypeOfAccount,
                currency = currency,
                note = note,
                customNote = customNote
            )
        }
    }

    fun getTransactionId(
        currencyType: Int?,
        isFileFormat: Boolean,
        onSuccess: (TransactionIdModel?) -> Unit
    ) {
        // Guards against resubmission. The flow starts if the last attempt failed, or if nothing
        // is loading and either there is no result yet or isFileFormat is true. For example, after
        // a success (result set, not loading, no error) with isFileFormat false, the call does
        // nothing. While loading without an error, it also does nothing.
        if (state.value.run { isPayaTransferError || (!isPayaTransferLoading && (payaTransferResult == null || isFileFormat)) }) {
            getTransactionIdUseCase(currencyType).onEach { response ->
                when (response) {
                    is Response.Failed -> {
                        // The error event is kept only if the payload is a ServerErrorEvent;
                        // otherwise serverInternalError becomes null.
                        state.value = state.value.copy(
                            payaTransferResult = null,
                            isPayaTransferLoading = false,
                            isPayaTransferError = true,
                            transactionId = null,
                            serverInternalError = response.data as? ServerErrorEvent
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            payaTransferResult = null,
                            isPayaTransferLoading = true,
                            isPayaTransferError = false,
                            transactionId = null,
                            serverInternalError = null
                        )
                    }

                    is Response.Success -> {
                        // Only transactionId changes, so isPayaTransferLoading stays true from the
                        // earlier Loading emission until the transfer flow emits its own states.
                        state.value = state.value.copy(
                            transactionId = (response.data as? TransactionIdModel)?.transactionId
                        )
                        onSuccess(response.data as? TransactionIdModel?)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun customerDepositPayaTransfer(
        transactionId: String,
        iban: String,
        cifNumber: String,
        amount: Long,
        fundTypeOfAccount: Int,
        currency: String?,
        note: String?,
        customNote: String?
    ) {
        // Unlike the id-fetch handlers, none of these branches touches transactionId, so the id
        // survives a failed transfer.
        customerDepositPayaTransferUseCase(
            transactionId = transactionId,
            iban = iban,
            cifNumber = cifNumber,
            amount = amount,
            fundTypeOfAccount = fundTypeOfAccount,
            currency = currency,
            note = note,
            customNote = customNote
        ).onEach { response ->
            state.value = state.value.let { oldState ->
                when (response) {
                    is Response.Failed -> {
                        oldState.copy(
                            payaTransferResult = null,
                            isPayaTransferLoading = false,
                            isPayaTransferError = true,
                            serverInternalError = response.data as? ServerErrorEvent
                        )
                    }

                    is Response.Loading -> {
                        oldState.copy(
                            payaTransferResult = null,
                            isPayaTransferLoading = true,
                            isPayaTransferError = false,
                            serverInternalError = null
                        )
                    }

                    is Response.Success -> {
                        // A payload that is not a CustomerDepositTransferResponse leaves the
                        // result null, so isPayaTransferSuccess stays false even on Success.
                        oldState.copy(
                            payaTransferResult = response.data as? CustomerDepositTransferResponse,
                            isPayaTransferLoading = false,
                            isPayaTransferError = false,
                            serverInternalError = null
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
