/*
 * Loads the blocked-contacts list page by page through ChatApi and exposes the list and a request
 * status as LiveData. loadPage starts a request for a given size and offset and remembers both
 * values. loadNextPage continues from offset + pageSize unless a request is still running or the
 * last page has been seen. Each successful page is merged into pagedItems under a lock, and a
 * fresh copy is posted, so observers never hold the list being changed. removeBlockedContact edits
 * the same list locally.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlockListPagingRepository constructor(private val api: ChatApi) {

    private var blockedContacts: MutableLiveData<ArrayList<BlockedContact>> = MutableLiveData()
    private var requestStatus: MutableLiveData<Int> = MutableLiveData()

    private var loading: Boolean = false
    private var lastPageReached: Boolean = false
    /**
     * These hold the values from the latest loadPage call, and loadNextPage derives the next
     * request from them. Since pageSize starts at 0, calling loadNextPage before any loadPage
     * requests size 0 at offset 0.
     */
    private var offset: Int = 0
    private var pageSize: Int = 0
    private val pagedItems: ArrayList<BlockedContact> = ArrayList()

    fun getBlockedContacts(): MutableLiveData<ArrayList<BlockedContact>> {
        return blockedContacts
    }

    fun getRequestStatus(): MutableLiveData<Int> {
        return requestStatus
    }

    fun loadNextPage() {
        if (lastPageReached.not() && loading.not()) {
            // After loadPage(20, 0) returns 20 items, this requests 20 items at offset 20.
            loadPage(pageSize, offset + pageSize)
        }
    }

    fun loadPage(size: Int, offset: Int) {
        requestStatus.postValue(RequestStatus.LOADING.get())
        pageSize = size
        this.offset = offset
        loading = true
        // Clearing the flag lets an explicit load, such as a reload at offset 0, run even after
        // the end of the list was reached.
        lastPageReached = false

        // The coroutine context comes from RequestBodyFactory for requestStatus. Results arrive
        // through the callback, not as a return value of launch.
        CoroutineScope(RequestBodyFactory.contextFor(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())
            api.getBlockList(size, offset, object : ChatCallback<ArrayList<BlockedContact>> {
                override fun onError(message: String?) {
                    loading = false
                    requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
                }

                override fun onSuccess(data: ArrayList<BlockedContact>?) {
                    loading = false
                    requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())

                    data?.let {
                        appendItems(ArrayList(it))
                    }
                }
            })
        }
    }

    private fun appendItems(items: ArrayList<BlockedContact>) {
        loading = false

        // Offset 0 replaces the list. Later pages are added to the accumulated list, and a copy of
        // it is published.
        synchronized(pagedItems) {
            when (isFirstPage(offset)) {
                true -> {
                    pagedItems.clear()
                    pagedItems.addAll(items)
                }
                false -> {
                    pagedItems.addAll(items)
                }
            }
            blockedContacts.postValue(ArrayList(pagedItems))
        }

        // Any page shorter than pageSize ends paging; for example, with pageSize 20, a page of 7
        // items sets this to true.
        lastPageReached = isLastPage(items)
    }

    private fun isLastPage(items: List<BlockedContact>?): Boolean =
        items == null || items.isEmpty() || items.size < pageSize

    private fun isFirstPage(offset: Int): Boolean = offset == 0

    /**
     * Removes only the first entry with a matching blockId. If nothing matches, an unchanged copy
     * is still posted.
     */
    fun removeBlockedContact(blockId: Long) {
        synchronized(pagedItems) {
            val it = pagedItems
            for (i in 0 until it.size) {
                if (it[i].blockId == blockId) {
                    it.removeAt(i)
                    break
                }
            }
            blockedContacts.postValue(ArrayList(it))
        }
    }
}
