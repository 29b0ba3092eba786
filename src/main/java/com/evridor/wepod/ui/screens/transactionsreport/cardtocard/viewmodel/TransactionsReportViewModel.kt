/*
 * Holds the state of a card-to-card transaction report screen in one Compose state object and
 * fills it page by page through a paginator that calls the repository. loadNextItems drives the
 * paginator and can clear the list first. applyFilter stores a filter and then forces that
 * refresh. search only narrows the items already loaded into searchResults. The paginator
 * callbacks read and write the same state.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.NumberUtils
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.repository.TransactionsReportRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class TransactionsReportViewModel(
    private val repository: TransactionsReportRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The request sends nextPage times pageSize as pageNumber, so with page 2 and size 30 the
     * repository gets 60. The next key is taken from state.page rather than from the key passed
     * in. Each success appends its items, and an empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList<ShaparakTransactionReportResponse>(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.fetchTransactionsReport(
                pageNumber = nextPage * state.pageSize,
                pageSize = state.pageSize,
                filter = state.filter
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false) {
        viewModelScope.launch {
            // On refresh the list is emptied and page set to 0 before the paginator is reset, so
            // the next request starts at the first page.
            if (refresh) {
                state = state.copy(
                    status = CallStatus.LOADING,
                    items = emptyList(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun search(keyword: String) {
        // Matches the keyword, with its digits converted to English, against the bank name from
        // destinationPan, the trimmed card name, the amount divided by 10 (125000 gives "12500"),
        // and the Persian date text.
        val searchResults = state.items.filter {
            val beneficiaryPan = BankInfoHandler.getBankName(it.destinationPan ?: "")
            val beneficiaryName = it.destinationCardName ?: ""
            beneficiaryPan.contains(NumberUtils.convertToEnglishNumber(keyword)) ||
                beneficiaryName.trim().contains(NumberUtils.convertToEnglishNumber(keyword)) ||
                (it.amount?.div(10)).toString().contains(NumberUtils.convertToEnglishNumber(keyword)) ||
                DateUtils.getPersianDateTime(it.transactionTime, "")
                    .contains(NumberUtils.convertToEnglishNumber(keyword))
        }
        state = state.copy(searchResults = searchResults)
    }

    fun applyFilter(filter: TransactionsReportFilter?) {
        // The filter is set in place rather than through copy. The refresh keeps it, because copy
        // carries the field over.
        state.filter = filter
        loadNextItems(true)
    }

    /**
     * By default status is NOTHING, page is 0 and pageSize is 30.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<ShaparakTransactionReportResponse> = emptyList(),
        val searchResults: List<ShaparakTransactionReportResponse> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 30,
        var filter: TransactionsReportFilter? = null
    )
}
