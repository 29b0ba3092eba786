/*
 * Pages through credit invoices for a transaction report, optionally scoped to an entityId, and
 * exposes the collected rows and the request state as LiveData. fetchPage stores the offset, the
 * caller's page size, the entityId and any filter it is given. It then posts a JSON body to
 * getCreditInvoiceList in a coroutine. A non-null response is copied and handed to applyPage,
 * which replaces the list at offset 0 and appends to it otherwise. loadMore replays the stored
 * filter and entityId at offset plus page size.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreditTransactionListRepository(
    private val api: BillApi
) {
    val transactionList = MutableLiveData<ArrayList<Any>>()
    val requestStatus = MutableLiveData<Int>()
    private var filter = TransactionFilterModel()
    /**
     * Overwritten by every fetchPage, so leaving out the argument sets it to null for later
     * loadMore calls as well.
     */
    private var entityId: String? = null
    private var offset = 0
    private var pageSize = 0
    private var isLoading = false
    private var reachedEnd = false

    fun loadMore() {
        if (!reachedEnd && !isLoading) {
            // Passes the stored filter explicitly, so each following page's body carries the same
            // filter fields as the earlier pages.
            fetchPage(offset + pageSize, pageSize, filter, entityId)
        }
    }

    fun fetchPage(
        newOffset: Int, newPageSize: Int, newFilter: TransactionFilterModel? = null,
        entityId: String? = null
    ) {
        // A null filter leaves the stored one in place for loadMore, but the body below is built
        // from newFilter, not from the stored field.
        if (newFilter != null) {
            filter = newFilter
        }
        this.entityId = entityId
        offset = newOffset
        pageSize = newPageSize
        isLoading = true
        reachedEnd = false
        CoroutineScope(RequestBodyFactory.contextOf(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val requestBody = JSONObject().run {
                put("size", newPageSize)
                put("offset", newOffset)
                // With a null newFilter these values are null, and org.json's put removes a key
                // when its value is null, so the body then carries only size, offset and any
                // entityId.
                put("invoiceId", newFilter?.invoiceId)
                put("fromDate", newFilter?.dateFrom)
                put("toDate", newFilter?.dateTo)
                put("fromAmount", newFilter?.amountFrom)
                put("toAmount", newFilter?.amountTo)
                put("transactionReference", newFilter?.transactionReference)
                put("entityId", entityId)
                RequestBodyFactory.createBody(this)
            }
            val response = api.getCreditInvoiceList(requestBody)
            if (response != null) {
            requestStatus.value = RequestStatus.CALL_SUCCESS.get()
            // Copying into a new ArrayList gives applyPage a mutable list that later pages are
            // appended to.
            applyPage(ArrayList(response))
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun applyPage(list: ArrayList<Any>) {
        isLoading = false
        if (isFirstPage(offset)) {
            transactionList.value = (list)
        } else {
            transactionList.value?.addAll(list)
            // Setting the same list again triggers observers after the in-place addAll.
            transactionList.value = (transactionList.value)
        }
        reachedEnd = isEndOfList(list)
    }

    /**
     * Example: newPageSize 10 with 10 rows returned keeps paging open, while 3 rows sets
     * reachedEnd.
     */
    private fun isEndOfList(newItems: List<Any>?): Boolean =
        newItems == null || newItems.isEmpty() || newItems.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
