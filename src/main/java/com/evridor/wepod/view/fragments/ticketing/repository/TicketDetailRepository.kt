/*
 * Loads one ticket and a paged list of its subtickets from TicketingApi. loadTicketDetail records
 * offset, page size and ticket id, and its response fills ticket and either replaces or extends
 * tickets. loadMore reuses the stored values to ask for the next page. The loading and endReached
 * flags are shared by both methods and block page requests while one is running or after a short
 * page.
 */
package com.evridor.wepod.view.fragments.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketDetailRepository(private val api: TicketingApi) {

    private var offset: Int = 0
    private var pageSize: Int = 0
    private var loading = false
    private var endReached = false
    private var ticketId: Long = 0
    val status = MutableLiveData<Int>()
    val tickets = MutableLiveData<ArrayList<TicketListItemModel>>()
    val ticket = MutableLiveData<TicketListItemModel>()

    private fun isFirstPage(offset: Int) = offset == 0

    // A page shorter than the page size means there is nothing more to load
    private fun isEndReached(list: List<*>?) = list.isNullOrEmpty() || list.size < pageSize

    /**
     * Offset 0 replaces the list; later pages are appended in place, and the same list is
     * reassigned so observers are notified. For example, with pageSize 20, a 12-item result at
     * offset 40 grows 40 items to 52 and ends paging.
     */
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
        // With offset 20 and pageSize 20, the next request asks for offset 40 with the same ticket
        // id.
        loadTicketDetail(offset + pageSize, pageSize, ticketId)
    }

    fun loadTicketDetail(offset: Int, pageSize: Int, ticketId: Long) {
        this.offset = offset
        this.pageSize = pageSize
        this.ticketId = ticketId
        // These flags are set before the launch, so scroll calls during the request are ignored.
        loading = true
        endReached = false
        CoroutineScope(ApiRequestHelper.createContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val response = api.getUserTicketDetails(offset, pageSize, ticketId)
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                ticket.value = response.ticket
                addTickets(response.subtickets)
            } else {
                // Clearing loading lets a later loadMore or retry send another request.
                loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
