/*
 * Pages gift cards from `GiftCardApi` into the `cards` LiveData and reports progress through
 * `requestStatus`. `fetchCards` stores the query (offset, type, ownership, page size 20), bumps
 * `requestId` and launches a coroutine whose result is dropped unless it belongs to the latest
 * request. A successful page goes through `appendCards`, which replaces the list at offset 0,
 * appends otherwise and sets `hasReachedEnd` when a page is short. `loadMore` requests the next
 * offset with the stored query, doing nothing while loading or after the end. The mark methods
 * change a matching card's status in place.
 */
package com.evridor.wepod.view.fragments.giftcredit.report.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.GiftCardStatus
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardListRepository(private val api: GiftCardApi) {

    val cards: MutableLiveData<ArrayList<GiftCardResponseModel>?> = MutableLiveData()
    val requestStatus: MutableLiveData<Int> = MutableLiveData()

    private var offset = 0
    private var pageSize = 0
    private var type = 0
    private var ownership = 0
    private var isLoading = false
    private var hasReachedEnd = false
    /**
     * Each coroutine compares the value it captured with this field, so only the newest request
     * may clear `isLoading` or publish results.
     */
    private var requestId = 0

    fun fetchCards(offset: Int, type: Int, ownership: Int) {
        requestStatus.value = RequestStatus.LOADING.get()
        this.offset = offset
        this.pageSize = 20
        this.type = type
        this.ownership = ownership
        isLoading = true
        // For example, fetch A gets 1 and fetch B gets 2; when A finishes, 1 != 2, so its result
        // is discarded.
        val request = ++requestId
        hasReachedEnd = false

        CoroutineScope(RequestHelper.getRequestContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val result = try {
                api.getGiftCards(
                    offset,
                    pageSize,
                    type,
                    ownership
                )
            } finally {
                // A stale request finishing late must not clear `isLoading` while a newer request
                // is still running, or `loadMore` could start a duplicate fetch.
                if (request == requestId) isLoading = false
            }
            if (request != requestId) return@launch
            if (result != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                appendCards(result)
            } else {
                // Step back so the next loadMore asks for this same offset again.
                this@GiftCardListRepository.offset = offset - pageSize
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun markCardSentOrUsed(item: GiftCardResponseModel) {
        // With no list yet, before the first page or after `clearCards`, there is nothing to mark.
        val cardList = cards.value ?: return
        for (i in cardList.indices) {
            // A match needs both id and voucher, and only the first match is changed. The object
            // is mutated in place and no new value is set, so observers are not notified.
            if (cardList[i].id == item.id && cardList[i].voucher == item.voucher) {
                cardList[i].status = GiftCardStatus.SENT_OR_USED.giftCardStatus
                return
            }
        }
    }

    /**
     * Sets the same `SENT_OR_USED` status as `markCardSentOrUsed`, with the same matching rule.
     */
    fun markCardAsUsed(item: GiftCardResponseModel) {
        val cardList = cards.value ?: return
        for (i in cardList.indices) {
            if (cardList[i].id == item.id && cardList[i].voucher == item.voucher) {
                cardList[i].status = GiftCardStatus.SENT_OR_USED.giftCardStatus
                return
            }
        }
    }

    fun loadMore() {
        // Blocks a second page request while one is in flight or after a short page ended the
        // list.
        if (hasReachedEnd || isLoading) return
        fetchCards(offset + pageSize, type, ownership)
    }

    fun clearCards() {
        cards.value = null
    }

    private fun appendCards(list: ArrayList<GiftCardResponseModel>) {
        isLoading = false

        list.forEach { card ->
            card.ownerShip = ownership
        }

        // Offset 0 replaces the list, so a fresh query drops cards from any previous one.
        if (isFirstPage(offset)) {
            cards.value = list
        } else {
            cards.value?.addAll(list)
            // Reassigning the same list re-emits it, so observers see the appended cards.
            cards.value = cards.value
        }

        // With `pageSize` 20, a page of 13 cards ends paging; a full page of 20 allows another
        // `loadMore`, which may come back empty.
        hasReachedEnd = hasNoMoreCards(list)
    }

    private fun hasNoMoreCards(list: List<Any>?): Boolean {
        return list == null || list.isEmpty() || list.size < pageSize
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }
}
