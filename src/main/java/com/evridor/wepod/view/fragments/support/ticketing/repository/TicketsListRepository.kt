/*
 * Loads the user's ticket list page by page, with an optional search query. loadTickets records
 * the paging values and query, marks a request as running and tags it with a fresh requestId. Only
 * the response whose id still matches requestId updates tickets or clears loading, so an older
 * search cannot overwrite a newer one. loadMore requests the next page with the stored query.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketsListRepository(
    private val api: TicketingApi
) {

    private var offset = 0
    private var pageSize = 0
    private var lastPage = false
    private var loading = false
    private var query: String? = null
    /**
     * Counts loadTickets calls; the latest value identifies the only request whose result is
     * applied.
     */
    private var requestId = 0
    val status = MutableLiveData<Int>()
    val tickets = MutableLiveData<ArrayList<Any>?>()

    private fun updateTickets(newTickets: ArrayList<Any>) {
        loading = false
        if (isFirstPage(offset)) {
            tickets.value = newTickets
        } else {
            tickets.value?.addAll(newTickets)
            tickets.value = tickets.value
        }
        lastPage = isLastPage(newTickets)
    }

    // Requests the next page unless the last page was reached or a request is running.
    fun loadMore() {
        if (!lastPage && !loading) {
            loadTickets(offset + pageSize, pageSize, query)
        }
    }

    fun loadTickets(offset: Int, pageSize: Int, query: String? = null) {
        this.offset = offset
        this.pageSize = pageSize
        this.query = query
        loading = true
        lastPage = false
        // The id is captured before launching, so each coroutine compares against the counter as
        // it was when that request started.
        val id = ++requestId

        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            api.getUserTickets(offset, pageSize, query)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // For example, with calls 1 and 2 both pending, response 1 arrives with requestId
                // 2, so it sets CALL_SUCCESS but leaves tickets and loading untouched.
                if (id == requestId) updateTickets(it.tickets)
            } ?: let {
                // A stale failure leaves loading set, because the newer request is still running.
                if (id == requestId) loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun isFirstPage(offset: Int) = offset == 0

    private fun isLastPage(list: List<Any>?) = list == null || list.isEmpty() || list.size < pageSize
}
