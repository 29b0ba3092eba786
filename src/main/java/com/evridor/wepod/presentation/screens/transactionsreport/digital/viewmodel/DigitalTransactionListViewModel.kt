/*
 * Loads paged lists of digital transactions, one UseCasePaginatorItem per category, and searches
 * the loaded items by keyword. Each paginator's request lambda raises its category's loading flag
 * and calls its use case with the page size and an offset of key times page size. Its success
 * lambda appends the page and records the key and the end flag; for every category but
 * card-to-card it then re-runs that category's search with the last keyword.
 * onTransactionReportIntent, loadFilteredItems and applyKeywordFilter choose a category from an
 * account type or a DigitalTransactionFilterType id. State lives in stateFlow, exposed as state,
 * and in uiState.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.transactionreposit.GetAccountBillWithSignUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetCreditInvoiceListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetCyberGiftCardsInvoicesUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetGiftCardsInvoicesUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetListSettlementsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetPayBillsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferFromContactToMeListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferToContactsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.PolTransferListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.TransactionsReportUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.util.DateFormatter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import receipt.ReceiptChecker
import java.util.ArrayList
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.util.formatDate

/**
 * Each injected use case is called only from the request lambda of one paginator below; the
 * paginators start from the pageIndex held in the state when the view model is built.
 */
class DigitalTransactionListViewModel(
    private val accountBillWithSignUseCase: GetAccountBillWithSignUseCase,
    private val payBillsUseCase: GetPayBillsUseCase,
    private val creditInvoiceListUseCase: GetCreditInvoiceListUseCase,
    private val cyberGiftCardsInvoicesUseCase: GetCyberGiftCardsInvoicesUseCase,
    private val listSettlementsUseCase: GetListSettlementsUseCase,
    private val transferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val transferToContactsUseCase: GetTransferToContactsUseCase,
    private val giftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
    private val transactionsReportUseCase: TransactionsReportUseCase,
) : ViewModel() {

    // viewState
    private var stateFlow = MutableStateFlow<DigitalTransactionListState>(DigitalTransactionListState())

    // Each paginator gets: initial key, scope, page request, next key, error handler, success handler.
    private val allListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isAllListLoading = true, isAllListError = false)
            // The offset sent is key times pageSize: with pageSize 20, key 0 asks from item 0 and
            // key 2 from item 40. accountType and filter are read from the current state at
            // request time, so a SetAccountType event or a filter change made before the call
            // changes what is fetched. The loading flag is raised in the same lambda, just before
            // the request.
            accountBillWithSignUseCase.invoke(viewState.value.accountType, viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isAllListLoading = false, isAllListError = true) },
        { items, key ->
            val list = viewState.value.allListItems
            // A null data field adds nothing. Otherwise the page is appended in place to the
            // ArrayList the current state already holds, and that same list instance is stored
            // again below.
            items.data?.let { list.addAll(it) }
            // endReached turns true only when a page comes back null or empty. With pageSize 20, a
            // last page of 7 items still leaves endReached false; only the following call, which
            // returns no items, sets it.
            viewState.value = viewState.value.copy(pageIndex = key,  allListItems = list, endReached = items.data.isNullOrEmpty(), isAllListLoading = false, isAllListError = false)
            // Re-runs the search with the stored keyword so the search results also cover the page
            // just appended; this call passes an empty string rather than filterType as its second
            // argument.
            applyAllKeywordFilter(viewState.value.lastKeyword, "")
        },
    )

    private val billListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isBillListLoading = true, isBillListError = false)
            // The bill request sends no accountType, so bills are fetched by page size, offset and
            // filter alone.
            payBillsUseCase.getPayBills(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isBillListLoading = false, isBillListError = true) },
        { items, key ->
            val list = viewState.value.billListItems
            items.data?.let { list.addAll(it) }
            viewState.value = viewState.value.copy(pageIndex = key,  billListItems = list, endReached = items.data.isNullOrEmpty(), isBillListLoading = false, isBillListError = false)
            // Re-applies the stored keyword with the stored filterType so the bill search results
            // include the new page.
            applyBillKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val creditListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isCreditListLoading = true, isCreditListError = false)
            // Besides paging and filter, the credit request passes creditListId, accountType and
            // creditListDelayMillis from the state, in that order.
            creditInvoiceListUseCase.invoke(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter, viewState.value.creditListId, viewState.value.accountType, viewState.value.creditListDelayMillis)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isCreditListLoading = false, isCreditListError = true) },
        { items, key ->
            val list = viewState.value.creditListItems
            items.data?.let { list.addAll(it) }
            viewState.value = viewState.value.copy(pageIndex = key,  creditListItems = list, endReached = items.data.isNullOrEmpty(), isCreditListLoading = false, isCreditListError = false)
            applyCreditKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val cyberGiftCardListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isCyberGiftCardListLoading = true, isCyberGiftCardListError = false)
            // Cyber gift card pages are fetched by page size, offset and filter only; no cursor or
            // account type is sent.
            cyberGiftCardsInvoicesUseCase.invoke(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isCyberGiftCardListLoading = false, isCyberGiftCardListError = true) },
        { items, key ->
            val list = viewState.value.cyberGiftCardListItems
            items.data?.let { list.addAll(it) }
            viewState.value =
                viewState.value.copy(pageIndex = key, cyberGiftCardListItems = list, endReached = items.data.isNullOrEmpty(), isCyberGiftCardListLoading = false, isCyberGiftCardListError = false)
            applyCyberGiftKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val settlementListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isSettlementListLoading = true, isSettlementListError = false)
            // Settlement pages also send billCursor, accountType and billTotalCount from the
            // state, in that order after the filter.
            listSettlementsUseCase.getListSettlements(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter, viewState.value.billCursor, viewState.value.accountType, viewState.value.billTotalCount)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isSettlementListLoading = false, isSettlementListError = true) },
        { items, key ->
            val list = viewState.value.settlementListItems
            items.data?.let { list.addAll(it) }
            viewState.value =
                viewState.value.copy(pageIndex = key, settlementListItems = list, endReached = items.data.isNullOrEmpty(), isSettlementListLoading = false, isSettlementListError = false)
            applySettlementKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val fromContactListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isFromContactListLoading = true, isFromContactListError = false)
            // The from-contact request adds fromContactListId and fromContactListDelayMillis;
            // unlike the to-contact request it sends no cursor or total count.
            transferFromContactToMeListUseCase.getTransferFromContactToMeList(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter, viewState.value.fromContactListId, viewState.value.fromContactListDelayMillis)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isFromContactListLoading = false, isFromContactListError = true) },
        { items, key ->
            val list = viewState.value.fromContactListItems
            items.data?.let { list.addAll(it) }
            viewState.value =
                viewState.value.copy(pageIndex = key, fromContactListItems = list, endReached = items.data.isNullOrEmpty(), isFromContactListLoading = false, isFromContactListError = false)
            applyFromContactKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val toContactListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isToContactListLoading = true, isToContactListError = false)
            // The to-contact request adds toContactCursor and toContactTotalCount from the state
            // after the filter.
            transferToContactsUseCase.invoke(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter, viewState.value.toContactCursor, viewState.value.toContactTotalCount)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isToContactListLoading = false, isToContactListError = true) },
        { items, key ->
            val list = viewState.value.toContactListItems
            items.data?.let { list.addAll(it) }
            viewState.value =
                viewState.value.copy(pageIndex = key, toContactListItems = list, endReached = items.data.isNullOrEmpty(), isToContactListLoading = false, isToContactListError = false)
            applyTransferFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val cardToCardPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isCardToCardLoading = true, isCardToCardError = false)
            // The argument order differs from the other requests: the offset comes first and the
            // page size second, and the filter is converted with toTransactionsReportFilter().
            // With pageSize 20 and key 3 this sends 60, then 20.
            transactionsReportUseCase.invoke(key * viewState.value.pageSize, viewState.value.pageSize, viewState.value.filter.toTransactionsReportFilter())
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isCardToCardLoading = false, isCardToCardError = true) },
        { items, key ->
            val list = viewState.value.cardToCardItems
            items.data?.let { list.addAll(it) }
            // No search is re-run here, so cardToCardSearchResults keep their previous contents
            // until filterShaparakTransactions runs again.
            viewState.value = viewState.value.copy(pageIndex = key,  cardToCardItems = list, endReached = items.data.isNullOrEmpty(), isCardToCardLoading = false, isCardToCardError = false)
        },
    )

    private val giftListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isGiftListLoading = true, isGiftListError = false)
            // Wepod gift card pages are fetched by page size, offset and filter only.
            giftCardsInvoicesUseCase.getGiftCardsInvoices(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isGiftListLoading = false, isGiftListError = true) },
        { items, key ->
            val list = viewState.value.giftListItems
            items.data?.let { list.addAll(it) }
            viewState.value = viewState.value.copy(pageIndex = key,  giftListItems = list, endReached = items.data.isNullOrEmpty(), isGiftListLoading = false, isGiftListError = false)
            applyGiftCardInvoiceFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val polTransferListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isPolTransferListLoading = true, isPolTransferListError = false)
            // The pol transfer request passes polTransferCursor and accountType after the filter,
            // followed by a fixed 0L as its last argument.
            polTransferListUseCase.invoke(
                viewState.value.pageSize, key * viewState.value.pageSize, viewState.value.filter, viewState.value.polTransferCursor, viewState.value.accountType, 0L
            )
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isPolTransferListLoading = false, isPolTransferListError = true) },
        { items, key ->
            val list = viewState.value.polTransferListItems
            items.data?.let { list.addAll(it) }
            viewState.value = viewState.value.copy(pageIndex = key, polTransferListItems = list, endReached = items.data.isNullOrEmpty(), isPolTransferListLoading = false, isPolTransferListError = false)
            // Re-filters with lastKeyword and filterType; filterPolTransfers reads and writes
            // uiState, so its results land there and not in this state.
            filterPolTransfers(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    /**
     * Read-only view of the same stateFlow instance, so every write to stateFlow reaches
     * collectors of state; writes to uiState do not.
     */
    val state: StateFlow<DigitalTransactionListState> =
        stateFlow


    /**
     * Entry point for screen events. SetFilters starts a fresh load and Search filters already
     * loaded items. Every other event copies one selected record, the end flag or the account type
     * into the state.
     */
    fun onTransactionReportIntent(event: DigitalTransactionListEvent) {
        when (event) {
            is DigitalTransactionListEvent.SetFilters -> {
                // This branch uses the accountType carried by the event, not the one in the state;
                // 0 and any value outside 1 to 4 start no load.
                when (event.accountType) {
                    0 -> {}
                    1 -> {
                        // Resetting first empties every list, so the first page for the new
                        // filters is not appended to items from the previous filters; accountType
                        // survives the reset.
                        resetListsKeepingAccountType()
                        // Refresh is passed as true, so the card-to-card paginator is reset before
                        // loading its first page.
                        cardToCardLoadNextItems(true, event.filters)
                    }

                    2 -> {
                        resetListsKeepingAccountType()
                        getPolTransferListLoadNextItems(true, event.filters)
                    }

                    // Account types 3 and 4 load through fromMeTransferLoadNextItems and
                    // settlementLoadNextItems, which also receive this view model.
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
                // Each Set branch copies the current state with one field changed; every other
                // field, the loaded lists included, keeps its value.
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
                // Sets isEndReached from the event; the paginators write endReached, a separate
                // field, so this flag is not changed by loading.
                stateFlow.value =
                    state.value.copy(isEndReached = event.isEndReached)
            }

            is DigitalTransactionListEvent.SetAccountType -> {
                // Changes only accountType and reloads nothing, but later paginator requests and
                // Search both read this value.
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
                // Search dispatches on the account type stored in the state: 0 searches
                // allListItems, 1 the card-to-card items, 3 the from-contact items and 4 the
                // to-contact items; 2 and any other value change nothing.
                when (state.value.accountType) {
                    0 -> filterTransactionReports(
                        keyword = event.filterStr,
                        filterType = event.filterType
                    )

                    // Card-to-card search takes only the keyword; the event's filterType is
                    // ignored here.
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
     * Stores the matching allListItems in allListSearchResults with the keyword and filter type;
     * an empty keyword matches the whole list.
     */
    private fun filterTransactionReports(keyword: String, filterType: String) {
        // An empty keyword reuses the allListItems list instance itself as the search results,
        // with no copy.
        val filteredList = if (keyword.isEmpty()) {
            state.value.allListItems
        } else {
            // Each item is cast to TransactionReportModel, so an item of another type throws
            // ClassCastException. An item matches when the keyword, passed through
            // DigitUtils.convertToEnglishNumber, occurs in entityTypeName, in amount divided by
            // 10, or in issuanceDate formatted with " - ". For amount 125000 the text is "12500",
            // so keyword "250" matches; a null amount gives the text "null".
            state.value.allListItems.filterTo(ArrayList()) { transactionReportRecord ->
                val transactionReportModel = (transactionReportRecord as TransactionReportModel)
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
            allListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Searches billListItems. An empty keyword keeps the whole list; otherwise an item stays when
     * the converted keyword occurs in price divided by 10 or in requestDate formatted with " - ".
     * It also stays when the raw keyword occurs in filterType or in the status text ReceiptChecker
     * builds from paymentStatus and isCanceled. Because filterType is tested against the keyword,
     * a keyword found in the filter title keeps every item. Results go to billListSearchResults
     * with searchType and searchStr.
     */
    private fun filterPayBillResponses(keyword: String, filterType: String) {
        val filteredList = if (keyword.isEmpty()) {
            state.value.billListItems
        } else {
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
            billListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Runs in viewModelScope. On refresh the paginator is reset inside the same coroutine before
     * loadNextItems, so the reset finishes before the first page is requested.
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
     * Searches cardToCardItems, with no empty-keyword branch. An item matches when the converted
     * keyword occurs in the bank name looked up from destinationPan, in the trimmed
     * destinationCardName, in amount divided by 10, or in transactionTime formatted with "" as
     * separator. It also matches when the raw keyword occurs in the Shaparak state text. Null pan,
     * card name and time are replaced by empty strings first.
     */
    private fun filterShaparakTransactions(keyword: String) {
        val filteredList =
            state.value.cardToCardItems.filterTo(ArrayList()) { shaparakTransactionRecord ->
                val shaparakTransaction =
                    shaparakTransactionRecord as ShaparakTransactionReportResponse
                val bankName =
                    BankInfoHandler.getBankName(shaparakTransaction.destinationPan ?: "")
                val destinationCardName = shaparakTransaction.destinationCardName ?: ""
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
        // Only the search results change; search fields keep their previous values
        stateFlow.value = state.value.copy(
            cardToCardSearchResults = filteredList
        )
    }


    /**
     * Searches creditListItems, casting each item to CreditInvoiceResponseModel. Unlike the bill
     * search it has no empty-keyword branch and always builds a new list. Matching uses
     * totalAmount divided by 10, the " - " formatted date, filterType, and the status text
     * resolved from paymentStatus and isCanceled.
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
            creditListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Searches giftListItems. The as expression throws for an item that is not a
     * GiftCardInvoiceResponse and otherwise smart-casts the parameter for the checks after it. The
     * status text is always resolved with isCanceled = false, so only status decides it, and a
     * null totalAmount gives the text "null".
     */
    private fun filterGiftCardInvoices(keyword: String, filterType: String) {
        val filteredList =
            state.value.giftListItems.filterTo(ArrayList()) { creditInvoiceListRecord ->
                creditInvoiceListRecord as GiftCardInvoiceResponse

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
            giftListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Matches like the gift card search, over cyberGiftCardListItems cast to
     * CyberGiftCardInvoiceResponse, and writes cyberGiftCardListSearchResults.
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
            cyberGiftCardListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Matches the amount divided by 10, the " - " formatted date, the filter type, or the fixed
     * label chosen by the successful flag. The matches are stored in toContactListSearchResults
     * with searchType and searchStr.
     */
    private fun filterToContacts(keyword: String, filterType: String) {
        // An empty keyword keeps the toContactListItems instance as the results; otherwise filter
        // builds a new read-only List rather than an ArrayList.
        val filteredList = if (keyword.isNullOrEmpty()) {
            state.value.toContactListItems
        } else {
            // Each item is cast to TransferToContactResponse. The last operand is an if
            // expression, so the success label is tested only when the amount, date and filterType
            // checks all fail.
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
            toContactListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Success is decided by isSuccess and matched against one of two fixed labels; the matches are
     * stored in settlementListSearchResults with searchType and searchStr.
     */
    private fun filterSettlements(keyword: String, filterType: String) {
        // An empty keyword keeps settlementListItems as it is; otherwise each item is cast to
        // SettlementModel before matching.
        val filteredList = if (keyword.isNullOrEmpty()) {
            state.value.settlementListItems
        } else {
            state.value.settlementListItems.filter { creditInvoiceListRecord ->
                val settlementModel = creditInvoiceListRecord as SettlementModel
                // amount is turned into a Long before the integer division, so 12599 gives "1259"
                // and any fraction is dropped.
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
            settlementListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Searches fromContactListItems without an empty-keyword branch; a null amount gives the text
     * "null". isSuccess equal to true maps to DigitalTransactionStatus.SUCCESS, while false or
     * null maps to FAILURE. The display text of that status is matched against the raw keyword.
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
            fromContactListSearchResults = filteredList,
            searchType = filterType,
            searchStr = keyword
        )
    }


    /**
     * Same launch, reset and load order as cardToCardLoadNextItems, applied to the pol transfer
     * paginator.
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
     * Replaces the whole state with a fresh default and keeps only accountType. Default arguments
     * are evaluated on each construction, so every list is a new empty ArrayList. The account type
     * is read before the write because the new object would otherwise carry the default 0.
     */
    private fun resetListsKeepingAccountType() {
        val currentAccountType = state.value.accountType
        stateFlow.value = DigitalTransactionListState(
            accountType = currentAccountType
        )
    }



    /**
     * A second state holder, separate from stateFlow and state. The setter is private, so only
     * this class can replace the flow, but the exposed MutableStateFlow still lets callers write
     * its value. loadFilteredItems and filterPolTransfers write here.
     */
    var uiState = MutableStateFlow(DigitalTransactionListState())
        private set


    /**
     * Searches polTransferListItems from uiState with no empty-keyword branch. An item matches on
     * amount divided by 10 (a null amount gives "null"), on transactionDate formatted by
     * formatDate with " - ", on filterTypeTitle, or on statusName; a null statusName never
     * matches. Unlike the other searches it stores filterType and lastKeyword, the values the pol
     * transfer paginator passes back in for each new page.
     */
    private fun filterPolTransfers(keyword: String, filterTypeTitle: String) {
        val filteredList = uiState.value.polTransferListItems.filter { polTransfer ->
            (polTransfer.amount?.div(10)).toString()
                .contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                formatDate(
                    polTransfer.transactionDate,
                    " - "
                ).contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                filterTypeTitle.contains(keyword) ||
                (polTransfer.statusName?.contains(keyword) ?: false)
        }
        uiState.value = uiState.value.copy(
            polTransferListSearchResults = filteredList,
            filterType = filterTypeTitle,
            lastKeyword = keyword
        )

    }


    /**
     * Passes isRefresh straight to the paginator together with the filter, instead of calling
     * reset() first as cardToCardLoadNextItems does; the other list loaders below follow this same
     * pattern.
     */
    fun allListLoadNextItems(isRefresh: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            allListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    fun billListLoadNextItems(isRefresh: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            billListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    fun creditListLoadNextItems(isRefresh: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            creditListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    fun cyberGiftCardListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            cyberGiftCardListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    /**
     * This uses fromContactListPaginator, so each contact direction keeps its own
     * paginator.
     */
    fun fromContactListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            fromContactListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    fun giftListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            giftListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    /**
     * Resets the lists when refreshing, stores the page limit and account type in the state
     * and starts loading the list of the given filter type.
     * A filter count above zero is used as the page limit, otherwise 20.
     */
    fun loadFilteredItems(
        filterTypeId: Int,
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters,
        accountType: Int
    ) {
        // A refresh clears the list state through resetListState before the first-load flag,
        // account type and limit are written below.
        if (isRefresh){
            resetListState()
        }
        // isFirstLoad and limit share one condition, filter.count above zero: count 50 gives true
        // and limit 50, while null, 0 or -3 give false and limit 20.
        uiState.value = uiState.value.copy(
            isFirstLoad = filter.count != null && (filter.count ?: 0) > 0,
            accountType = accountType,
            limit = if (filter.count != null && (filter.count ?: 0) > 0) filter.count!! else 20
        )
        // An id that matches no DigitalTransactionFilterType case starts no load, though the
        // fields written above still change.
        when (filterTypeId) {
            DigitalTransactionFilterType.ALL.get() -> allListLoadNextItems(isRefresh, filter)
            DigitalTransactionFilterType.BILL.get() -> billListLoadNextItems(isRefresh, filter)
            DigitalTransactionFilterType.CREDIT.get() -> creditListLoadNextItems(isRefresh, filter)
            DigitalTransactionFilterType.CYBER_GIFT_CARD.get() -> cyberGiftCardListLoadNextItems(
                isRefresh,
                filter
            )

            DigitalTransactionFilterType.SETTLEMENT.get() -> settlementListLoadNextItems(
                isRefresh,
                filter
            )

            DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() -> fromContactListLoadNextItems(
                isRefresh,
                filter
            )

            DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() -> toContactListLoadNextItems(
                isRefresh,
                filter
            )

            DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() -> giftListLoadNextItems(
                isRefresh,
                filter
            )

            DigitalTransactionFilterType.POL_TRANSFER.get() -> loadNextPolTransferItems(
                isRefresh,
                filter
            )
            DigitalTransactionFilterType.CARD_TO_CARD.get() -> loadNextCardToCardItems(isRefresh, filter)
        }
    }


    // This function is specifically for searching within already-loaded data based on a keyword.
    fun applyKeywordFilter(filterTypeId: Int, keyword: String, filterTypeTitle: String) {
        // Only the chosen category's search results and search fields change; loaded items and
        // paging state are left as they are.
        when (filterTypeId) {
            DigitalTransactionFilterType.ALL.get() -> filterTransactionReports(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.BILL.get() -> filterPayBillResponses(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.CREDIT.get() -> filterCreditInvoices(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.CYBER_GIFT_CARD.get() -> filterCyberGiftCardInvoices(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.SETTLEMENT.get() -> filterSettlements(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() -> filterTransferFromContacts(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() -> filterToContacts(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() -> filterGiftCardInvoices(
                keyword,
                filterTypeTitle
            )

            DigitalTransactionFilterType.POL_TRANSFER.get() -> filterPolTransfers(keyword, filterTypeTitle)
            // The card-to-card search takes no title, so searchType and searchStr keep their
            // previous values for this category.
            DigitalTransactionFilterType.CARD_TO_CARD.get() -> filterShaparakTransactions(keyword)
        }
    }


    /**
     * Launches the settlement paginator with isRefresh and the filter; loadFilteredItems calls it
     * for the SETTLEMENT id.
     */
    fun settlementListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            settlementListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    /**
     * Uses toContactListPaginator, kept apart from the from-contact list.
     */
    fun toContactListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            toContactListPaginator.loadNextItems(isRefresh, filter)
        }
    }


    /**
     * State for the list screen. Each category has an ArrayList of loaded items that grows page by
     * page and a read-only list of search results; cursor-paged lists also keep cursors and total
     * counts, and there are per-category loading and loaded flags. Default arguments run on each
     * construction, so every new instance gets its own empty lists. A default instance has limit
     * 20, page 0 and accountType 0.
     */
    data class DigitalTransactionListState(
        val allListItems: ArrayList<Any> = ArrayList(),
        val allListSearchResults: List<Any> = emptyList(),
        val billListItems: ArrayList<Any> = ArrayList(),
        val billListSearchResults: List<Any> = emptyList(),
        val creditListItems: ArrayList<Any> = ArrayList(),
        val creditListSearchResults: List<Any> = emptyList(),
        val cyberGiftCardListItems: ArrayList<Any> = ArrayList(),
        val cyberGiftCardListSearchResults: List<Any> = emptyList(),
        val cyberGiftCardTotalCount: Long = 0L,
        val cardToCardItems: ArrayList<Any> = ArrayList(),
        val cardToCardSearchResults: List<Any> = emptyList(),
        val settlementListItems: ArrayList<SettlementsResponseModel> = ArrayList(),
        val settlementListSearchResults: List<SettlementsResponseModel> = emptyList(),
        val settlementListId: String = "",
        val settlementTotalCount: Long = 0L,
        val fromContactListItems: ArrayList<FilterTransferContactsResponse> = ArrayList(),
        val fromContactListSearchResults: List<FilterTransferContactsResponse> = emptyList(),
        val fromContactTotalCount: Long = 0L,
        val fromContactCursor: String = "",
        val toContactListItems: ArrayList<FilterTransferContactsResponse> = ArrayList(),
        val toContactListSearchResults: List<FilterTransferContactsResponse> = emptyList(),
        val toContactCursor: String = "",
        val toContactTotalCount: Long = 0L,
        val giftListItems: ArrayList<Any> = ArrayList(),
        val giftListSearchResults: List<Any> = emptyList(),
        val polTransferListItems: ArrayList<PolTransferListResponse> = ArrayList(),
        val polTransferListSearchResults: List<PolTransferListResponse> = emptyList(),
        val polTransferCursor: String = "",
        val isFirstLoad: Boolean = false,
        val errorMessage: String = "",
        val filterType: String = "",
        val lastKeyword: String = "",
        val isRefreshing: Boolean = false,
        val page: Int = 0,
        val limit: Int = 20,
        val accountType: Int = 0,
        val filters: DigitalTransactionFilterViewModel.Filters? = null,
        val isAllLoaded: Boolean = false,
        val isBillLoaded: Boolean = false,
        val isCreditLoaded: Boolean = false,
        val isCyberGiftLoaded: Boolean = false,
        val isCardToCardLoaded: Boolean = false,
        val isGiftCardLoaded: Boolean = false,
        val isFromContactListLoading: Boolean = false,
        val isFromContactListError: Boolean = false,
        val isToContactListLoading: Boolean = false,
        val isGiftListLoading: Boolean = false,
        val allHasMore: Boolean = false,
        val allLoading: Boolean = false,
        val billHasMore: Boolean = false,
        val billLoading: Boolean = false,
        val creditLoading: Boolean = false,
        val cyberGiftCardHasMore: Boolean = false,
        val cyberGiftCardLoading: Boolean = false,
        val cardToCardLoading: Boolean = false,
        val polTransferLoading: Boolean = false,
        val cardToCardHasMore: Boolean = false
    )


    private val accountBillPaginator: UseCasePaginatorItem

    private val payBillsPaginator: UseCasePaginatorItem

    private val creditInvoicePaginator: UseCasePaginatorItem

    private val cyberGiftCardsPaginator: UseCasePaginatorItem

    private val settlementsPaginator: UseCasePaginatorItem

    private val transferFromContactPaginator: UseCasePaginatorItem

    private val transferToContactsPaginator: UseCasePaginatorItem

    private val giftCardsPaginator: UseCasePaginatorItem

    private val polTransferPaginator: UseCasePaginatorItem

    private val transactionsReportPaginator: UseCasePaginatorItem



    // Holds the data of the transaction list screen, per transaction category.
    data class ScreenState(
        val allListItems: ArrayList<Any>,
        val allListSearchResults: List<Any>,
        val billListItems: ArrayList<Any>,
        val billListSearchResults: List<Any>,
        val cardToCardItems: ArrayList<Any>,
        val cardToCardSearchResults: List<Any>,
        val creditListItems: ArrayList<Any>,
        val creditListSearchResults: List<Any>,
        val creditListDelayMillis: Long,
        val cyberGiftCardListItems: ArrayList<Any>,
        val cyberGiftCardListSearchResults: List<Any>,
        val settlementListItems: ArrayList<Any>,
        val settlementListSearchResults: List<Any>,
        val settlementListId: String?,
        val settlementListDelayMillis: Long,
        val fromContactListItems: ArrayList<Any>,
        val fromContactListSearchResults: List<Any>,
        val fromContactListDelayMillis: Long,
        val fromContactListId: String?,
        val toContactListItems: ArrayList<Any>,
        val toContactListSearchResults: List<Any>,
        val toContactListId: String?,
        val toContactListDelayMillis: Long,
        val giftListItems: ArrayList<Any>,
        val giftListSearchResults: List<Any>,
        val polTransferListItems: ArrayList<Any>,
        val polTransferListSearchResults: List<Any>,
        val polTransferId: String?,
        val lockThePage: Boolean,
        val creditListId: String?,
        val filterType: String,
        val lastKeyword: String,
        val endReached: Boolean,
        val page: Int,
        val pageSize: Int,
        val accountType: Int,
        val filter: DigitalTransactionFilterViewModel.Filters,
        val isAllListLoading: Boolean,
        val isAllListError: Boolean,
        val isBillListLoading: Boolean,
        val isBillListError: Boolean,
        val isCardToCardListLoading: Boolean,
        val isCardToCardListError: Boolean,
        val isChargeWalletListLoading: Boolean,
        val isChargeWalletListError: Boolean,
        val isCyberGiftCardListLoading: Boolean,
        val isCyberGiftCardListError: Boolean,
        val isPolTransferListLoading: Boolean,
        val isPolTransferListError: Boolean,
        val isSettlementListLoading: Boolean,
        val isSettlementListError: Boolean,
        val isFromContactListLoading: Boolean,
        val isFromContactListError: Boolean,
        val isToContactListLoading: Boolean,
        val isToContactListError: Boolean,
        val isGiftListLoading: Boolean,
        val isGiftListError: Boolean,
    ) {
        // Each has...Data helper is true while its loading flag is set or once its item list holds
        // at least one item, so a list that is still loading but empty counts as having data.
        fun hasAllListData() = isAllListLoading || allListItems.isNotEmpty()
        fun hasBillListData() = isBillListLoading || billListItems.isNotEmpty()
        // Pairs the charge-wallet loading flag with creditListItems; the credit loading flag is
        // not consulted here.
        fun hasChargeWalletOrCreditData() = isChargeWalletListLoading || creditListItems.isNotEmpty()

        fun hasCardToCardData() = isCardToCardListLoading || cardToCardItems.isNotEmpty()

        fun hasCyberGiftCardData() = isCyberGiftCardListLoading || cyberGiftCardListItems.isNotEmpty()

        // Each ...Idle helper is true only when its list is neither loading nor marked with an
        // error, so a failed load is not idle until the error flag is cleared.
        fun isSettlementListIdle() = !isSettlementListLoading && !isSettlementListError

        fun isCyberGiftCardListIdle() = !isCyberGiftCardListLoading && !isCyberGiftCardListError

        fun hasFromContactData() = isFromContactListLoading || fromContactListItems.isNotEmpty()

        fun hasGiftData() = isGiftListLoading || giftListItems.isNotEmpty()

        fun isFromContactListIdle() = !isFromContactListLoading && !isFromContactListError

        fun isToContactListIdle() = !isToContactListLoading && !isToContactListError

        fun isGiftListIdle() = !isGiftListLoading && !isGiftListError

        fun isPolTransferListIdle() = !isPolTransferListLoading && !isPolTransferListError

        fun hasPolTransferData() = isPolTransferListLoading || polTransferListItems.isNotEmpty()
    }
}
