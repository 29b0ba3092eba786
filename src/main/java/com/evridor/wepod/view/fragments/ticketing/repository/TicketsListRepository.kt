/*
 * Fetches the user's tickets page by page, optionally filtered by a query, and publishes them
 * through the tickets and status LiveData. fetchTickets stores offset, page size and query so that
 * loadMore can continue from them. The loading and endReached flags block further page requests. A
 * counter tags each request so that only the newest one may change the list or the loading flag.
 */
package com.evridor.wepod.view.fragments.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketsListRepository(private val api: TicketingApi) {

    private var offset: Int = 0
    private var pageSize: Int = 0
    private var loading = false
    private var endReached = false
    private var query: String? = null
    /**
     * Each fetchTickets call increments it; a response whose captured id differs belongs to an
     * earlier request.
     */
    private var requestId = 0
    val status = MutableLiveData<Int>()
    val tickets = MutableLiveData<ArrayList<TicketListItemModel>>()

    private fun isFirstPage(offset: Int) = offset == 0

    // A page shorter than the page size means there is nothing more to load
    private fun isEndReached(list: List<*>?) = list.isNullOrEmpty() || list.size < pageSize

    private fun addTickets(result: ArrayList<TicketListItemModel>) {
        loading = false
        if (isFirstPage(offset)) {
            tickets.value = result
        } else {
            tickets.value?.addAll(result)
            tickets.value = tickets.value
        }
        endReached = isEndReached(result)
    }

    fun loadMore() {
        if (endReached || loading) {
            return
        }
        // Keeps the stored query, so paging continues the current search; offset 0 with pageSize
        // 10 leads to offset 10.
        fetchTickets(offset + pageSize, pageSize, query)
    }

    fun fetchTickets(offset: Int, pageSize: Int, query: String? = null) {
        this.offset = offset
        this.pageSize = pageSize
        this.query = query
        loading = true
        endReached = false
        val id = ++requestId
        CoroutineScope(ApiRequestHelper.createContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.getUserTickets(offset, pageSize, query)
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // Status still changes for stale responses; only the list update is skipped.
                if (id == requestId) addTickets(response.tickets)
            } else {
                if (id == requestId) loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
