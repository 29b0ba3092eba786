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

/**
 * Holds one paginator per transaction list. Each writes its own items, loading and error flags
 * into the shared view state, and all of them read pageSize, filter and lastKeyword from it. Every
 * initial key is the pageIndex held in stateFlow when the view model is built.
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
            // The offset is the page key times the page size; for example, key 2 with pageSize 20
            // starts at item 40. Loading is set and the error flag cleared before the request
            // starts, so a retry hides an earlier error.
            accountBillWithSignUseCase.invoke(viewState.value.accountType, viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isAllListLoading = false, isAllListError = true) },
        { items, key ->
            val list = viewState.value.allListItems
            // New items are appended to the list already held in the state, and that same instance
            // goes back into the copy, so pages accumulate until the list itself is replaced. A
            // null page adds nothing.
            items.data?.let { list.addAll(it) }
            // pageIndex and endReached are single fields shared by every paginator, and each
            // next-key function reads pageIndex rather than the key it receives. So whichever list
            // succeeds last sets the next page for all of them. A null or empty page counts as the
            // end.
            viewState.value = viewState.value.copy(pageIndex = key,  allListItems = list, endReached = items.data.isNullOrEmpty(), isAllListLoading = false, isAllListError = false)
            // The keyword filter runs after every page so the filtered view includes the new
            // items. This list passes an empty filter type where the other lists pass filterType.
            applyAllKeywordFilter(viewState.value.lastKeyword, "")
        },
    )

    private val billListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isBillListLoading = true, isBillListError = false)
            payBillsUseCase.getPayBills(viewState.value.pageSize, key*viewState.value.pageSize, viewState.value.filter)
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isBillListLoading = false, isBillListError = true) },
        { items, key ->
            val list = viewState.value.billListItems
            // As with the other lists, items are appended to the existing list instance, and the
            // filter is reapplied with the current keyword and filterType.
            items.data?.let { list.addAll(it) }
            viewState.value = viewState.value.copy(pageIndex = key,  billListItems = list, endReached = items.data.isNullOrEmpty(), isBillListLoading = false, isBillListError = false)
            applyBillKeywordFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

    private val creditListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isCreditListLoading = true, isCreditListError = false)
            // The list id, account type and delay are read from the state each time a page is
            // requested, not captured when the paginator is built.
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
            // Besides the offset, this request carries billCursor, accountType and billTotalCount,
            // all read from the state when the page is requested.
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
            // The list id and delay are read from the state each time a page is requested.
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
            // toContactCursor and toContactTotalCount are read from the state each time a page is
            // requested.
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
            // Unlike the other requests, this one takes the offset first and the page size second,
            // and uses the filter converted by toTransactionsReportFilter(). No keyword filter is
            // reapplied after its pages.
            transactionsReportUseCase.invoke(key * viewState.value.pageSize, viewState.value.pageSize, viewState.value.filter.toTransactionsReportFilter())
        },
        { _ -> viewState.value.pageIndex + 1},
        { _ -> viewState.value = viewState.value.copy(isCardToCardLoading = false, isCardToCardError = true) },
        { items, key ->
            val list = viewState.value.cardToCardItems
            items.data?.let { list.addAll(it) }
            // On success, loading and error are both cleared. On failure, the error handler leaves
            // the items already loaded in place.
            viewState.value = viewState.value.copy(pageIndex = key,  cardToCardItems = list, endReached = items.data.isNullOrEmpty(), isCardToCardLoading = false, isCardToCardError = false)
        },
    )

    private val giftListPaginator = UseCasePaginatorItem(
        stateFlow.value.pageIndex,
        viewModelScope,
        { key ->
            viewState.value = viewState.value.copy(isGiftListLoading = true, isGiftListError = false)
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
            // The last argument is a fixed 0L here, where the settlement request passes
            // billTotalCount in that position.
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
            applyGiftCardInvoiceFilter(viewState.value.lastKeyword, viewState.value.filterType)
        },
    )

}
