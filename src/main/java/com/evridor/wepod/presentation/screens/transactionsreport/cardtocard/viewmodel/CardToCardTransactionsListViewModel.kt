/*
 * Holds the state of a paged card-to-card transaction report and drives its loading, local search
 * and filtering. A paginator fetches pages through the use case, and its callbacks write loading,
 * failure and success into one state flow, appending each page to the items list. A refresh clears
 * the items and resets the paginator before loading again. Applying a filter triggers such a
 * refresh. Search scans only the items already loaded and stores its matches in a separate list.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.NumberUtils
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.domain.usecase.transactionreposit.TransactionsReportUseCase
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionReportUtils
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.evridor.wepod.presentation.util.formatDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CardToCardTransactionsListViewModel constructor(
    private val transactionsReportUseCase: TransactionsReportUseCase
) :
    ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * The request offset is page times pageSize, so page 2 with size 30 skips 60 rows. On success
     * the page is appended in place to the existing items list, and endReached turns true when the
     * data is null or empty.
     */
    private val paginator = UseCasePaginatorItem<ShaparakTransactionReportResponse>(
        initialKey = state.value.page,
        coroutineContext = viewModelScope,
        requestFun = { page ->
            state.value = state.value.copy(
                status = CallStatus.LOADING
            )
            transactionsReportUseCase.execute(
                offset = page * state.value.pageSize,
                size = state.value.pageSize,
                filter = state.value.filter
            )
        },
        keyFun = { state.value.page + 1 },
        responseError = { state.value = state.value.copy(status = CallStatus.FAILURE) },
        responseSuccess = { result, offset ->
            val items = state.value.items
            result.data?.let { items.addAll(it) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = result.data == null || result.data.isEmpty(),
                page = offset
            )
        },
    )

    fun loadNextItems(refresh: Boolean = false) {
        viewModelScope.launch {
            if (refresh) {
                // Items get a fresh list and page returns to 0, so keyFun, which reads
                // state.value.page, counts up from zero again.
                state.value = state.value.copy(
                    status = CallStatus.LOADING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    fun searchItems(keyword: String) {
        val results = arrayListOf<ShaparakTransactionReportResponse>()
        state.value.items.forEach {
            val bankName = BankInfoHandler.getBankName(it.destinationPan ?: "")
            val cardNumber = it.destinationCardName ?: ""
            // The amount is divided by 10 before matching, so 125000 is matched as "12500". A null
            // amount becomes the text "null".
            val amount = (it.amount?.div(10)).toString()
            val date = formatDate(it.transactionTime ?: "", "")
            val status = TransactionReportUtils.getTransferStateText(it.state)
            // Keyword digits are converted to English for the first four fields, while the status
            // is matched against the raw keyword. Any single match adds the item.
            if (
                bankName.contains(NumberUtils.convertToEnglishNumber(keyword)) or
                cardNumber.trim().contains(NumberUtils.convertToEnglishNumber(keyword)) or
                amount.contains(NumberUtils.convertToEnglishNumber(keyword)) or
                date.contains(NumberUtils.convertToEnglishNumber(keyword)) or
                status.contains(keyword)
            ) results.add(it)
        }
        state.value = state.value.copy(searchResults = results)
    }

    fun applyFilter(filter: TransactionsReportFilter) {
        // The filter is set on the current state without emitting a new value. The refresh that
        // follows reads it when building the request.
        state.value.filter = filter
        loadNextItems(true)
    }

    /**
     * Copies of this state share the same items list, because the paginator mutates that list
     * directly.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<ShaparakTransactionReportResponse> = arrayListOf(),
        val searchResults: List<ShaparakTransactionReportResponse> = listOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 30,
        var filter: TransactionsReportFilter? = null
    )
}
