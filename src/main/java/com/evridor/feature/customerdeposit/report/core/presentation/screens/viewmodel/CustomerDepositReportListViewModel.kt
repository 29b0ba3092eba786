/*
 * Loads a customer deposit's transactions page by page and keeps a locally searchable copy of them
 * in one state flow. initPaginator must run before loadNextItems, because it creates the paginator
 * that loadNextItems drives. Each page request derives its offset from the page number and the
 * page size. Each success appends the page to the loaded transactions and re-runs listSearch with
 * the last keyword, so the visible results stay in step with the loaded data.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.toGregorianIsoEndOfDay
import com.evridor.core.common.util.toGregorianIsoStartOfDay
import com.evridor.wepod.data.model.CustomerDepositReportDetails
import com.evridor.core.data.model.CustomerDepositTransactionResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.GetCustomerDepositTransactionUseCase
import javax.inject.Inject

@HiltViewModel
class CustomerDepositReportListViewModel @Inject constructor(
    val getCustomerDepositTransactionUseCase: GetCustomerDepositTransactionUseCase
) : ViewModel() {

    /**
     * Set only by initPaginator, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerDepositReportPaginator: UseCasePaginatorItem<Int,CustomerDepositTransactionResponse>

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        var items: CustomerDepositTransactionResponse? = null,
        val listSearchResults: List<CustomerDepositReportDetails> = emptyList(),
        var loading: Boolean = false,
        var error: Boolean = false,
        val lockThePage: Boolean = false,
        val creditListId: String? = null,
        val lastKeyword: String = "",
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20
    ) {
        // Counts as success only when nothing is loading, no error is set and a response is held.
        val isSuccess get() = !loading && !error && items != null
    }

     fun initPaginator(filter:CustomerDepositsReportFilterViewModel.FilterState, depositNumber: String) {
         // The offset sent is nextPage * pageSize: with the default pageSize of 20, page 2 asks
         // for rows from 40 onward. The next key is always the stored page plus one.
         customerDepositReportPaginator = UseCasePaginatorItem(
            initialKey = 0,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.value =  state.value.copy(loading = true,error = false)
                getCustomerDepositTransactionUseCase(depositNumber,toGregorianIsoStartOfDay( filter.dateFilter.from, false),toGregorianIsoEndOfDay( filter.dateFilter.to, false),filter.fromAmount,filter.toAmount,nextPage * state.value.pageSize, state.value.pageSize )
            },
            getNextKey = { state.value.page + 1 },
            onError = {
                if (state.value.page == 0) {
                    // A failure on the first page drops any response, so the screen shows only the
                    // error.
                    state.value =  state.value.copy(
                        error = true, items = null, loading = false
                    )
                }else{
                    // Later pages keep what is already loaded and only flag the error.
                    state.value =  state.value.copy( loading = false, error = true)
                }
            },
            onSuccess = { items, newKey ->
                val newItems = if (state.value.items == null){
                        // The first page's response becomes the held response as it stands.
                        items.data!!
                    }else{
                        // Append the new page to the already loaded transactions
                        val transactions = state.value.items!!.transactions!!
                        // Appends in place to the list already held, so transactions must be a
                        // mutable list.
                        transactions.addAll(items.data!!.transactions!!)
                        state.value.items!!.copy(transactions = transactions)
                    }
                state.value =  state.value.copy(
                        items = newItems,
                            loading = false,
                        error = false,
                            endReached = items.data?.transactions.isNullOrEmpty(),
                            page = newKey
                    )
                listSearch(state.value.lastKeyword)
            }
        )
    }

    /**
     * With firstPage set, clears the loaded data and resets the paginator before requesting page
     * 0.
     */
    fun loadNextItems(firstPage:Boolean) {
        viewModelScope.launch {
            if (firstPage) {
                state.value =  state.value.copy(
                    items = null,
                    loading = true,
                    endReached = false,
                    page = 0
                )
                customerDepositReportPaginator.reset()
            }

            // When the page is locked and exactly one full page is loaded, no further page is
            // requested.
            if (state.value.items?.transactions?.size == state.value.pageSize && state.value.lockThePage)
                return@launch

            customerDepositReportPaginator.loadNextItems()

        }
    }

    fun listSearch(keyword: String){
        // An empty keyword shows every loaded transaction, or an empty list if nothing is loaded.
        if (keyword.isEmpty()){
            state.value = state.value.copy(
                listSearchResults = state.value.items?.transactions ?: emptyList(),
                lastKeyword = keyword
            )
        }else{
            // Matches against the amount divided by 10, or the Persian date text joined with " -
            // ". The keyword's digits are first converted to English digits. For example, keyword
            // "۱۲۵" becomes "125" and matches an amount of 125000.
            state.value = state.value.copy(
                listSearchResults = state.value.items?.transactions?.filter {
                    (it.amount/10).toString().contains(PersianUtil.convertToEnglishNumber(keyword)) ||
                            (getPersianDateTime(it.date," - ")).contains(PersianUtil.convertToEnglishNumber(keyword))
                } ?: mutableListOf(),
                lastKeyword = keyword
            )
        }
    }

    /**
     * Restores default state only; the paginator and its key are left unchanged.
     */
    fun reset(){
        state.value = ScreenState()
    }

}
