/*
 * Loads one ticket and pages through its subtickets. loadDetails records offset, pageSize and
 * cursor, marks a request as running, and publishes ticket and subtickets when the response
 * arrives. loadMore reuses the stored values to ask for the next offset. The loading and lastPage
 * flags keep loadMore from starting overlapping requests or reading past the end.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketDetailRepository(
    private val api: TicketingApi
) {

    private var offset = 0
    private var pageSize = 0
    private var lastPage = false
    private var loading = false
    private var cursor = 0L
    val status = MutableLiveData<Int>()
    val subtickets = MutableLiveData<ArrayList<Any>?>()
    val ticket = MutableLiveData<Any?>()

    /**
     * The first page replaces the list, and later pages are appended to it; lastPage is then
     * derived from the size of the new page.
     */
    private fun updateSubtickets(newSubtickets: ArrayList<Any>) {
        loading = false
        if (isFirstPage(offset)) {
            subtickets.value = newSubtickets
        } else {
            subtickets.value?.addAll(newSubtickets)
            // Reassigning the same list instance is what notifies observers after the in-place
            // addAll; if the value is null, nothing is appended and it stays null.
            subtickets.value = subtickets.value
        }
        lastPage = isLastPage(newSubtickets)
    }

    // Requests the next page unless the last page was reached or a request is running.
    fun loadMore() {
        if (!lastPage && !loading) {
            // With offset 40 and pageSize 20, this asks for offset 60 and keeps the same cursor.
            loadDetails(offset + pageSize, pageSize, cursor)
        }
    }

    fun loadDetails(
        offset: Int,
        pageSize: Int,
        cursor: Long
    ) {
        this.offset = offset
        this.pageSize = pageSize
        this.cursor = cursor
        loading = true
        lastPage = false

        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            api.getUserTicketDetails(offset, pageSize, cursor)?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                ticket.value = it.ticket
                updateSubtickets(ArrayList(it.subtickets))
            } ?: let {
                // Clearing loading without touching lastPage lets a later loadMore retry the same
                // page.
                loading = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun isFirstPage(offset: Int) = offset == 0

    /**
     * With pageSize 20, a page of 20 items is not the last page, while 7 items or an empty page
     * ends paging.
     */
    private fun isLastPage(list: List<Any>?) = list == null || list.isEmpty() || list.size < pageSize
}
