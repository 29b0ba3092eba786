/*
 * Loads a club's chips in offset-based pages from ClubApi and publishes them through the chips
 * LiveData, with request progress in status. fetchChips stores the paging arguments, marks a
 * request in flight and launches a coroutine that posts LOADING, then CALL_SUCCESS or CALL_FAILURE
 * depending on whether the API returned a list. updateChips replaces the list for offset zero and
 * appends for later offsets, then decides whether more pages exist. loadNextPage relies on the
 * stored fields, so fetchChips must run first; before that pageSize is zero and the next offset
 * stays zero.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyClubChipsRepository(
    private val api: ClubApi,
) {

    val status = MutableLiveData<Int>()
    val chips = MutableLiveData<ArrayList<ClubChipsModel>>()

    /**
     * Hold the most recent request so loadNextPage can build the following one from them.
     */
    private var offset: Int = 0
    private var pageSize: Int = 0
    private var clubId: Long = 0
    /**
     * Blocks loadNextPage from starting overlapping requests; besides updateChips, the job's
     * completion handler clears it, so a failed or null response also ends the loading state.
     */
    private var loading = false
    private var lastPageReached = false

    fun fetchChips(
        offset: Int,
        pageSize: Int,
        clubId: Long,
    ) {
        this.offset = offset
        this.pageSize = pageSize
        this.clubId = clubId
        loading = true
        lastPageReached = false
        CoroutineScope(ApiRequestHelper.handleNetworkRequestException(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            api.getMyClubChips(
                clubId = clubId,
                offset = offset,
                pageSize = pageSize
            )?.let { responseItems ->
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                updateChips(responseItems)
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { loading = false }
    }

    private fun updateChips(responseItems: ArrayList<ClubChipsModel>) {
        loading = false

        if (isFirstPage(offset)) {
            chips.postValue(responseItems)
        } else {
            // Later pages are added to the existing list in place; if chips holds no value yet,
            // addAll is skipped and null is posted.
            chips.value?.addAll(responseItems)
            // Re-emit the same list so observers see the appended items
            chips.postValue(chips.value)
        }

        // A page shorter than pageSize ends paging: with pageSize 20, a response of 12 items sets
        // this true, while 20 items leaves it false.
        lastPageReached = isLastPage(responseItems)
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    private fun isLastPage(responseItems: List<*>?): Boolean {
        return responseItems.isNullOrEmpty() || responseItems.size < pageSize
    }

    fun loadNextPage() {
        if (!lastPageReached && !loading) {
            // For example, offset 40 with pageSize 20 requests offset 60.
            val nextOffset = offset + pageSize
            fetchChips(
                offset = nextOffset,
                pageSize = pageSize,
                clubId = clubId
            )
        }
    }
}
