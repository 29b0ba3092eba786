package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetAccountBillWithSignUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetCreditInvoiceListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetCyberGiftCardsInvoicesUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetGiftCardsInvoicesUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetListSettlementsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetPayBillsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferFromContactToMeListUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferToContactsUseCase
import com.evridor.wepod.domain.usecase.transactionreposit.PolTransferListUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.evridor.wepod.presentation.util.formatDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import receipt.ReceiptChecker

@HiltViewModel
class DigitalTransactionListViewModel @Inject constructor(
    private val getAccountBillWithSignUseCase: GetAccountBillWithSignUseCase,
    private val getPayBillsUseCase: GetPayBillsUseCase,
    private val getCreditInvoiceListUseCase: GetCreditInvoiceListUseCase,
    private val getCyberGiftCardsInvoicesUseCase: GetCyberGiftCardsInvoicesUseCase,
    private val getListSettlementsUseCase: GetListSettlementsUseCase,
    private val getTransferFromContactToMeListUseCase: GetTransferFromContactToMeListUseCase,
    private val getTransferToContactsUseCase: GetTransferToContactsUseCase,
    private val getGiftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase,
    private val polTransferListUseCase: PolTransferListUseCase,
) : ViewModel() {

    var uiState = MutableStateFlow(DigitalTransactionListState())
        private set

    /**
     * Declared without an initializer, so Kotlin requires each paginator to be assigned before
     * construction finishes.
     */
    private val allListPaginator: UseCasePaginatorItem
    private val billListPaginator: UseCasePaginatorItem
    private val creditListPaginator: UseCasePaginatorItem
    private val cyberGiftCardListPaginator: UseCasePaginatorItem
    private val contactTransferListPaginator: UseCasePaginatorItem
    private val giftListPaginator: UseCasePaginatorItem
    private val settlementListPaginator: UseCasePaginatorItem

    /**
     * Matches a settlement if any field contains the keyword. The keyword is converted to English
     * digits only for the numeric and date fields. The filter title and status title are compared
     * with the raw keyword. An empty keyword matches every item, because contains("") is always
     * true.
     */
    private fun filterSettlements(keyword: String, filterTypeTitle: String) {
        // The amount is divided by 10 before matching, so a stored 125000 is searched as "125000 /
        // 10 = 12500". Typing "12500" matches, but "125000" does not.
        val filteredList = uiState.value.settlementListItems.filter { settlement ->
            settlement.toolId.toString().contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                (settlement.amount?.div(10)).toString()
                    .contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                formatDate(
                    settlement.requestDate,
                    " - "
                ).contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                filterTypeTitle.contains(keyword) ||
                ReceiptChecker.getStatusTitle(
                    ReceiptChecker.toTransactionStatus(settlement.status?.toInt())
                ).contains(keyword)
        }
        // Search results go in a separate field, so settlementListItems stays intact and a later
        // keyword filters the full loaded list again.
        uiState.value = uiState.value.copy(
            settlementListSearchResults = filteredList,
            filterType = filterTypeTitle,
            lastKeyword = keyword
        )
    }

    /**
     * Matches on the amount divided by 10, the formatted date, the filter title or the status
     * name. A null statusName counts as no match rather than failing the whole item.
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
        // The title and keyword are stored with the results, so the screen can tell which search
        // produced them.
        uiState.value = uiState.value.copy(
            polTransferListSearchResults = filteredList,
            filterType = filterTypeTitle,
            lastKeyword = keyword
        )

    }

    /**
     * Matches on contact first or last name, the amount, the date, the filter title or a derived
     * status. The status is SUCCESS only when isSuccess is true and isCanceled is false. Any null
     * in either flag gives FAILURE.
     */
    private fun filterToContacts(keyword: String, filterTypeTitle: String) {
        val filteredList = uiState.value.toContactListItems.filter { toContact ->
            toContact.destContact?.firstName.toString()
                .contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                toContact.destContact?.lastName.toString()
                    .contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                (toContact.amount / 10).toString()
                    .contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                formatDate(
                    toContact.date,
                    " - "
                ).contains(DigitUtils.convertToEnglishNumber(keyword)) ||
                filterTypeTitle.contains(keyword) ||
                ReceiptChecker.getStatusTitle(
                    if (toContact.isSuccess == true && toContact.isCanceled == false)
                        DigitalTransactionStatus.SUCCESS else DigitalTransactionStatus.FAILURE
                ).contains(keyword)
        }
        uiState.value = uiState.value.copy(
            toContactListSearchResults = filteredList,
            filterType = filterTypeTitle,
            lastKeyword = keyword
        )
    }

    /**
     * Each call launches a new coroutine in viewModelScope. Repeated calls are not serialized
     * here, and all of them are cancelled when the ViewModel is cleared.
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
     * This uses the same contactTransferListPaginator as toContactListLoadNextItems, so both
     * contact directions drive one paginator.
     */
    fun fromContactListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            contactTransferListPaginator.loadNextItems(isRefresh, filter)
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
        // This runs before the copy below, so the new limit and account type are written on top of
        // whatever the reset leaves.
        if (isRefresh){
            resetListState()
        }
        // isFirstLoad is true exactly when a positive count was given. A null, zero or negative
        // count gives false and a limit of 20.
        uiState.value = uiState.value.copy(
            isFirstLoad = filter.count != null && (filter.count ?: 0) > 0,
            accountType = accountType,
            limit = if (filter.count != null && (filter.count ?: 0) > 0) filter.count!! else 20
        )
        // The when has no else branch, so an id that matches no filter type loads nothing and
        // leaves only the state update above.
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
        // Only already-loaded items are searched, and no request is made. As with loading, an
        // unknown id does nothing.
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
            // Card-to-card search receives only the keyword, so the filter title plays no part in
            // its matching.
            DigitalTransactionFilterType.CARD_TO_CARD.get() -> filterShaparakTransactions(keyword)
        }
    }

    fun settlementListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            settlementListPaginator.loadNextItems(isRefresh, filter)
        }
    }

    /**
     * Shares contactTransferListPaginator with fromContactListLoadNextItems.
     */
    fun toContactListLoadNextItems(
        isRefresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            contactTransferListPaginator.loadNextItems(isRefresh, filter)
        }
    }

    /**
     * Holds each list as loaded items plus a separate search-result list, together with cursors,
     * totals and loading flags per list type. The default limit of 20 matches the fallback used in
     * loadFilteredItems.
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

}
