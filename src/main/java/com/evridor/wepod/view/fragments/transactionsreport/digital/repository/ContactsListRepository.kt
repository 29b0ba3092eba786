/*
 * Pages through contacts that match a search text and exposes the collected GetContactsModel list
 * and the request state as LiveData. fetchPage stores the offset and query, fixes the page size at
 * 25, and posts a JSON body to getContacts in a coroutine. A non-null result goes to applyPage,
 * which starts a new list at offset 0 and appends to it otherwise. loadMore requests the next 25
 * with the stored filter.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GetContactsModel
import com.evridor.wepod.model.GetContactsFilterModel
import com.evridor.wepod.network.api.ContactApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ContactsListRepository(
    private val api: ContactApi
) {
    /**
     * Cleared and refilled when the offset is 0; otherwise each page adds to it.
     */
    val contactsList = MutableLiveData<ArrayList<GetContactsModel>>()
    val requestStatus = MutableLiveData<Int>()
    private var filter = GetContactsFilterModel()
    private var offset = 0
    private var pageSize = 0
    private var isLoading = false
    private var reachedEnd = false

    fun loadMore() {
        if (!reachedEnd && !isLoading) {
            // Example: after fetchPage(0, f) the first call requests offset 25, and if that page
            // is full the next call requests 50.
            fetchPage(offset + pageSize, filter)
        }
    }

    fun fetchPage(newOffset: Int, newFilter: GetContactsFilterModel) {
        // Set before the launch so observers see loading at once; the coroutine then sets it
        // again.
        requestStatus.value = RequestStatus.LOADING.get()
        offset = newOffset
        pageSize = 25
        isLoading = true
        reachedEnd = false
        filter = newFilter
        CoroutineScope(RequestBodyFactory.contextOf(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val requestBody = JSONObject().run {
                put("size", pageSize)
                put("offset", newOffset)
                // typeCode is sent as the constant 2 on every request; only q comes from the
                // filter.
                put("typeCode", 2)
                put("q", newFilter.q)
                RequestBodyFactory.createBody(this)
            }
            val response = api.getContacts(requestBody)
            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                applyPage(response)
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    private fun applyPage(list: ArrayList<GetContactsModel>) {
        isLoading = false
        if (isFirstPage(offset)) {
            contactsList.value = list
        } else {
            contactsList.value?.addAll(list)
            // Setting the same list again makes LiveData notify observers after the in-place
            // append.
            contactsList.value = contactsList.value
        }
        reachedEnd = isEndOfList(list)
    }

    /**
     * Takes List<Any>? so the contact list can be passed in directly; an empty or short page sets
     * reachedEnd.
     */
    private fun isEndOfList(newItems: List<Any>?): Boolean =
        newItems == null || newItems.isEmpty() || newItems.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0
}
