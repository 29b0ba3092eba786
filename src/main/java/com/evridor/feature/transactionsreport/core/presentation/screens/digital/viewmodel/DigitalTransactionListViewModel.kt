package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BillReportService
import app.fetch.FilteredTransactionRepository
import app.fetch.PagedReportLoader
import app.fetch.ShaparakTransactionApi
import app.fetch.TimedReportLoader
import app.fetch.TransferContactsSource
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FilterTransferContactsResponse
import com.evridor.core.data.model.PolTransferListResponse
import com.evridor.core.data.model.TransactionsReportFilter
import com.evridor.core.data.model.TransferFromContactResponse
import com.evridor.feature.transactionsreport.common.data.model.CreditInvoiceResponseModel
import com.evridor.feature.transactionsreport.common.data.model.CyberGiftCardInvoiceResponse
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The transaction list's pages (written: the V3 view model stands in no file; V2's waits on use cases
 * whose repositories nothing implements), page by page, each row as the receipt the details route takes.
 * The list type (DigitalTransactionFilterType) picks the source: all = the account's bill with sign
 * (BillReportService.getTransactionReports: type code = the account type, offset, size, the filter's
 * dates, amounts and debtor side); paid bills, credit, cyber and wepod gift cards from BillReportService;
 * settlements (PagedReportLoader), transfers from contacts (TimedReportLoader) and Pol transfers
 * (FilteredTransactionRepository), the V3 use cases, transfers to contacts from TransferContactsSource and
 * card-to-card transfers from ShaparakTransactionApi (source card id, destination card, dates, reference number).
 * A search keeps the loaded rows whose title, amount or date holds the keyword.
 */
@HiltViewModel
class DigitalTransactionListViewModel @Inject constructor(
    private val service: BillReportService,
    private val settlements: PagedReportLoader,
    private val fromContacts: TimedReportLoader,
    private val transfers: TransferContactsSource,
    private val cards: ShaparakTransactionApi,
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val filterType: Int = 0,
        val items: List<DigitalTransactionReceiptDataModel> = emptyList(),
        val keyword: String = "",
        val endReached: Boolean = false,
        val page: Int = 0
    ) {
        /** Whether the list of the given filter type is loading. */
        fun getStatus(filterType: Int) = this.filterType == filterType && status == CallStatus.LOADING

        val shownItems: List<DigitalTransactionReceiptDataModel>
            get() = if (keyword.isEmpty()) items else items.filter {
                it.title.orEmpty().contains(keyword) || it.description.orEmpty().contains(keyword) ||
                        it.date.orEmpty().contains(keyword) || it.amount?.toString()?.contains(keyword) == true
            }
    }

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state.asStateFlow()
    private var job: Job? = null

    /** The type, filters and account of the list loaded last (a list shown again keeps its rows for the same ones). */
    var loadedFor: Triple<Int, DigitalTransactionFilterViewModel.Filters, Int>? = null
        private set

    fun loadNextItems(filterType: Int, firstPage: Boolean, filters: DigitalTransactionFilterViewModel.Filters, accountType: Int) {
        val current = _state.value
        if (!firstPage && (current.endReached || current.status == CallStatus.LOADING)) return
        if (firstPage) {
            job?.cancel()
            loadedFor = Triple(filterType, filters.copy(), accountType)
        }
        val page = if (firstPage) 0 else current.page + 1
        val before = if (firstPage) emptyList() else current.items
        _state.value = current.copy(status = CallStatus.LOADING, filterType = filterType, items = before,
            endReached = false, page = if (firstPage) 0 else current.page)
        job = viewModelScope.launch {
            try {
                val rows = rows(filterType, accountType, page * PAGE_SIZE, filters.copy().clearEmptyValues())
                _state.value = _state.value.copy(status = CallStatus.SUCCESS, items = before + rows.orEmpty().mapNotNull(::receipt),
                    endReached = rows.isNullOrEmpty() || rows.size < PAGE_SIZE, page = page)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = _state.value.copy(status = CallStatus.FAILURE)
            }
        }
    }

    /** One page of the list type's rows, from offset. */
    private suspend fun rows(filterType: Int, accountType: Int, offset: Int, filters: DigitalTransactionFilterViewModel.Filters): List<*>? =
        when (filterType) {
            DigitalTransactionFilterType.BILL.get() -> service.getFilterPayBills(PAGE_SIZE, offset, filters)
            DigitalTransactionFilterType.SETTLEMENT.get() ->
                settlements.pagedReportFlow(PAGE_SIZE, offset, filters, "", accountType, 0L).rows()
            DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() -> transfers.fetchFilterTransferContacts(PAGE_SIZE, offset, filters, null)
            DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() -> fromContacts.timedReportFlow(PAGE_SIZE, offset, filters, "", 0L).rows()
            DigitalTransactionFilterType.CREDIT.get() -> service.getCreditInvoices(PAGE_SIZE, offset, filters, null, accountType)
            DigitalTransactionFilterType.CYBER_GIFT_CARD.get() -> service.getCyberGiftCardInvoices(PAGE_SIZE, offset, filters)
            DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() -> service.getGiftCardInvoices(PAGE_SIZE, offset, filters)
            DigitalTransactionFilterType.POL_TRANSFER.get() ->
                FilteredTransactionRepository(transfers).fetchFilteredList(0L, filters, "", offset, PAGE_SIZE, accountType).rows()
            DigitalTransactionFilterType.CARD_TO_CARD.get() -> cards.getTransactionReports(offset, PAGE_SIZE,
                TransactionsReportFilter(filters.sourceAccount, destinationCardNumber = filters.destinationAccount, fromDate = filters.dateFrom,
                    toDate = filters.dateTo, refNumber = filters.referenceNumber?.toLongOrNull()))
            else -> service.getTransactionReports(accountType, PAGE_SIZE, offset, filters)
        }

    /** A use case's answer: its rows, or the failure thrown (collected whole: the use cases catch around emit, so first{} would break them). */
    private suspend fun <T> Flow<Response<T>>.rows(): List<*>? = when (val answer = toList().last { it !is Response.Loading }) {
        is Response.Success -> answer.data as List<*>?
        else -> throw IOException("the list did not load")
    }

    /** A row as the receipt its details show (receipt types of the gift lists chosen: cyber = gift card, wepod = gift credit). */
    private fun receipt(row: Any?): DigitalTransactionReceiptDataModel? = when (row) {
        is TransactionReportModel -> DigitalTransactionReceiptDataModel.fromReportRow(row)
        is FilterPayBillResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.BILL, row.id.toString(), row.paymentId,
            row.utilityCompanyName ?: row.billId, row.price, null, row.requestDate, row.paymentStatusMessage,
            row.referenceNumber.toString(), row.isDebtor, row.isCanceled)
        is SettlementsResponseModel -> DigitalTransactionReceiptDataModel(TransactionDetailsType.SETTLEMENT, row.id?.toString(), row.uniqueId,
            listOfNotNull(row.firstName, row.lastName).joinToString(" ").ifEmpty { row.toolId }, row.amount, null, row.requestDate,
            row.description ?: row.statusName, row.referenceId, row.isDebtor, row.isCanceled)
        is FilterTransferContactsResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.TRANSFER_TO_USER, row.uniqueId, row.uniqueId,
            row.destContact?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { it.cellphoneNumber } },
            row.amount, null, row.date, row.purpose, row.uniqueId, row.isDebtor, row.isCanceled)
        is TransferFromContactResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.TRANSFER_FROM_USER, row.uniqueId, row.uniqueId,
            row.fromUser?.name, row.amount?.toLong(), null, row.date, row.description, row.uniqueId, false, !row.isSuccess)
        is CreditInvoiceResponseModel -> DigitalTransactionReceiptDataModel(TransactionDetailsType.CREDIT, row.invoiceId, row.tref,
            row.billName ?: row.paymentGatewayToolTitle, row.totalAmount.toLong(), row.afterTxAmount.toLong(), row.date,
            row.paymentStatusMessage, row.tref, row.isDebtor, row.isCanceled)
        is CyberGiftCardInvoiceResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.GIFT_CARD_INVOICE, row.id?.toString(), null,
            row.statusMessage, row.totalAmount?.toLong(), null, row.issuanceDate, row.statusMessage, null, true)
        is GiftCardInvoiceResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.GIFT_CREDIT_INVOICE, row.id?.toString(), null,
            row.description, row.totalAmount?.toLong(), null, row.issuanceDate, row.statusMessage, null, true)
        is PolTransferListResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.POL_TRANSFER, row.transactionId, row.transactionId,
            row.destName ?: row.destIBan, row.amount, null, row.transactionDate, row.statusDesc ?: row.description,
            row.referenceNumber, true, false)
        is ShaparakTransactionReportResponse -> DigitalTransactionReceiptDataModel(TransactionDetailsType.CARD_TO_CARD, row.transactionId,
            row.transactionId, row.destinationCardName ?: row.destinationPan, row.amount, null, row.transactionTime,
            row.transferToDescription, row.referenceNumber?.toString(), true, false)
        else -> null
    }

    fun search(keyword: String) {
        _state.value = _state.value.copy(keyword = keyword)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
