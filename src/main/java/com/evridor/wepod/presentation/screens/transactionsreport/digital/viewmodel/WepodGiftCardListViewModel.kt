/*
 * Loads gift card invoices page by page and filters the loaded items locally by keyword. The
 * paginator asks the use case for one page, using the page size and an offset built from the
 * screen state. One MutableStateFlow holds all state. The paginator callbacks set the status,
 * append items, advance the page and then rerun the last search so searchResults matches the items
 * loaded so far. A refresh clears the state and resets the paginator before it loads.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetGiftCardsInvoicesUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel.Filters
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.evridor.wepod.presentation.util.formatDateWithSeparator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transactionlist.DigitalTransactionStatusHelper
import transactionlist.TransactionListContract

@HiltViewModel
class WepodGiftCardListViewModel @Inject constructor(
    private val getGiftCardsInvoicesUseCase: GetGiftCardsInvoicesUseCase
) : ViewModel(), TransactionListContract {


    val screenState = MutableStateFlow(ScreenState())

    /**
     * The offset is page times pageSize, so page 2 with pageSize 20 requests offset 40. getNextKey
     * ignores its argument and always returns the stored page plus one. onSuccess appends into the
     * existing items list object. It sets endReached when a page's data is null or empty.
     */
    private val paginator = UseCasePaginatorItem(
        viewModelScope = viewModelScope,
        initialKey = screenState.value.page,
        requestUseCase = { page ->
            screenState.value = screenState.value.copy(status = CallStatus.LOADING)
            getGiftCardsInvoicesUseCase(
                screenState.value.pageSize,
                page * screenState.value.pageSize,
                screenState.value.filter
            )
        },
        getNextKey = { screenState.value.page + 1 },
        onError = { screenState.value = screenState.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { items, newKey ->
            val itemsList = screenState.value.items
            items.data?.apply { itemsList.addAll(this) }
            screenState.value = screenState.value.copy(
                status = CallStatus.SUCCESS,
                items = itemsList,
                endReached = items.data.isNullOrEmpty(),
                page = newKey
            )
            search(screenState.value.lastKeyword, screenState.value.filterType)
        }
    )


    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<GiftCardInvoiceResponse> = arrayListOf(),
        val searchResults: List<GiftCardInvoiceResponse> = listOf(),
        val endReached: Boolean = false,
        val lastKeyword: String = "",
        val filterType: String = "",
        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: Filters = Filters()
    )

    override fun getStatus(): CallStatus = screenState.value.status

    override fun getState(): ScreenState = screenState.value

    override fun getFilter() = screenState.value.filter

    override fun loadItems(refresh: Boolean, filter: Filters) {
        viewModelScope.launch {
            if (refresh) {
                // Page 0 must be stored before paginator.reset and loadNext, so the first request
                // starts at offset 0. The filter is deep-copied, so later edits to the caller's
                // Filters do not change this request.
                screenState.value = screenState.value.copy(
                    status = CallStatus.NOTHING,
                    items = arrayListOf(),
                    searchResults = listOf(),
                    endReached = false,
                    page = 0,
                    filter = filter.deepCopy()
                )
                paginator.reset()
            }
            paginator.loadNext()
        }
    }

    override fun search(keyword: String, filterType: String) {
        val result: ArrayList<GiftCardInvoiceResponse> = arrayListOf()
        // An item matches in any of four cases: totalAmount divided by 10 contains the keyword
        // converted to English digits (50000 gives "5000", which matches "500"), the date
        // formatted with " - " contains it, filterType contains the raw keyword, or the status
        // text contains it. An empty keyword matches every item.
        screenState.value.items.forEach { item ->
            if (item.totalAmount?.div(10).toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                item.issuanceDate.formatDateWithSeparator(" - ").contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                filterType.contains(keyword) ||
                DigitalTransactionStatusHelper.statusText(
                    DigitalTransactionStatusHelper.digitalTransactionStatus(item.status, false)
                ).contains(keyword)
            ) {
                result.add(item)
            }
        }
        // The keyword and filterType are kept so onSuccess can reapply the search after each new
        // page.
        screenState.value =
            screenState.value.copy(searchResults = result, lastKeyword = keyword, filterType = filterType)
    }
}
