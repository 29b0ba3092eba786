/*
 * Loads transfers received from contacts one page at a time through a use case, keeps them in one
 * state flow, and narrows them with a search keyword. Callers start a filtered list with
 * loadNextItems or fetch one record with getDetails. Both methods clear the state before loading.
 * After each successful page, the new items are appended and the stored keyword and filter type
 * are applied again.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.domain.usecase.transactionreposit.GetTransferFromContactToMeListUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel.Filters
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import digitaltransactions.DigitalTransactionStatusHelper
import digitaltransactions.TransactionListContract

class TransferFromContactViewModel constructor(
    private val useCase: GetTransferFromContactToMeListUseCase
) : ViewModel(), TransactionListContract {

    /**
     * The paginator callbacks, the search filter and the contract getters all read this state.
     */
    val stateFlow = MutableStateFlow(ScreenState())

    /**
     * id, delayMillis and filter are the request parameters. lastKeyword and filterType keep the
     * last search so it can be applied again.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<TransferFromContactResponse> = arrayListOf(),
        val searchResults: List<TransferFromContactResponse> = emptyList(),
        val endReached: Boolean = false,
        val id: String? = null,
        val lastKeyword: String = "",
        val filterType: String = "",
        val delayMillis: Long = 0,
        val page: Int = 0,
        val pageSize: Int = 20,
        val filter: Filters? = Filters()
    )

    /**
     * Request offsets are page * pageSize, so page 2 with pageSize 20 asks for index 40. Null or
     * empty data sets endReached. onSuccess appends to the existing items list before copying it
     * into the state.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = stateFlow.value.page,
        scope = viewModelScope,
        requestFlow = { page ->
            stateFlow.value = stateFlow.value.copy(status = CallStatus.LOADING)
            useCase.getList(
                count = stateFlow.value.pageSize,
                index = page * stateFlow.value.pageSize,
                filters = stateFlow.value.filter,
                id = stateFlow.value.id,
                delayMillis = stateFlow.value.delayMillis,
            )
        },
        getNextKey = { stateFlow.value.page + 1 },
        onError = { stateFlow.value = stateFlow.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { resource, page ->
            val items = stateFlow.value.items
            items.addAll(resource.data ?: listOf())
            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                page = page,
                endReached = resource.data.isNullOrEmpty()
            )
            applySearchFilter(stateFlow.value.lastKeyword, stateFlow.value.filterType)
        }
    )

    // Matches the keyword against amount, date, filter type and status title
    override fun applySearchFilter(keyword: String, filterType: String) {
        // The amount divided by ten and the formatted date are compared with the keyword converted
        // to English digits. The filter type and the status title are compared with the keyword
        // unchanged. A keyword contained in filterType keeps every item.
        val filteredItems = stateFlow.value.items.filter { item ->
            item.amount?.div(10).toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                    DateFormatter.formatDate(item.date, " - ")
                        .contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                    filterType.contains(keyword) ||
                    DigitalTransactionStatusHelper.getStatusTitle(
                        if (item.isSuccess) DigitalTransactionStatus.SUCCESS else DigitalTransactionStatus.FAILURE
                    ).contains(keyword)
        }
        // Storing the keyword and type lets onSuccess apply them again to later pages.
        stateFlow.value =
            stateFlow.value.copy(
                searchResults = filteredItems,
                lastKeyword = keyword,
                filterType = filterType
            )
    }

    /**
     * Clears items and sets pageSize 1 with a null filter, so the request index equals the page
     * number.
     */
    override fun getDetails(id: String, delayMillis: Long) {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(
                status = CallStatus.NOTHING, items = ArrayList(), searchResults = emptyList(), endReached = false,
                id = id, delayMillis = delayMillis, page = 0, pageSize = 1, filter = null
            )
            // The state is replaced before these calls, so the request lambda reads the new id,
            // pageSize and filter.
            paginator.reset()
            paginator.loadNextPage()
        }
    }

    override fun loadNextItems(refresh: Boolean, filter: Filters) {
        viewModelScope.launch {
            // Refresh restores pageSize 20, drops the id and stores a copy of the given filter.
            // Without refresh, the next page uses the current parameters.
            if (refresh) {
                stateFlow.value = stateFlow.value.copy(
                    status = CallStatus.NOTHING, items = ArrayList(), searchResults = emptyList(), endReached = false,
                    id = null, page = 0, pageSize = 20, filter = filter.copy()
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    /**
     * Returns a default Filters when the state holds null, as it does after getDetails.
     */
    override fun getFilter(): Filters = stateFlow.value.filter ?: Filters()

    override fun getState(): ScreenState = stateFlow.value

    override fun getStatus(): CallStatus = stateFlow.value.status
}
