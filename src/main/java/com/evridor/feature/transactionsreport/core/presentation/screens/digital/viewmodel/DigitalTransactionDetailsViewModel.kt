package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ContentRepository
import app.fetch.IPolTransactionInquiryUseCase
import app.fetch.StatusServiceHolder
import app.fetch.WepodTransactionInquiryUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The details screen's state (written: the V3 view model stands in no file; V2's takes use cases whose
 * repositories nothing implements). The receipt travels whole in the details route, built from the list's
 * row, so loading the details is taking that receipt after the given wait. The inquiries (settlement,
 * transfer to a contact, Pol, card-to-card) ask the transfer's state through the smart transfer's V3
 * inquiry use cases; the answer's status text becomes the receipt's description.
 */
@HiltViewModel
class DigitalTransactionDetailsViewModel @Inject constructor(
    private val shebaInquiry: ContentRepository,
    private val wepodInquiry: WepodTransactionInquiryUseCase,
    private val polInquiry: IPolTransactionInquiryUseCase,
    private val cardToCardInquiry: StatusServiceHolder,
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val receipt: DigitalTransactionReceiptDataModel? = null,
        val inquiryStatus: CallStatus = CallStatus.NOTHING,
        val inquiryError: String? = null
    ) {
        fun mainReceiptIsLoading(cardToCardAccountNumberVisible: Boolean) =
            status == CallStatus.NOTHING || status == CallStatus.LOADING

        fun mainReceiptIsError(cardToCardAccountNumberVisible: Boolean) = status == CallStatus.FAILURE

        /** Every receipt here is the general one (no per-type footer). */
        fun isGeneralReceipt() = true

        fun inquiryLoading() = inquiryStatus == CallStatus.LOADING

        fun toReceiptData(resources: Resources, cardToCardAccountNumberVisible: Boolean) = receipt
    }

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    private var current: DigitalTransactionReceiptDataModel? = null

    /** The receipt in hand, kept by id; the first load and a retry differ only in the wait. */
    fun setReceipt(receipt: DigitalTransactionReceiptDataModel) {
        current = receipt
    }

    fun getDetails(type: TransactionDetailsType, id: String, reportType: Int, delayMillis: Long,
                   cardToCardAccountNumberVisible: Boolean) {
        viewModelScope.launch {
            _state.value = _state.value.copy(status = CallStatus.LOADING)
            delay(delayMillis)
            val receipt = current?.takeIf { it.receiptType == type && it.id.orEmpty() == id }
            _state.value = _state.value.copy(
                status = if (receipt != null) CallStatus.SUCCESS else CallStatus.FAILURE, receipt = receipt)
        }
    }

    private fun <T> inquire(answers: Flow<Response<T>>, statusText: (T) -> String?) {
        answers.onEach { answer ->
            _state.value = when (answer) {
                is Response.Loading -> _state.value.copy(inquiryStatus = CallStatus.LOADING, inquiryError = null)
                is Response.Success -> _state.value.copy(inquiryStatus = CallStatus.SUCCESS, receipt = _state.value.receipt?.let { receipt ->
                    receipt.copy(description = answer.data?.let(statusText) ?: receipt.description)
                })
                else -> _state.value.copy(inquiryStatus = CallStatus.FAILURE)
            }
        }.launchIn(viewModelScope)
    }

    fun shebaTransactionInquiry(uniqueId: String, reportType: Int, forceRefresh: Boolean) =
        inquire(shebaInquiry.fetch(uniqueId, reportType)) { it.statusDescription ?: it.statusName ?: it.message }

    fun wepodTransferInquiry(id: String, reportType: Int, forceRefresh: Boolean) =
        inquire(wepodInquiry(id, reportType)) { it.message }

    fun polTransactionInquiry(id: String) = inquire(polInquiry(id)) { it.statusDesc ?: it.statusName ?: it.message }

    fun cardToCardTransactionInquiry(id: String) = inquire(cardToCardInquiry(id)) { it.transferToDescription ?: it.referenceNumber?.toString() }
}
