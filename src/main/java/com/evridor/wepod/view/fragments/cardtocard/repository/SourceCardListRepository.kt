/*
 * Pages through debit cards from DebitCardApi in pages of 50 and keeps the merged list in cards.
 * fetchCards starts a page at a given offset. onCardsLoaded then replaces the list for offset 0,
 * appends to it otherwise, and marks the end once a short page arrives. loadMore uses the offset
 * and flags shared with fetchCards to ask for the next page.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SourceCardListRepository(private val api: DebitCardApi) {
    private val cards = MutableLiveData<ArrayList<BankCardResponse>>()
    private val status = MutableLiveData<Int>()

    /**
     * Blocks loadMore while a request runs. The finally block clears it even if the call throws.
     */
    private var loading = false
    private var endReached = false

    fun getCards() = cards
    fun getStatus() = status

    /**
     * After fetchCards(0) sets pageSize to 50, loadMore requests offset 50, then 100. Before any
     * fetch, pageSize is 0, so it requests offset 0.
     */
    fun loadMore() {
        if (!endReached && !loading) {
            fetchCards(offset + pageSize)
        }
    }

    private var offset = 0

    private var pageSize = 0

    fun fetchCards(offset: Int) {
        status.postValue(RequestStatus.LOADING.get())
        this.offset = offset
        this.pageSize = 50

        loading = true
        endReached = false

        val scope = CoroutineScope(ApiRequestHelper.createCoroutineContext(status))

        scope.launch {
            try {
                status.postValue(RequestStatus.LOADING.get())

                val response = api.getDebitCards(null, null, null, pageSize, offset, 1)

                if (response != null) {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    onCardsLoaded(response)
                } else {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }
            } finally {
                loading = false
            }
        }
    }

    /**
     * Later pages extend the existing list in place and repost it. If cards is still null, the
     * page is dropped. For example, 50 cards followed by a page of 12 gives 62 cards and sets
     * endReached.
     */
    private fun onCardsLoaded(result: ArrayList<BankCardResponse>) {
        loading = false
        if (isFirstPage(offset)) {
            cards.postValue(result)
        } else {
            cards.value?.addAll(result)
            cards.postValue(cards.value)
        }

        endReached = isLastPage(result)
    }

    private fun isLastPage(result: List<BankCardResponse>?) : Boolean {
        return result == null || result.isEmpty() || result.size < pageSize
    }

    private fun isFirstPage(offset: Int) : Boolean {
        return offset == 0
    }

    /**
     * Only an empty list is guarded, so index must lie within the list.
     */
    fun removeCardAt(index: Int) {
        if ((cards.value?.size ?: 0) > 0) {
            cards.value?.remove(cards.value!![index])
            cards.postValue(cards.value)
        }
    }
}
