/*
 * Requests settlement records page by page from the bill API by posting a JSON body, and keeps the
 * accumulated pages in one LiveData and the request status in another. fetchSettlements records
 * the offset, the page size and, when one is given, the filter. It then builds the body from its
 * own arguments. loadNextPage calls it again with the stored filter and a null id. A request
 * counter discards any response that a newer call has overtaken.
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

class SettlementListRepository(private val api: BillApi) {

    private val listLiveData = MutableLiveData<ArrayList<Any>>()

    private val statusLiveData = MutableLiveData<Int>()

    private var filter = TransactionFilterModel()

    private var offset = 0

    private var pageSize = 0

    private var loading = false

    private var endReached = false

    private var requestId = 0

    private fun updateList(items: ArrayList<Any>) {
        loading = false
        if (isFirstPage(offset))
            this.listLiveData.value = items
        else {
            listLiveData.value?.addAll(items)
            // Re-post the same list so observers see the appended items
            this.listLiveData.value = this.listLiveData.value
        }
        // Example: with pageSize 20, a page of 20 items keeps paging open and a page of 7 closes
        // it. The next fetch resets endReached.
        endReached = isLastPage(items)
    }

    private fun isLastPage(items: List<Any>?): Boolean {
        return items == null || items.isEmpty() || items.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    fun loadNextPage() {
        if (endReached || loading) return
        // Later pages pass a null id, so the first call's id is not sent again.
        fetchSettlements(offset + pageSize, pageSize, null, filter)
    }

    fun getList(): MutableLiveData<ArrayList<Any>> = listLiveData

    fun getStatus(): MutableLiveData<Int> = statusLiveData

    fun fetchSettlements(
        offset: Int,
        pageSize: Int,
        hash: String? = null,
        filter: TransactionFilterModel? = null
    ) {
        // Status becomes LOADING synchronously, before the coroutine starts, and the coroutine
        // sets it again.
        statusLiveData.value = RequestStatus.LOADING.get()

        this.offset = offset
        this.pageSize = pageSize

        loading = true
        endReached = false
        val request = ++requestId

        // A null filter leaves the stored one in place for loadNextPage. The body of this request,
        // however, is built from the null argument.
        filter?.let {
            this.filter = it
        }

        CoroutineScope(RequestBodyFactory.createContext(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()

            val json = JSONObject()
            // org.json removes a key whose value is null, so a missing id, amount, date or tool
            // field is left out of the body.
            json.put("id", hash)
            json.put("size", pageSize)
            json.put("offset", offset)
            json.put("fromAmount", filter?.amountFrom)
            json.put("toAmount", filter?.amountTo)
            json.put("fromDate", filter?.dateFrom)
            json.put("toDate", filter?.dateTo)
            json.put("toolCode", filter?.toolCode)
            json.put("toolId", filter?.toolId)

            val requestBody = RequestBodyFactory.createRequestBody(json)

            // The finally block clears loading as soon as the call returns or throws, unless a
            // newer request has started. A thrown exception skips the rest of the coroutine.
            val response = try {
                api.getListSettlements(requestBody)
            } finally {
                if (request == requestId) loading = false
            }
            if (request != requestId) return@launch

            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                // The response is copied into a new ArrayList, so appending later pages to the
                // stored list leaves the returned object unchanged.
                updateList(ArrayList(response))
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
