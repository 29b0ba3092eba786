package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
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
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.util.UseCasePaginatorItem

/**
 * Takes one report use case per transaction kind, and each has its own paginator field below.
 */
class DigitalTransactionListViewModel(
    private val getAccountBillWithSignUseCase: GetAccountBillWithSignUseCase,
    private val getPayBillsUseCase: GetPayBillsUseCase,
    private val getCreditInvoiceListUseCase: GetCreditInvoiceListUseCase,
    private val getCyberGiftCardsInvoicesUseCase: GetCyberGiftCardsInvoicesUseCase,
    private val getListSettlementsUseCase: GetListSettlementsUseCase,
    private val transferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val transferToContactsUseCase: GetTransferToContactsUseCase,
    private val getGiftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
    private val transactionsReportUseCase: TransactionsReportUseCase,
) : ViewModel() {

    /**
     * Data class copy() is shallow, so a copied state shares the same ArrayList instances as the
     * old one; adding to a list in place changes both states.
     */
    private var uiState: kotlinx.coroutines.flow.l_2<DigitalTransactionListState>

    /**
     * There is one paginator field per use case, so the paging of one list is kept apart from the
     * others.
     */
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

    // Screen state: the items and search results of every list, their paging values and per-list flags.
    data class DigitalTransactionListState(
        val allListItems: ArrayList<Any> = ArrayList(),
        val allListSearchResults: List<Any> = emptyList(),
        val billListItems: ArrayList<Any> = ArrayList(),
        val billListSearchResults: List<Any> = emptyList(),
        val cardToCardItems: ArrayList<Any> = ArrayList(),
        val cardToCardSearchResults: List<Any> = emptyList(),
        val creditListItems: ArrayList<Any> = ArrayList(),
        val creditListSearchResults: List<Any> = emptyList(),
        val creditTotalCount: Long = 0L,
        val cyberGiftCardListItems: ArrayList<Any> = ArrayList(),
        val cyberGiftCardListSearchResults: List<Any> = emptyList(),
        val settlementListItems: ArrayList<Any> = ArrayList(),
        val settlementListSearchResults: List<Any> = emptyList(),
        val settlementCursor: String? = null,
        val settlementTotalCount: Long = 0L,
        val fromContactListItems: ArrayList<Any> = ArrayList(),
        val fromContactListSearchResults: List<Any> = emptyList(),
        val fromContactTotalCount: Long = 0L,
        val fromContactCursor: String? = null,
        val toContactListItems: ArrayList<Any> = ArrayList(),
        val toContactListSearchResults: List<Any> = emptyList(),
        val toContactCursor: String? = null,
        val toContactTotalCount: Long = 0L,
        val giftListItems: ArrayList<Any> = ArrayList(),
        val giftListSearchResults: List<Any> = emptyList(),
        val polTransferListItems: ArrayList<Any> = ArrayList(),
        val polTransferListSearchResults: List<Any> = emptyList(),
        val filterTitle: String? = null,
        val isFirstLoad: Boolean = false,
        val creditListId: String? = null,
        val filterType: String = "",
        val lastKeyword: String = "",
        val endReached: Boolean = false,
        val page: Int = 0,
        val limit: Int = 20,
        val accountType: Int = 0,
        val filter: DigitalTransactionFilterViewModel.Filters = DigitalTransactionFilterViewModel.Filters(),
        val allHasMore: Boolean = false,
        val allLoading: Boolean = false,
        val billHasMore: Boolean = false,
        val billLoading: Boolean = false,
        val cardToCardHasMore: Boolean = false,
        val cardToCardLoading: Boolean = false,
        val creditHasMore: Boolean = false,
        val creditLoading: Boolean = false,
        val cyberGiftCardHasMore: Boolean = false,
        val cyberGiftCardLoading: Boolean = false,
        val isAllLoaded: Boolean = false,
        val polTransferLoading: Boolean = false,
        val isCreditLoaded: Boolean = false,
        val settlementLoading: Boolean = false,
        val isFromContactListLoading: Boolean = false,
        val isFromContactListError: Boolean = false,
        val isToContactListLoading: Boolean = false,
        val isToContactListError: Boolean = false,
        val isGiftListLoading: Boolean = false,
        val isGiftListError: Boolean = false,
    ) {
        val hasSettlementData: Boolean
            get() = isCreditLoaded || settlementListItems.isNotEmpty()

        // A load in progress counts as data, so this is already true before the first page of the
        // to-contact list arrives.
        val hasToContactData: Boolean
            get() = isToContactListLoading || toContactListItems.isNotEmpty()

        // Returns the first flag of the list that belongs to the given filter type.
        fun isFilterTypeSelected(type: Int): Boolean {
            // Filter types are matched by the Int from get(), and the first matching branch wins
            // if two entries share a value. An unknown type falls back to the ALL list's flag.
            return when (type) {
                DigitalTransactionFilterType.ALL.get() -> allHasMore
                DigitalTransactionFilterType.BILL.get() -> billHasMore
                DigitalTransactionFilterType.CREDIT.get() -> creditHasMore
                DigitalTransactionFilterType.CYBER_GIFT_CARD.get() -> cyberGiftCardHasMore
                DigitalTransactionFilterType.SETTLEMENT.get() -> isCreditLoaded
                DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() -> isFromContactListLoading
                DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() -> isToContactListLoading
                DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() -> isGiftListLoading
                DigitalTransactionFilterType.POL_TRANSFER.get() -> isAllLoaded
                DigitalTransactionFilterType.CARD_TO_CARD.get() -> cardToCardHasMore
                else -> allHasMore
            }
        }
        // Idle means no further page is flagged and no load is running. A default state is idle:
        // both flags start false, so this gives true. Setting either flag makes it false.
        val isAllIdle: Boolean get() = !allHasMore && !allLoading
        // Same rule as isAllIdle, applied to the bill list's flags.
        val isBillIdle: Boolean get() = !billHasMore && !billLoading
        // Same rule as isAllIdle, applied to the credit list's flags.
        val isCreditIdle: Boolean get() = !creditHasMore && !creditLoading
        // Same rule as isAllIdle, applied to the card-to-card list's flags.
        val isCardToCardIdle: Boolean get() = !cardToCardHasMore && !cardToCardLoading

    }
}
