/*
 * Pages through saved Sheba destinations in blocks of 50 and exposes the accumulated list as
 * LiveData. loadShebas fetches one page at the given offset, and handleResponse then replaces or
 * extends shebas and decides whether more pages exist. loadMore asks for the next offset only
 * while no request is running and the last page has not been seen. removeSheba edits the list
 * locally.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.network.api.ShebaApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShebasListRepository(private val shebaApi: ShebaApi) {

    private var loading = false
    private var lastPageReached = false
    private var pageSize = 0
    private var offset = 0

    /**
     * A page with fewer items than pageSize ends paging. For example, with pageSize 50, a reply of
     * 50 items keeps paging open, while a reply of 20 items closes it.
     */
    private fun isLastPage(list: List<*>?): Boolean = list == null || list.isEmpty() || list.size < pageSize

    private fun isFirstPage(i: Int): Boolean = i == 0

    val shebas = MutableLiveData<ArrayList<ShebaListResponse>>()
    val status = MutableLiveData<Int>()


    private fun handleResponse(list: ArrayList<ShebaListResponse>) {
        loading = false
        if (isFirstPage(offset)) {
            shebas.value = list
        } else {
            shebas.value?.addAll(list)
            // reassign so observers are notified of the appended items
            shebas.value = shebas.value
        }

        lastPageReached = isLastPage(list)
    }

    fun loadMore() {
        if (!lastPageReached && !loading) {
            loadShebas(offset + pageSize)
        }
    }

    fun loadShebas(newOffset: Int) {
        status.value = RequestStatus.LOADING.get()
        offset = newOffset
        pageSize = 50
        loading = true
        lastPageReached = false
        CoroutineScope(ApiRequestHelper.exceptionHandler(status)).launch {
            status.value = RequestStatus.LOADING.get()

            shebaApi.getDestinationShebas(newOffset, pageSize)?.apply {
                status.value = RequestStatus.CALL_SUCCESS.get()
                handleResponse(this)
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }.invokeOnCompletion { loading = false }
    }

    fun removeSheba(i: Int) {
        if (shebas.value != null) {
            shebas.value!!.remove(shebas.value!![i])
            // reassign so observers are notified of the removal
            shebas.value = shebas.value
        }

    }
}
