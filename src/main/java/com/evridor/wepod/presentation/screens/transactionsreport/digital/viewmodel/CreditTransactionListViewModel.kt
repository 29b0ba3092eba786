/*
 * Loads credit invoices page by page into one MutableStateFlow and keeps a keyword-filtered view
 * of them for the screen. Every load goes through the paginator: its request step marks the state
 * LOADING and asks the use case for pageSize items from offset page times pageSize. Its success
 * step appends the page, advances page and reruns the last search, while its error step marks
 * FAILURE. getDetails and a from-first loadNextItems both clear the list and reset the paginator
 * before loading, differing in page size, id and filter.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.domain.usecase.transactionreposit.GetCreditInvoiceListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transactionlist.DigitalTransactionStatusHelper
import transactionlist.TransactionListContract

class CreditTransactionListViewModel(
    private val getCreditInvoiceListUseCase: GetCreditInvoiceListUseCase
) : ViewModel(), TransactionListContract {

    /**
     * The paginator lambdas read page, pageSize, filter, id and delayMillis from here on each
     * request, so those fields must be set before a load starts.
     */
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * The request offset is nextPage times pageSize, so page 2 with pageSize 20 asks from offset
     * 40; the success step appends into the existing items list and sets endReached once a page
     * comes back null or empty.
     */
    private val paginator = UseCasePaginatorItem(
        initialPage = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            getCreditInvoiceListUseCase.execute(
                state.value.pageSize, nextPage * state.value.pageSize,
                state.value.filter,id=state.value.id,delayMillis = state.value.delayMillis
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { data, newKey ->
            val newItems = state.value.items
            (data.data as ArrayList<CreditInvoiceResponseModel>?)?.let { newItems.addAll(it) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = newItems,
                endReached = (data.data as Collection<*>?).isNullOrEmpty(),
                page = newKey
            )
            filterItems(keyword = state.value.lastKeyword, filterType = state.value.filterType)
        })


    // Keeps the items whose amount, date, filter type or status title contain the keyword
    override fun filterItems(keyword: String, filterType: String) {
        // The keyword is converted to English digits only for the amount and date checks;
        // filterType and the status title are compared with the raw keyword.
        val result: MutableList<CreditInvoiceResponseModel> = mutableListOf()
        state.value.items.forEach {
            // An empty keyword matches every item, because contains with an empty string is true,
            // so the search results then equal the full list.
            if ((it.totalAmount / 10).toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                DateFormatter.formatDate(it.date, " - ")
                    .contains(NumberConverter.convertToEnglishNumber(keyword)) || filterType.contains(keyword) ||
                DigitalTransactionStatusHelper.getStatusTitle(
                    DigitalTransactionStatusHelper.getStatus(
                        it.paymentStatus,
                        isCanceled = it.isCanceled()
                    )
                ).contains(keyword)
            ) {
                result.add(it)
            }
        }
        // Keyword and filterType are kept so the success step can reapply the same search after
        // each new page arrives.
        state.value = state.value.copy(searchResults = result, lastKeyword = keyword, filterType = filterType)
    }

            /**
             * The mutable flow itself is returned, so a caller can also write to the state.
             */
            fun getStateFlow(): MutableStateFlow<ScreenState> {
                    return state
                }

                 override fun getDetails(id:String?,delayMillis: Long) {
                       viewModelScope.launch {
                        // Looking up by id uses pageSize 1 and no filter, so the first request
                        // asks for one item from offset 0.
                        state.value = state.value.copy(
                            status = CallStatus.NOTHING,
                            items = arrayListOf(),
                            searchResults = listOf(),
                            endReached = false,
                            page = 0,
                            id=id,
                            delayMillis= delayMillis,
                            pageSize = 1,
                            filter = null
                        )
                        // Resetting first makes the paginator start again from its initial key
                        // rather than the last loaded page.
                        paginator.reset()
                        paginator.loadNextItems()
                    }
                }

         override fun loadNextItems(shouldLoadFromFirst: Boolean,filter:DigitalTransactionFilterViewModel.Filters) {
            viewModelScope.launch {
                // Without shouldLoadFromFirst, loading continues from the current page with the
                // stored filter and the given filter is ignored.
                if (shouldLoadFromFirst) {
                    state.value = state.value.copy(
                        status = CallStatus.NOTHING,
                        items = arrayListOf(),
                        searchResults = listOf(),
                        endReached = false,
                        page = 0,
                        id=null,
                        pageSize = 20,
                        filter = filter.deepCopy()
                    )
                    paginator.reset()
                }
                paginator.loadNextItems()
            }
        }

         override fun getFilter(): DigitalTransactionFilterViewModel.Filters {
                        // A null filter, as left by getDetails, yields a new default Filters
                        // instead.
                        return if (state.value.filter == null) DigitalTransactionFilterViewModel.Filters() else state.value.filter as DigitalTransactionFilterViewModel.Filters
                    }

                override fun getState(): Any {
                        return state.value
                      }

         override fun getStatus(): CallStatus {
                       return state.value.status
                     }
    /**
     * All screen data in one immutable snapshot; each change replaces it through copy so
     * collectors of the flow see a new value.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<CreditInvoiceResponseModel> = arrayListOf(),
        val searchResults: List<CreditInvoiceResponseModel> = listOf(),
        val endReached: Boolean = false,
        val id: String? = null,
        val lastKeyword: String = "",
        val filterType: String = "",
        val delayMillis : Long=0,
        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: DigitalTransactionFilterViewModel.Filters? = DigitalTransactionFilterViewModel.Filters()
    )
}
