/*
 * Loads transfer-to-contact transactions page by page through a paginator, holds them in a single
 * state flow, and derives keyword search results from the items loaded so far. loadNextItems
 * starts or continues a filtered list, while getDetails resets the state to fetch one page of size
 * one for a given id with no filter. Each successful page is appended to items, and filterContacts
 * runs again with the stored keyword and filter type, so searchResults stay in step with the
 * loaded data.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferToContactsUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transactionlist.DigitalTransactionStatusHelper
import transactionlist.TransactionListContract

class TransferToContactListViewModel(
    private val getTransferToContactsUseCase: GetTransferToContactsUseCase,
) : ViewModel(), TransactionListContract {

    /**
     * Holds the list and detail request settings. pageSize is 20 for list mode and 1 after
     * getDetails, and filter is null only in detail mode.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<FilterTransferContactsResponse> = ArrayList(),
        val searchResults: List<FilterTransferContactsResponse> = emptyList(),
        val endReached: Boolean = false,
        val id: String? = null,
        val lastKeyword: String = "",
        val filterType: String = "",
        val delayMillis: Long = 0,

        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: DigitalTransactionFilterViewModel.Filters? = DigitalTransactionFilterViewModel.Filters(),
    )

    /**
     * Callers can read and collect the state, but only this view model replaces it.
     */
    var stateFlow = MutableStateFlow(ScreenState())
        private set

    override fun filterContacts(keyword: String, filterType: String) {
        // Digits in the keyword are converted to English digits before matching names, amount and
        // date, but the status title and filter type are checked against the raw keyword. Amount
        // is divided by 10 first, so an amount of 50000 matches the keyword 5000. When filterType
        // contains the keyword, every item matches.
        val searchResults = stateFlow.value.items.filter { filteredItem ->
            filteredItem.destContact?.firstName.toString()
                .contains(NumberConverter.convertToEnglishNumber(keyword))
                    || filteredItem.destContact?.lastName.toString()
                .contains(NumberConverter.convertToEnglishNumber(keyword))
                    || (filteredItem.amount / 10).toString()
                .contains(NumberConverter.convertToEnglishNumber(keyword))
                    || (DateFormatter.format(filteredItem.date, " - ")
                .contains(NumberConverter.convertToEnglishNumber(keyword)))
                    || filterType.contains(keyword)
                    || DigitalTransactionStatusHelper.statusTitle(
                if (filteredItem.isSuccess == true && !filteredItem.isCanceled)
                    DigitalTransactionStatus.SUCCESS
                else DigitalTransactionStatus.FAILURE
            ).contains(keyword)
        }

        // Keyword and filter type are saved so that onSuccess can apply the same search to newly
        // loaded pages.
        stateFlow.value = stateFlow.value.copy(
            searchResults = searchResults,
            lastKeyword = keyword,
            filterType = filterType
        )
    }

    override fun getDetails(id: String, delayMillis: Long) {
        viewModelScope.launch {
            // With pageSize 1 and page 0, the request offset is 0 and at most one record is asked
            // for by id.
            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.NOTHING,
                items = arrayListOf(),
                searchResults = emptyList(),
                endReached = false,
                id = id,
                delayMillis = delayMillis,
                page = 0,
                pageSize = 1,
                filter = null
            )
            // The reset must come before loadPage so that loading restarts from page zero rather
            // than continuing the previous list.
            paginator.reset()
            paginator.loadPage()
        }
    }

    override val status: CallStatus
        get() = stateFlow.value.status

    override fun getState(): Any = stateFlow.value

    override fun loadNextItems(
        refresh: Boolean,
        filter: DigitalTransactionFilterViewModel.Filters
    ) {
        viewModelScope.launch {
            // Without refresh, the current filter, page and items are kept, and only the next page
            // is requested.
            if (refresh) {
                stateFlow.value = stateFlow.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    searchResults = emptyList(),
                    endReached = false,
                    id = null,
                    page = 0,
                    pageSize = 20,
                    filter = filter.duplicate()
                )
                paginator.reset()
            }
            paginator.loadPage()
        }
    }

    /**
     * Each load sets LOADING and asks for pageSize records at offset page times pageSize, so page
     * 2 with size 20 starts at 40. On success, the data is appended, and endReached becomes true
     * when the data is null or empty.
     */
    private val paginator = UseCasePaginatorItem(
        stateFlow.value.page,
        viewModelScope,
        onLoadPage = { page ->
            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.LOADING
            )
            getTransferToContactsUseCase.execute(
                stateFlow.value.pageSize,
                page * stateFlow.value.pageSize,
                stateFlow.value.filter,
                stateFlow.value.id,
                stateFlow.value.delayMillis
            )
        },
        // The next page follows the page stored in the state, not the loaded result
        getNextItem = { stateFlow.value.page + 1 },
        onError = {
            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { items, newPage ->
            val current = stateFlow.value.items
            items.data?.let { current.addAll(it) }

            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.SUCCESS,
                items = current,
                endReached = items.data?.isEmpty() ?: true,
                page = newPage,
            )

            filterContacts(stateFlow.value.lastKeyword, stateFlow.value.filterType)
        }
    )

    /**
     * In detail mode the filter is null, so a default Filters is returned instead.
     */
    override fun getFilter(): DigitalTransactionFilterViewModel.Filters =
        stateFlow.value.filter ?: DigitalTransactionFilterViewModel.Filters()
}
