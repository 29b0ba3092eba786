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
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.l_2

class DigitalTransactionListViewModel (
    private val accountBillWithSignUseCase: GetAccountBillWithSignUseCase,
    private val payBillsUseCase: GetPayBillsUseCase,
    private val creditInvoiceListUseCase: GetCreditInvoiceListUseCase,
    private val cyberGiftCardsInvoicesUseCase: GetCyberGiftCardsInvoicesUseCase,
    private val listSettlementsUseCase: GetListSettlementsUseCase,
    private val transferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val transferToContactsUseCase: GetTransferToContactsUseCase,
    private val giftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
    private val transactionsReportUseCase: TransactionsReportUseCase
) : ViewModel() {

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
        // Counts as having data while the request is still loading, even with no items yet. It is
        // false only when not loading and the item list is empty.
        fun hasAllListData() = isAllListLoading || allListItems.isNotEmpty()
        fun hasBillListData() = isBillListLoading || billListItems.isNotEmpty()
        // True while the charge-wallet request is loading, or when the credit list has items. It
        // does not read isChargeWalletListError or the credit list's own state.
        fun hasChargeWalletOrCreditData() = isChargeWalletListLoading || creditListItems.isNotEmpty()

        fun hasCardToCardData() = isCardToCardListLoading || cardToCardItems.isNotEmpty()

        fun hasCyberGiftCardData() = isCyberGiftCardListLoading || cyberGiftCardListItems.isNotEmpty()

        // Idle means neither loading nor failed. A list in the error state is never idle until
        // isSettlementListError is cleared.
        fun isSettlementListIdle() = !isSettlementListLoading && !isSettlementListError

        // Same rule as the settlement list: both the loading and error flags must be false.
        fun isCyberGiftCardListIdle() = !isCyberGiftCardListLoading && !isCyberGiftCardListError

        fun hasFromContactData() = isFromContactListLoading || fromContactListItems.isNotEmpty()

        fun hasGiftData() = isGiftListLoading || giftListItems.isNotEmpty()

        // A from-contact list is idle only when both its loading and error flags are false.
        fun isFromContactListIdle() = !isFromContactListLoading && !isFromContactListError

        fun isToContactListIdle() = !isToContactListLoading && !isToContactListError

        fun isGiftListIdle() = !isGiftListLoading && !isGiftListError

        fun isPolTransferListIdle() = !isPolTransferListLoading && !isPolTransferListError

        // True during loading even if polTransferListItems is empty. This keeps the loading state
        // apart from an empty result.
        fun hasPolTransferData() = isPolTransferListLoading || polTransferListItems.isNotEmpty()
    }

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var stateFlow: l_2<ScreenState>

    /**
     * Every list has its own paginator instance, and none is shared between categories. Paging one
     * list leaves the others' paginators untouched.
     */
    private val allListPaginator = UseCasePaginatorItem()

    private val billListPaginator = UseCasePaginatorItem()

    private val cardToCardPaginator = UseCasePaginatorItem()

    private val creditListPaginator = UseCasePaginatorItem()

    private val cyberGiftCardListPaginator = UseCasePaginatorItem()

    private val settlementListPaginator = UseCasePaginatorItem()

    private val fromContactListPaginator = UseCasePaginatorItem()

    private val toContactListPaginator = UseCasePaginatorItem()

    private val giftListPaginator = UseCasePaginatorItem()

    /**
     * This is the last of the ten paginators. It belongs to polTransferListItems and is paired
     * with polTransferId in ScreenState.
     */
    private val polTransferListPaginator = UseCasePaginatorItem()
}
