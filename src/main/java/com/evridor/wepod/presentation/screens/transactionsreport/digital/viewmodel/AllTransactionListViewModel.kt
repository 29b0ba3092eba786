/*
 * Loads transaction bills page by page from a use case into one state flow and filters the loaded
 * rows locally by keyword. loadNextItems can first reset the state and the paginator, then asks
 * the paginator for the next page. The paginator's request reads account type, page size and
 * filter from the current state. Its success handler appends the rows, records the page and reruns
 * the last search, so searchResults stay in step with items.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.domain.usecase.transactionreposit.GetAccountBillWithSignUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import transactionlist.TransactionListContract

class AllTransactionListViewModel(
    private val getAccountBillWithSignUseCase: GetAccountBillWithSignUseCase
) : ViewModel(), TransactionListContract {
    /**
     * The screen reads all of its state from this flow, and only this class can assign it.
     */
    var flow = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<TransactionReportModel> = arrayListOf(),
        val searchResults: List<TransactionReportModel> = emptyList(),
        val lastKeyword: String = "", val endReached: Boolean = false,
        val page: Int = 0, val pageSize: Int = 20,
        val accountType: Int = 0,
        val filter: DigitalTransactionFilterViewModel.Filters = DigitalTransactionFilterViewModel.Filters()
    )

    /**
     * Each page is requested at offset page * pageSize, so page 2 with a page size of 20 asks for
     * rows starting at 40. endReached becomes true once a page comes back null or empty.
     */
    private val paginator = UseCasePaginatorItem(
        initialPage = flow.value.page,
        scope = viewModelScope,
        createCall = { page ->
            flow.value = flow.value.copy(status = CallStatus.LOADING)
            getAccountBillWithSignUseCase.execute(
                accountType = flow.value.accountType,
                pageSize = flow.value.pageSize,
                offset = page * flow.value.pageSize,
                filters = flow.value.filter
            )
        },
        // The next page is derived from the state, not from the loaded result
        getNextKey = { flow.value.page + 1 },
        onError = { _ -> flow.value = flow.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { result, page ->
            val items = flow.value.items
            result.data?.let { items.addAll(it) }
            flow.value = flow.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = result.data.isNullOrEmpty(),
                page = page
            )
            search(flow.value.lastKeyword, "")
        }
    )

    /**
     * The state is cleared and the new filter stored before the paginator is reset. That way the
     * next request is built from page 0 and the new filter.
     */
    override fun loadNextItems(shouldReset: Boolean, filter: DigitalTransactionFilterViewModel.Filters) {
        viewModelScope.launch {
            if (shouldReset) {
                flow.value = flow.value.copy(
                    status = CallStatus.NOTHING,
                    items = ArrayList(),
                    searchResults = emptyList(),
                    endReached = false,
                    page = 0,
                    filter = filter.toFilters()
                )
                paginator.reset()
            }
            paginator.loadNext()
        }
    }

    /**
     * The keyword's digits are converted with NumberConverter before matching against the entity
     * type name, the amount divided by 10 and the formatted issuance date. For example, an amount
     * of 12500 is shown as 1250, so the keyword 125 matches it. An empty keyword returns every
     * loaded item.
     */
    override fun search(keyword: String, filterType: String) {
        val searchResults = if (keyword.isEmpty())
            flow.value.items
        else
            flow.value.items.filter {
                "${it.entityTypeName}".contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                        "${it.amount?.div(10)}".contains(NumberConverter.convertToEnglishNumber(keyword)) ||
                        DateFormatter.formatDate(it.issuanceDate, " - ")
                            .contains(NumberConverter.convertToEnglishNumber(keyword))
            }
        flow.value = flow.value.copy(searchResults = searchResults, lastKeyword = keyword)
    }

    /**
     * Returns the whole ScreenState, typed as Any.
     */
    override fun getState(): Any = flow.value

    override fun getFilter() = flow.value.filter

    override fun getStatus(): CallStatus = flow.value.status

    /**
     * The account type is read when each page request is built, so a change applies from the next
     * load onward.
     */
    fun setAccountType(accountType: Int) {
        flow.value = flow.value.copy(accountType = accountType)
    }
}
