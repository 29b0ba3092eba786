package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.data.model.response.CyberGiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.data.model.response.TransferFromContactResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetCyberGiftCardsInvoicesUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferFromContactToMeListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferToContactsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.PolTransferListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.TransactionsReportUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import receipt.ReceiptChecker
import java.util.ArrayList

/**
 * Holds one paginator per digital list type and a single state flow that every event handler
 * rewrites through copy(), so each handler changes only the fields it names.
 */
class DigitalTransactionListViewModel(
    private val transactionsReportUseCase: TransactionsReportUseCase,
    private val payBillListUseCase: PayBillListUseCase,
    private val cardToCardListUseCase: GetCardToCardListUseCase,
    private val aggregatePayBillListUseCase: AggregatePayBillListUseCase,
    private val creditInvoiceListUseCase: AllCreditInvoicesUseCase,
    private val giftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase,
    private val cyberGiftCardsInvoicesUseCase: GetCyberGiftCardsInvoicesUseCase,
    private val transferToContactsUseCase: GetTransferToContactsUseCase,
    private val transferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
) : ViewModel() {

    private var stateFlow = MutableStateFlow(DigitalTransactionListState())
    /**
     * Exposes the same flow as a read-only StateFlow; only this class writes to it, through
     * stateFlow.
     */
    val state: StateFlow<DigitalTransactionListState> =
        stateFlow

    /**
     * Each list type has its own paginator, so resetting or advancing one leaves the paging
     * position of the others untouched.
     */
    private val allListPaginator = UseCasePaginatorItem(10)
    private val billListPaginator = UseCasePaginatorItem(10)
    private val cardToCardPaginator = UseCasePaginatorItem(10)
    private val creditListPaginator = UseCasePaginatorItem(10)
    private val giftListPaginator = UseCasePaginatorItem(10)
    private val cyberGiftCardListPaginator = UseCasePaginatorItem(10)
    private val settlementListPaginator = UseCasePaginatorItem(10)
    private val fromContactListPaginator = UseCasePaginatorItem(10)
    private val toContactListPaginator = UseCasePaginatorItem(10)
    private val polTransferListPaginator = UseCasePaginatorItem(10)

    /**
     * Single entry point for screen events; apart from SetFilters and Search, each event copies
     * one value into state and leaves the rest unchanged.
     */
    fun onTransactionReportIntent(event: DigitalTransactionListEvent) {
        when (event) {
            is DigitalTransactionListEvent.SetFilters -> {
                // accountType 0 and any value outside 1 to 4 ignore new filters: no state is
                // cleared and nothing is loaded.
                when (event.accountType) {
                    0 -> {}
                    1 -> {
                        // Clears every list, selection, search field and end-reached flag before
                        // the refresh, so items loaded under the old filters never mix with the
                        // new page; only accountType survives.
                        resetListsKeepingAccountType()
                        // isRefresh is true, so the paginator is reset before it loads with the
                        // new filters.
                        cardToCardLoadNextItems(true, event.filters)
                    }

                    2 -> {
                        resetListsKeepingAccountType()
                        getPolTransferListLoadNextItems(true, event.filters)
                    }

                    3 -> {
                        resetListsKeepingAccountType()
                        fromMeTransferLoadNextItems(true, this, event.filters)
                    }

                    4 -> {
                        resetListsKeepingAccountType()
                        settlementLoadNextItems(true, this, event.filters)
                    }

                    else -> {}
                }
            }

            is DigitalTransactionListEvent.SetShaparakTransactionRecord -> {
                stateFlow.value =
                    state.value.copy(selectedShaparakTransactionRecord = event.record)
            }

            is DigitalTransactionListEvent.SetTransactionReportModel -> {
                stateFlow.value = state.value.copy(selectedTransactionReportModel = event.model)
            }

            is DigitalTransactionListEvent.SetFilterPayBillResponse -> {
                stateFlow.value =
                    state.value.copy(selectedFilterPayBillResponse = event.model)
            }

            is DigitalTransactionListEvent.SetPaginatorStatus -> {
                stateFlow.value =
                    state.value.copy(isEndReached = event.isEndReached)
            }

            is DigitalTransactionListEvent.SetAccountType -> {
                stateFlow.value =
                    state.value.copy(accountType = event.accountType)
            }

            is DigitalTransactionListEvent.SetCreditInvoiceResponseModel -> {
                stateFlow.value =
                    state.value.copy(selectedCreditInvoiceResponseModel = event.model)
            }

            is DigitalTransactionListEvent.SetGiftCardInvoiceResponse -> {
                stateFlow.value =
                    state.value.copy(selectedGiftCardInvoiceResponse = event.model)
            }

            is DigitalTransactionListEvent.SetCyberGiftCardInvoiceResponse -> {
                stateFlow.value =
                    state.value.copy(selectedCyberGiftCardInvoiceResponse = event.model)
            }

            is DigitalTransactionListEvent.SetTransferFromContactResponse -> {
                stateFlow.value =
                    state.value.copy(selectedTransferFromContactResponse = event.model)
            }

            is DigitalTransactionListEvent.SetTransferToContactResponse -> {
                stateFlow.value =
                    state.value.copy(selectedTransferToContactResponse = event.model)
            }

            is DigitalTransactionListEvent.SetPolTransferRecord -> {
                stateFlow.value =
                    state.value.copy(selectedPolTransferRecord = event.model)
            }

            is DigitalTransactionListEvent.Search -> {
                // Search runs against whichever list the current accountType selects; type 2 and
                // unknown types leave state unchanged.
                when (state.value.accountType) {
                    0 -> filterTransactionReports(
                        keyword = event.filterStr,
                        filterType = event.filterType
                    )

                    1 -> filterShaparakTransactions(
                        keyword = event.filterStr,
                    )

                    2 -> {}

                    3 -> filterTransferFromContacts(
                        keyword = event.filterStr,
                        filterType = event.filterType
                    )

                    4 -> filterToContacts(
                        keyword = event.filterStr,
                        filterType = event.filterType
                    )
                }
            }
        }
    }

    /**
     * Narrows allListItems in place and stores the keyword and filter type; an empty keyword keeps
     * the current list as it is.
     */
    private fun filterTransactionReports(keyword: String, filterType: String) {
        val filteredList = if (keyword.isEmpty()) {
            state.value.allListItems
        } else {
            // Every item is cast to TransactionReportModel, so the list must hold only that type
            // or the cast throws ClassCastException.
            state.value.allListItems.filterTo(ArrayList()) { transactionReportRecord ->
                val transactionReportModel = (transactionReportRecord as TransactionReportModel)
                // Numeric and date text are matched against the keyword after
                // DigitUtils.convertToEnglishNumber. Amounts are divided by 10 first: 125000
                // becomes "12500", and integer division also turns 125009 into "12500".
                transactionReportModel.entityTypeName.toString().contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || transactionReportModel.amount?.div(10).toString()
                    .contains(
                        DigitUtils.convertToEnglishNumber(
                            keyword
                        )
                    ) || DateFormatter.formatDate(
                    transactionReportModel.issuanceDate,
                    " - ",
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                )
            }
        }
        stateFlow.value = state.value.copy(
            allListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Same matching as the other invoice filters. When filterType contains the keyword, every bill
     * matches, because that check does not depend on the record.
     */
    private fun filterPayBillResponses(keyword: String, filterType: String) {
        val filteredList = if (keyword.isEmpty()) {
            state.value.billListItems
        } else {
            // Status text compares with the raw keyword rather than the converted one, so it
            // matches only when the keyword is written the way the receipt text is.
            state.value.billListItems.filterTo(ArrayList()) { filterPayBillResponseRecord ->
                val payBillResponse = filterPayBillResponseRecord as FilterPayBillResponse
                payBillResponse.price.div(10).toString().contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || DateFormatter.formatDate(
                    payBillResponse.requestDate,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || ReceiptChecker.toDisplayText(
                    status = ReceiptChecker.resolveStatus(
                        status = payBillResponse.paymentStatus,
                        isCanceled = payBillResponse.isCanceled
                    ),
                ).contains(keyword)
            }
        }

        stateFlow.value = state.value.copy(
            billListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * The reset runs inside the coroutine just before loading, so a refresh always starts from the
     * first page with the given filters.
     */
    private fun cardToCardLoadNextItems(
        isRefresh: Boolean,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                cardToCardPaginator.reset()
            }
            cardToCardPaginator.loadNextItems(filters)
        }
    }

    /**
     * Always filters, even on an empty keyword; contains("") is true, so an empty keyword keeps
     * every item. searchType and searchStr are not updated here.
     */
    private fun filterShaparakTransactions(keyword: String) {
        val filteredList =
            state.value.cardToCardListItems.filterTo(ArrayList()) { shaparakTransactionRecord ->
                val shaparakTransaction =
                    shaparakTransactionRecord as ShaparakTransactionReportResponse
                // A null destinationPan is passed as an empty string, so the bank name lookup
                // always receives a non-null value.
                val bankName =
                    BankInfoHandler.getBankName(shaparakTransaction.destinationPan ?: "")
                val destinationCardName = shaparakTransaction.destinationCardName ?: ""
                // Dates here are formatted with an empty separator, unlike the " - " used by the
                // other lists, so a date keyword must be typed without it.
                bankName.contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || destinationCardName.trim().contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || shaparakTransaction.amount?.div(10).toString().contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || DateFormatter.formatDate(
                    shaparakTransaction.transactionTime ?: "",
                    ""
                ).contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || ReceiptChecker.getShaparakStateText(shaparakTransaction.state)
                    .contains(keyword)
            }
        // Only the list changes; search fields keep their previous values
        stateFlow.value = state.value.copy(
            cardToCardListItems = filteredList
        )
    }

    /**
     * There is no empty-keyword branch; an empty keyword still keeps every item, because each
     * string contains "".
     */
    private fun filterCreditInvoices(keyword: String, filterType: String) {
        val filteredList =
            state.value.creditListItems.filterTo(ArrayList()) { creditInvoiceListRecord ->
                val creditInvoiceResponseModel =
                    creditInvoiceListRecord as CreditInvoiceResponseModel
                creditInvoiceResponseModel.totalAmount.div(10).toString().contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || DateFormatter.formatDate(
                    creditInvoiceResponseModel.date,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || ReceiptChecker.toDisplayText(
                    status = ReceiptChecker.resolveStatus(
                        status = creditInvoiceResponseModel.paymentStatus,
                        isCanceled = creditInvoiceResponseModel.isCanceled
                    ),
                ).contains(keyword)
            }
        stateFlow.value = state.value.copy(
            creditListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Gift card status is always resolved with isCanceled = false, so cancellation never changes
     * the status text matched here.
     */
    private fun filterGiftCardInvoices(keyword: String, filterType: String) {
        val filteredList =
            state.value.giftListItems.filterTo(ArrayList()) { creditInvoiceListRecord ->
                creditInvoiceListRecord as GiftCardInvoiceResponse

                // A null totalAmount skips the division through the safe call; with a value, 50000
                // is matched as "5000".
                creditInvoiceListRecord.totalAmount?.div(10)
                    .toString().contains(
                        DigitUtils.convertToEnglishNumber(keyword)
                    ) || DateFormatter.formatDate(
                    creditInvoiceListRecord.issuanceDate,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || ReceiptChecker.toDisplayText(
                    status = ReceiptChecker.resolveStatus(
                        status = creditInvoiceListRecord.status,
                        isCanceled = false
                    )
                ).contains(
                    keyword
                )
            }

        stateFlow.value = state.value.copy(
            giftListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Same rules as the gift card filter, applied to cyberGiftCardListItems: amount divided by 10,
     * and status resolved without cancellation.
     */
    private fun filterCyberGiftCardInvoices(keyword: String, filterType: String) {
        val filteredList =
            state.value.cyberGiftCardListItems.filterTo(ArrayList()) { creditInvoiceListRecord ->
                creditInvoiceListRecord as CyberGiftCardInvoiceResponse

                creditInvoiceListRecord.totalAmount?.div(
                    10
                ).toString().contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || DateFormatter.formatDate(
                    creditInvoiceListRecord.issuanceDate,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || ReceiptChecker.toDisplayText(
                    status = ReceiptChecker.resolveStatus(
                        status = creditInvoiceListRecord.status,
                        isCanceled = false
                    )
                ).contains(
                    keyword
                )
            }

        stateFlow.value = state.value.copy(
            cyberGiftCardListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Matches the amount divided by 10, the " - " formatted date, the filter type, or the fixed
     * label chosen by the successful flag. Only searchType and searchStr are written back to
     * state.
     */
    private fun filterToContacts(keyword: String, filterType: String) {
        val filteredList = if (keyword.isNullOrEmpty()) {
            state.value.toContactListItems
        } else {
            state.value.toContactListItems.filter { creditInvoiceListRecord ->
                val transferToContactResponse =
                    creditInvoiceListRecord as TransferToContactResponse
                transferToContactResponse.amount.div(10).toString().contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || DateFormatter.formatDate(
                    transferToContactResponse.date,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || if (transferToContactResponse.successful) "موفق".contains(
                    keyword
                ) else "ناموفق".contains(keyword)
            }
        }
        stateFlow.value = state.value.copy(
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Success is decided by isSuccess and matched against one of two fixed labels; only searchType
     * and searchStr are stored.
     */
    private fun filterSettlements(keyword: String, filterType: String) {
        val filteredList = if (keyword.isNullOrEmpty()) {
            state.value.settlementListItems
        } else {
            state.value.settlementListItems.filter { creditInvoiceListRecord ->
                val settlementModel = creditInvoiceListRecord as SettlementModel
                // The amount is converted to Long before the integer division by 10, so any
                // fractional part is dropped first.
                settlementModel.amount.toLong().div(10)
                    .toString().contains(
                        DigitUtils.convertToEnglishNumber(keyword)
                    ) || DateFormatter.formatDate(
                    settlementModel.date,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(
                        keyword
                    )
                ) || filterType.contains(keyword) || if (settlementModel.isSuccess) "موفق".contains(
                    keyword
                ) else "ناموفق".contains(keyword)
            }
        }
        stateFlow.value = state.value.copy(
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * isSuccess == true treats null the same as false, so a record with no flag is matched against
     * the FAILURE display text.
     */
    private fun filterTransferFromContacts(keyword: String, filterType: String) {
        val filteredList =
            state.value.fromContactListItems.filterTo(ArrayList()) { creditInvoiceListRecord ->
                creditInvoiceListRecord as TransferFromContactResponse
                creditInvoiceListRecord.amount?.div(10)
                    .toString().contains(
                        DigitUtils.convertToEnglishNumber(keyword)
                    ) || DateFormatter.formatDate(
                    creditInvoiceListRecord.date,
                    " - "
                ).contains(
                    DigitUtils.convertToEnglishNumber(keyword)
                ) || filterType.contains(keyword) || ReceiptChecker.toDisplayText(
                    status = if (creditInvoiceListRecord.isSuccess == true) DigitalTransactionStatus.SUCCESS
                    else DigitalTransactionStatus.FAILURE
                ).contains(
                    keyword
                )
            }

        stateFlow.value = state.value.copy(
            fromContactListItems = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }

    /**
     * Same reset-then-load order as the card-to-card loader, using the pol transfer paginator.
     */
    private fun getPolTransferListLoadNextItems(
        isRefresh: Boolean,
        filters: DigitalTransactionFilterViewModel.Filters,
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                polTransferListPaginator.reset()
            }
            polTransferListPaginator.loadNextItems(filters)
        }
    }

    /**
     * Builds a fresh default state rather than copying the old one, so every field except
     * accountType returns to its default.
     */
    private fun resetListsKeepingAccountType() {
        val currentAccountType = state.value.accountType
        stateFlow.value = DigitalTransactionListState(
            accountType = currentAccountType
        )
    }

}
