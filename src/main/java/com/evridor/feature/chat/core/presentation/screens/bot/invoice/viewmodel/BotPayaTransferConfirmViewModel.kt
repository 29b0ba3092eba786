/*
 * Drives a confirmation screen that first obtains a transaction id, then submits a Sheba transfer
 * carrying that id, and separately looks up the owner of a destination Sheba. Each use case
 * returns a flow of Response values that is collected in viewModelScope. Every Loading, Failed or
 * Success emission is folded into one ScreenState held in state. The transfer and the inquiry have
 * separate flags, but the transaction-id step writes into the transfer flags, so the screen sees
 * id fetching and transfer as one loading phase. Guards at the start of each entry point can skip
 * a new request while one is running or a result is already held.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.core.data.model.TransactionIdModel
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.GetDestinationShebaInfoUseCase
import app.fetch.GetTransactionIdUseCase
import app.fetch.ShebaTransferHolder as ShebaTransferUseCase

@HiltViewModel
internal class BotPayaTransferConfirmViewModel @Inject constructor(
    private val shebaTransferUseCase: ShebaTransferUseCase,
    private val getTransactionIdUseCase: GetTransactionIdUseCase,
    private val getDestinationShebaInfoUseCase: GetDestinationShebaInfoUseCase
) : ViewModel() {

    /**
     * Single holder of screen state; each collector replaces it with a modified copy, so observers
     * receive every change as a new ScreenState value.
     */
    val state = MutableStateFlow<ScreenState>(ScreenState())
    /**
     * The transfer is started only from the id callback, so it runs after a successful id
     * response; if the id fetch fails, no transfer is attempted.
     */
    fun getTransactionIdAndShebaTransfer(shebaTransferRequestModel: ShebaTransferRequestModel, withLoader: Boolean) {
        this.getTransactionId(withLoader) { res ->
            val shebaTransferUpdateRequest = shebaTransferRequestModel.copy(
                transactionId = res?.transactionId
            )
            this.shebaTransfer(shebaTransferUpdateRequest, withLoader)
        }
    }

    /**
     * Skips when there is no transfer error and either a request is loading or a result exists
     * while withLoader is false; for example, with a result present and withLoader true it fetches
     * again, and with the error flag set it never skips.
     */
    fun getTransactionId(withLoader: Boolean, onSuccess: (TransactionIdModel?) -> Unit) {
        // check we are not have any result already or try fetching
        if (state.value.isShebaTransferError.not() && (state.value.isShebaTransferLoading || (state.value.shebaTransferResult != null && !withLoader))) {
            return
        }
        // Success leaves state untouched, so isShebaTransferLoading stays true from a preceding
        // Loading emission until shebaTransfer's own emissions replace it.
        getTransactionIdUseCase().onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isShebaTransferError = true,
                        isShebaTransferLoading = false,
                        shebaTransferResult = null,
                        serverInternalError = it.data as? ServerErrorEvent
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isShebaTransferError = false,
                        isShebaTransferLoading = true,
                        shebaTransferResult = null,
                        serverInternalError = null
                    )
                }
                is Response.Success -> {
                    // A data value of any other type becomes null here, and the chained request
                    // then carries a null transactionId.
                    onSuccess(it.data as? TransactionIdModel)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun shebaTransfer(shebaTransferRequestModel: ShebaTransferRequestModel, withLoader: Boolean) {
        // Unlike getTransactionId, this guard ignores the loading and error flags, which lets the
        // chained call proceed while the id step has left loading set; it skips only when a result
        // exists and withLoader is false.
        if (state.value.shebaTransferResult != null && !withLoader) {
            return
        }
        shebaTransferUseCase(
            shebaTransferRequestModel
        ).onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isShebaTransferError = true,
                        isShebaTransferLoading = false,
                        shebaTransferResult = null,
                        serverInternalError = it.data as? ServerErrorEvent
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isShebaTransferError = false,
                        isShebaTransferLoading = true,
                        shebaTransferResult = null,
                        serverInternalError = null
                    )
                }
                is Response.Success -> {
                    // serverInternalError is not reset here; it keeps whatever the last Loading or
                    // Failed emission wrote.
                    state.value = state.value.copy(
                        isShebaTransferError = false,
                        isShebaTransferLoading = false,
                        shebaTransferResult = it.data as? ShebaTransferResponse
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun shebaInquiry(
        sheba: String,
        retry: Boolean
    ) {
        // check we are not having any result already or try fetching
        if (state.value.isShebaInquiryError.not() && (state.value.isShebaInquirySuccess || state.value.isShebaInquiryLoading) && !retry) {
            return
        }

        getDestinationShebaInfoUseCase.STMDataFetchFlow(sheba).onEach {
            when (it) {
                is Response.Failed -> {
                    // shebaInquiryResult is kept on failure, but isShebaInquirySuccess still turns
                    // false because the error flag is set.
                    state.value = state.value.copy(
                        isShebaInquiryError = true,
                        isShebaInquiryLoading = false,
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isShebaInquiryError = false,
                        isShebaInquiryLoading = true
                    )
                }
                is Response.Success -> {
                    state.value = state.value.copy(
                        isShebaInquiryError = false,
                        isShebaInquiryLoading = false,
                        shebaInquiryResult = it.data
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val shebaTransferResult: ShebaTransferResponse? = null,
        val isShebaTransferLoading: Boolean = false,
        val isShebaTransferError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
        val shebaInquiryResult: ShebaOwnerResponse? = null,
        val isShebaInquiryLoading: Boolean = false,
        val isShebaInquiryError: Boolean = false,
    ) {
        /**
         * Since Failed and Loading both clear shebaTransferResult, a non-null result normally
         * appears only together with both flags cleared.
         */
        val isShebaTransferSuccess: Boolean
            get() = (shebaTransferResult != null) && !isShebaTransferLoading && !isShebaTransferError

        /**
         * A failed inquiry keeps its old result, so the flags, not the result alone, decide
         * success here.
         */
        val isShebaInquirySuccess: Boolean
            get() = !isShebaInquiryLoading && !isShebaInquiryError && (shebaInquiryResult != null)
    }
}
