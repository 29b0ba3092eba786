/*
 * Keeps a searchable, paged list of the user's cards in LiveData, loading 50 at a time and
 * reporting requests through status. fetchCards numbers each call so only the newest response
 * updates the list or clears isLoading. appendCards replaces the list at offset 0 or extends it,
 * and loadMore continues from the stored offset.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.enum_.ShaparakSourceCardBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetUserCardsRepository(private val api: ShaparakApi) {

    val status = MutableLiveData<Int>()
    val cards = MutableLiveData<ArrayList<BankCardResponse>>()

    private var offset = 0
    private var pageSize = 0
    private var isLoading = false
    private var isEndOfList = false
    /**
     * Numbers fetches so replies from older requests can be recognized.
     */
    private var requestId = 0

    fun fetchCards(
        newOffset: Int,
        canSearch: Boolean,
        currentSearch: String,
        cardBehavior: Int
    ) {
        status.value = RequestStatus.LOADING.get()

        offset = newOffset
        pageSize = 50

        isLoading = true
        isEndOfList = false

        // For example, a fetch for one search gets 1 and a new search then gets 2; when the reply
        // for 1 arrives it is dropped, and isLoading stays as request 2 set it.
        val currentRequest = ++requestId

        CoroutineScope(RequestHelper.getScopeContext(status)).launch {

            status.value = RequestStatus.LOADING.get()

            var behavior: Int? = cardBehavior
            // The NULL behavior value is sent as null rather than as its number.
            if (behavior == ShaparakSourceCardBehavior.NULL.value) {
                behavior = null
            }

            try {
                val list = api.getUserCards(
                    canSearch = canSearch,
                    searchValue = currentSearch,
                    offset = newOffset,
                    limit = pageSize,
                    cardBehavior = behavior
                )

                // A response from a request that a newer fetch replaced is dropped.
                if (currentRequest != requestId) return@launch

                if (list != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    appendCards(list)
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            } finally {
                if (currentRequest == requestId) isLoading = false
            }
        }
    }

    private fun isFirstPage(newOffset: Int) = newOffset == 0

    private fun isLastPage(list: List<BankCardResponse>?) =
        list == null || list.isEmpty() || list.size < pageSize

    private fun appendCards(list: ArrayList<BankCardResponse>) {

        isLoading = false

        if (isFirstPage(offset)) {
            cards.value = list
        } else {
            cards.value?.addAll(list)
            cards.value = cards.value
        }

        // A page shorter than pageSize, here 50, or an empty one marks the end and stops loadMore.
        isEndOfList = isLastPage(list)

    }

    /**
     * Pass the same search and behavior as the fetch that loaded the current pages, since the next
     * offset continues that list, for example 0 then 50.
     */
    fun loadMore(
        canSearch: Boolean,
        currentSearch: String,
        cardBehavior: Int
    ) {
        if (!isEndOfList && !isLoading) {
            val nextOffset = offset + pageSize
            fetchCards(nextOffset, canSearch, currentSearch, cardBehavior)
        }
    }
}
