/*
 * Loads the user's destination Sheba list from ShebaApi in pages of 50 and keeps the growing list
 * in shebasLiveData, with statusLiveData reporting LOADING, CALL_SUCCESS or CALL_FAILURE.
 * loadPage(0) starts or restarts the list, and loadNextPage continues from offset plus pageSize.
 * loadNextPage does nothing while a request is running or after the last page has arrived. The
 * first page replaces the list, and later pages are appended to the same ArrayList, which removeAt
 * and removeById also edit in place before reposting it.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.network.api.ShebaApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShebasListRepository(private val api: ShebaApi) {

    val shebasLiveData = MutableLiveData<ArrayList<ShebaListResponse>>()
    val statusLiveData = MutableLiveData<Int>()

    private var offset = 0
    /**
     * This stays 0 until the first loadPage call, so calling loadNextPage before then requests
     * offset 0 + 0 = 0.
     */
    private var pageSize = 0

    private var loading = false
    private var endReached = false

    /**
     * A page shorter than pageSize marks the end of the list: with pageSize 50, a page of 50 items
     * keeps paging open, while a page of 37 or an empty or null page ends it.
     */
    private fun isLastPage(page: List<ShebaListResponse>?) =
        page == null || page.isEmpty() || page.size < pageSize

    private fun isFirstPage(offset: Int) =
        offset == 0

    private fun appendPage(page: ArrayList<ShebaListResponse>) {
        loading = false

        if (isFirstPage(offset)) {
            shebasLiveData.postValue(page)
        } else {
            // Reposting the same list instance tells observers that its contents have changed.
            shebasLiveData.value?.addAll(page)
            shebasLiveData.postValue(shebasLiveData.value)
        }

        endReached = isLastPage(page)
    }

    fun loadNextPage() {
        if (endReached || loading) return
        // After loadPage(0), successive calls request offset 50, then 100, and so on.
        loadPage(offset + pageSize)
    }

    fun loadPage(newOffset: Int) {
        statusLiveData.postValue(RequestStatus.LOADING.get())
        pageSize = 50
        offset = newOffset
        loading = true
        // Clearing endReached lets an explicit loadPage fetch again even after the last page was
        // reached.
        endReached = false

        // invokeOnCompletion clears loading even when the response is null, so loadNextPage can
        // try again after a failure.
        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val shebasList = api.getDestinationShebas(newOffset, pageSize)

            shebasList?.let {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                appendPage(it)
            }
                ?: run {
                    statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
                }
        }.invokeOnCompletion { loading = false }
    }

    fun removeAt(index: Int) {
        shebasLiveData.value?.let {
            // index must be within the current list; it[index] throws otherwise.
            it.remove(it[index])
            shebasLiveData.postValue(shebasLiveData.value)
        }
    }

    fun removeById(id: Long) {
        // Only the first item with a matching id is removed; if no list has been loaded yet or no
        // item matches, nothing is posted.
        val destinationToRemove = shebasLiveData.value?.find { it.id == id }

        destinationToRemove?.let {
            shebasLiveData.value?.remove(destinationToRemove)
            shebasLiveData.postValue(shebasLiveData.value)
        }
    }
}
