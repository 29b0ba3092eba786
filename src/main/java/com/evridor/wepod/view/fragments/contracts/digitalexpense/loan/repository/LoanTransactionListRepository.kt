/*
 * Loads a loan's transactions page by page into one LiveData list, with status tracking each
 * request. load records the page size, offset and loan id, and loadMore and refresh reuse them. A
 * first page replaces the list, while later pages are appended to it. A request counter drops
 * responses from calls overtaken by a newer load, and isEndReached stops loadMore once a short or
 * empty page arrives.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanTransactionModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanTransactionListRepository(private val api: LoanApi) {

    var items = MutableLiveData<ArrayList<LoanTransactionModel>?>()
        private set

    var status = MutableLiveData<Int>()
        private set

    private var loanId: Long = 0

    private var offset: Int = 0

    private var pageSize: Int = 0

    private var isEndReached: Boolean = false

    private var isLoading: Boolean = false

    @Volatile
    private var requestId: Int = 0

    private fun onListLoaded(list: ArrayList<LoanTransactionModel>) {
        this.isLoading = false
        if (this.isFirstPage(offset))
            items.postValue(list)
        else {
            // Later pages are added to the list the LiveData already holds, and that same list is
            // posted again so observers see the appended items.
            items.value?.addAll(list)
            items.postValue(items.value)
        }
        this.isEndReached = this.isLastPage(list)
    }

    fun loadMore() {
        if (!isEndReached && !isLoading) {
            load(pageSize, offset + pageSize, loanId)
        }
    }

    fun load(pageSize: Int, offset: Int, loanId: Long) {

        this.pageSize = pageSize
        this.offset = offset
        this.loanId = loanId
        isLoading = true
        isEndReached = false
        // Each load takes a new id. A response whose id is no longer the latest is discarded
        // below, and only the latest request clears isLoading.
        val request = ++requestId

        CoroutineScope(RequestHelper.createContext(status)).launch {
            try {
                status.postValue(RequestStatus.LOADING.get())

                val response = api.getLoanList(
                    loanId,
                    pageSize,
                    offset
                )

                if (request != requestId) return@launch

                if (response == null) {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                } else {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    onListLoaded(response)
                }
            } finally {
                if (request == requestId) isLoading = false
            }
        }
    }

    fun refresh() {
        clearList()
        load(pageSize, 0, loanId)
    }

    fun clearList(){
        items.setValue(null)
        items.postValue(items.value)
    }


    /**
     * A page shorter than pageSize ends paging: with pageSize 20, a page of 15 sets isEndReached,
     * while a full page of 20 lets loadMore request offset + 20.
     */
    private fun isLastPage(list: List<LoanTransactionModel>?): Boolean =
        (list == null || list.isEmpty() || pageSize > list.size)

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
