/*
 * Drives a paged settlements list that can be narrowed by keyword, keeping every value in one
 * ScreenState flow. The paginator asks the use case for each page, appends the rows and then
 * reruns search with the last keyword and filter type, so searchResults follows every loaded page.
 * getDetails and loadNextItems with reset both rewrite the state before resetting the paginator,
 * because onRequest reads page size, filter, id and delay from the state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.domain.usecase.transactionreposit.GetListSettlementsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import y5.DigitalTransactionStatusHelper
import y5.TransactionListContract

class SettlementListViewModel(
    private val getListSettlementsUseCase: GetListSettlementsUseCase
) : ViewModel(),
    TransactionListContract {

    /**
     * Every change replaces the value with a copy, so collectors of stateFlow see each step.
     */
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val stateFlow get() = state

    /**
     * Each request uses offset nextPage times pageSize; page 2 with pageSize 20 asks from offset
     * 40. getNextKey ignores the key it is given and uses the stored page plus one.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            getListSettlementsUseCase.getSettlements(
                state.value.pageSize,
                nextPage * state.value.pageSize,
                state.value.filter,
                state.value.id,
                state.value.delayMillis
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { resource: Resource.Success<java.util.ArrayList<SettlementsResponseModel>>, nextKey: Int ->
            val items = state.value.items
            items.addAll(resource.data ?: java.util.ArrayList())
            state.value = state.value.copy(
                items = items,
                status = CallStatus.SUCCESS,
                endReached = resource.data == null || resource.data!!.isEmpty(),
                page = nextKey
            )

            search(state.value.lastKeyword, state.value.filterType)
        }
    )

    /**
     * A row matches when its toolId, its amount divided by ten or its formatted request date
     * contains the keyword with its digits converted to English. A row also matches when its
     * status display text contains the raw keyword. If filterType contains the keyword, every row
     * matches, so an empty keyword returns all loaded rows.
     */
    override fun search(keyword: String, filterType: String) {
        val searchResults = ArrayList<SettlementsResponseModel>()
        state.value.items.forEach {
            if (it.toolId.toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                (it.amount?.div(10)).toString().contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                DateFormatter.format(
                    it.requestDate,
                    " - "
                ).contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                filterType.contains(keyword) ||
                DigitalTransactionStatusHelper.toDisplayText(
                    DigitalTransactionStatusHelper.fromCode(
                        it.status?.toInt()
                    )
                )
                    .contains(keyword)
            ) {
                searchResults.add(it)
            }
        }
        state.value = this.state.value.copy(
            searchResults = searchResults,
            lastKeyword = keyword,
            filterType = filterType
        )
    }

    /**
     * Switches to a lookup of one record by id: the page size is 1, the filter is cleared and the
     * delay is passed on to the use case.
     */
    override fun getDetails(id: String?, delayMillis: Long) {
        viewModelScope.launch {
            state.value = this@SettlementListViewModel.state.value.copy(
                status = CallStatus.NOTHING,
                items = ArrayList(),
                searchResults = listOf(),
                endReached = false,
                id = id,
                page = 0,
                delayMillis = delayMillis,
                pageSize = 1,
                filter = null
            )
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    /**
     * Without reset, this only asks for the next page under the current filter and size. With
     * reset, it starts a fresh list of 20-row pages from page 0 with a deep copy of the filter.
     */
    override fun loadNextItems(reset: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            if (reset) {
                state.value = this@SettlementListViewModel.state.value.copy(
                    status = CallStatus.NOTHING,
                    items = ArrayList(),
                    searchResults = listOf(),
                    endReached = false,
                    id = null,
                    page = 0,
                    pageSize = 20,
                    filter = filter.deepCopy()
                )

                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * The filter is null after getDetails, so a new default Filters is returned then.
     */
    override fun getFilter(): DigitalTransactionFilterViewModel.Filters {
        return state.value.filter ?: DigitalTransactionFilterViewModel.Filters()
    }

    override fun getState(): Any {
        return state.value
    }

    override fun getStatus(): CallStatus {
        return state.value.status
    }

    /**
     * Holds the loaded rows, the last search and its results, and the inputs for the next request.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<SettlementsResponseModel> = ArrayList(),
        val searchResults: List<SettlementsResponseModel> = listOf(),
        val endReached: Boolean = false,
        val id: String? = null,
        val lastKeyword: String = "",
        val filterType: String = "",
        val page: Int = 0,
        val delayMillis : Long = 0,
        val pageSize: Int = 20,
        val filter: DigitalTransactionFilterViewModel.Filters? = DigitalTransactionFilterViewModel.Filters()
    )
}
