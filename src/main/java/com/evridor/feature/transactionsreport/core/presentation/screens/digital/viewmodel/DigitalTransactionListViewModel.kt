package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BillReportService
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The transaction list's pages (written: the V3 view model stands in no file; V2's waits on use cases
 * whose repositories nothing implements). Rows are the account's bill with sign
 * (BillReportService.getTransactionReports: type code = the account type, offset, size, the filter's
 * dates, amounts and debtor side), page by page; a search keeps the loaded rows whose title, amount or
 * date holds the keyword.
 */
@HiltViewModel
class DigitalTransactionListViewModel @Inject constructor(
    private val service: BillReportService
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val filterType: Int = 0,
        val items: List<TransactionReportModel> = emptyList(),
        val keyword: String = "",
        val endReached: Boolean = false,
        val page: Int = 0
    ) {
        /** Whether the list of the given filter type is loading. */
        fun getStatus(filterType: Int) = this.filterType == filterType && status == CallStatus.LOADING

        val shownItems: List<TransactionReportModel>
            get() = if (keyword.isEmpty()) items else items.filter {
                it.entityTypeName.orEmpty().contains(keyword) || it.description.orEmpty().contains(keyword) ||
                        it.issuanceDate.orEmpty().contains(keyword) || it.amount?.toLong()?.toString()?.contains(keyword) == true
            }
    }

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state.asStateFlow()
    private var job: Job? = null

    /** The type, filters and account of the list loaded last (a list shown again keeps its rows for the same ones). */
    var loadedFor: Triple<Int, DigitalTransactionFilterViewModel.Filters, Int>? = null
        private set

    fun loadNextItems(filterType: Int, firstPage: Boolean, filters: DigitalTransactionFilterViewModel.Filters, accountType: Int) {
        val current = _state.value
        if (!firstPage && (current.endReached || current.status == CallStatus.LOADING)) return
        if (firstPage) {
            job?.cancel()
            loadedFor = Triple(filterType, filters.copy(), accountType)
        }
        val page = if (firstPage) 0 else current.page + 1
        val before = if (firstPage) emptyList() else current.items
        _state.value = current.copy(status = CallStatus.LOADING, filterType = filterType, items = before,
            endReached = false, page = if (firstPage) 0 else current.page)
        job = viewModelScope.launch {
            try {
                val rows = service.getTransactionReports(accountType, PAGE_SIZE, page * PAGE_SIZE, filters.copy().clearEmptyValues())
                _state.value = _state.value.copy(status = CallStatus.SUCCESS, items = before + rows.orEmpty(),
                    endReached = rows.isNullOrEmpty() || rows.size < PAGE_SIZE, page = page)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = _state.value.copy(status = CallStatus.FAILURE)
            }
        }
    }

    fun search(keyword: String) {
        _state.value = _state.value.copy(keyword = keyword)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
