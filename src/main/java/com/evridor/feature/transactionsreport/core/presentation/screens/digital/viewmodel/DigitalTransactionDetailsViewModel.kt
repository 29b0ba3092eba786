package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The details screen's state (written: the V3 view model stands in no file; V2's takes use cases whose
 * repositories nothing implements). The receipt travels whole in the details route, built from the list's
 * row, so loading the details is taking that receipt after the given wait. The report lists only
 * account-bill rows, which offer no inquiry (the screen shows no inquiry button for them); the inquiry
 * calls of the other types end as failed, with no service behind them here.
 */
@HiltViewModel
class DigitalTransactionDetailsViewModel @Inject constructor() : ViewModel() {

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

    private fun noInquiry() {
        _state.value = _state.value.copy(inquiryStatus = CallStatus.FAILURE)
    }

    fun shebaTransactionInquiry(uniqueId: String, reportType: Int, forceRefresh: Boolean) = noInquiry()

    fun wepodTransferInquiry(id: String, reportType: Int, forceRefresh: Boolean) = noInquiry()

    fun polTransactionInquiry(id: String) = noInquiry()

    fun cardToCardTransactionInquiry(id: String) = noInquiry()
}
