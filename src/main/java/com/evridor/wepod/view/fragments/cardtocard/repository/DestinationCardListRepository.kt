/*
 * Keeps a paged list of destination cards in LiveData, loading 50 at a time and reporting each
 * request through status. fetchCards loads a page at an offset; appendCards replaces the list for
 * offset 0 or extends it; loadMore asks for the next offset only while no request is running and
 * the last page was full.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DestinationCardListRepository(private val api: DebitCardApi) {

    val cards = MutableLiveData<ArrayList<BankCardResponse>>()
    val status = MutableLiveData<Int>()

    private var offset = 0
    private var pageSize = 0
    private var isLoading = false
    private var isEndOfList = false

    /**
     * Sets status synchronously, so call it on the main thread as LiveData setValue requires; an
     * offset of 0 restarts the list.
     */
    fun fetchCards(newOffset: Int) {

        status.value = RequestStatus.LOADING.get()

        offset = newOffset
        pageSize = 50

        isLoading = true
        isEndOfList = false

        CoroutineScope(RequestHelper.getScopeContext(status)).launch {

            try {
                status.value = RequestStatus.LOADING.get()

                val list = api.getDestinationCards(
                    limit = pageSize,
                    offset = newOffset,
                    sort = 2
                )

                if (list != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    appendCards(list)
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            } finally {
                // Also runs on failure or exception, so loadMore is not blocked after a failed
                // page.
                isLoading = false
            }
        }
    }

    private fun isFirstPage(newOffset: Int) = newOffset == 0

    /**
     * With pageSize 50, a full page of 50 leaves more to load, while 30 cards or none ends the
     * list.
     */
    private fun isLastPage(list: List<BankCardResponse>?) =
        list == null || list.isEmpty() || list.size < pageSize

    private fun appendCards(list: ArrayList<BankCardResponse>) {

        isLoading = false

        if (isFirstPage(offset)) {
            cards.value = list
        } else {
            cards.value?.addAll(list)
            // Reassigning the same list makes observers see the in-place change.
            cards.value = cards.value
        }

        isEndOfList = isLastPage(list)

    }

    fun removeCardAt(index: Int) {
        if (cards.value != null) {
            // index must lie inside the current list.
            cards.value!!.remove(cards.value!![index])
            cards.value = cards.value
        }
    }

    fun removeCardById(cardId: Long) {
        val card = cards.value?.firstOrNull { it.id == cardId }

        if (card != null) {
            cards.value?.remove(card)
            cards.value = cards.value
        }
    }

    fun loadMore() {
        if (!isEndOfList && !isLoading) {
            // After fetchCards(0) this asks for offset 50, then 100.
            val nextOffset = offset + pageSize
            fetchCards(nextOffset)
        }
    }
}
