/*
 * Pages through the received gift cards returned by CyberCardApi, fifty at a time, and publishes
 * the growing list and a request-status code through two LiveData fields. fetchPage stores the
 * filters and offset, then runs the call in a coroutine. loadNextPage replays the stored filters
 * at the next offset. applyPage either replaces or extends the list and decides whether paging has
 * ended. A request counter lets only the newest call's result change the shared state.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.ReceivedCyberGiftCardStatus
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReceivedGiftCardListRepository(private val api: CyberCardApi) {

    /**
     * Holds every card fetched so far for the current filters; null after clearList until a page
     * at offset 0 arrives.
     */
    var giftCards = MutableLiveData<ArrayList<CyberGiftSuccessResponseModel>>()
        private set
    var requestStatus = MutableLiveData<Int>()
        private set

    /**
     * True from fetchPage until its response is handled; loadNextPage does nothing while it is
     * set, so repeated triggers cannot start a second page request.
     */
    private var isLoading = false
    /**
     * Set from the size of the last page; once true, loadNextPage stops until the next fetchPage
     * resets it.
     */
    private var hasReachedEnd = false

    /**
     * Zero until the first fetchPage, so a loadNextPage before that asks for offset 0 + 0 = 0 with
     * status 0 and null filters.
     */
    private var pageSize = 0
    private var offset = 0

    private var status = 0
    /**
     * Incremented by each fetchPage; a coroutine whose number no longer matches drops its result.
     */
    private var requestId = 0

    private var senderMobileNumber: String? = null
    private var fromAmount: Double? = null
    private var toAmount: Double? = null

    private var fromCreationDateTime: String? = null
    private var toCreationDateTime: String? = null

    private var fromExpiryDateTime: String? = null
    private var toExpiryDateTime: String? = null

    fun loadNextPage() {
        if (!hasReachedEnd && !isLoading)
            fetchPage(
                offset + pageSize,
                status,
                senderMobileNumber,
                fromAmount,
                toAmount,
                fromCreationDateTime,
                toCreationDateTime,
                fromExpiryDateTime,
                toExpiryDateTime
            )
    }

    /**
     * Starts a query with the given filters; offset 0 gives a fresh list, while loadNextPage
     * passes the stored filters with a larger offset.
     */
    fun fetchPage(
        offset: Int,
        status: Int,
        senderMobileNumber: String?,
        fromAmount: Double?,
        toAmount: Double?,
        fromCreationDateTime: String?,
        toCreationDateTime: String?,
        fromExpiryDateTime: String?,
        toExpiryDateTime: String?
    ) {

        requestStatus.value = RequestStatus.LOADING.get()

        this.offset = offset
        pageSize = 50
        this.status = status
        this.senderMobileNumber = senderMobileNumber
        this.toAmount = toAmount
        this.fromAmount = fromAmount
        this.fromCreationDateTime = fromCreationDateTime
        this.toCreationDateTime = toCreationDateTime
        this.fromExpiryDateTime = fromExpiryDateTime
        this.toExpiryDateTime = toExpiryDateTime
        isLoading = true
        // isLoading is cleared in applyPage, or when the response is null or the call fails.
        hasReachedEnd = false
        // Captured before launching so the coroutine can tell whether a newer fetchPage started
        // while it waited.
        val request = ++requestId

        CoroutineScope(
            RequestHelper.contextOf(requestStatus)
        ).launch {

            requestStatus.value = RequestStatus.LOADING.get()

            val param = JSONObject()

            param.put("size", pageSize)
            param.put("offset", offset)
            param.put("status", status)
            param.put("senderMobileNumber", senderMobileNumber)
            param.put("fromAmount", fromAmount)
            param.put("toAmount", toAmount)
            param.put("fromCreationDateTime", fromCreationDateTime)
            param.put("toCreationDateTime", toCreationDateTime)
            param.put("fromExpiryDateTime", fromExpiryDateTime)
            param.put("toExpiryDateTime", toExpiryDateTime)

            val requestBody = RequestHelper.toRequestBody(param)

            // A thrown exception is folded into null, so a failed call and a null body take the
            // same failure path.
            val response = try { api.getReceivedCyberGiftCards(requestBody) } catch (e: Exception) { null }
            // A superseded call leaves offset, isLoading and the list alone, because the newer
            // call owns them.
            if (request != requestId) return@launch

            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                applyPage(response)
            } else {
                // For a failed first page, offset becomes 0 - 50 = -50, and the next loadNextPage
                // asks for -50 + 50 = 0 again.
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
                // Step back so the next loadNextPage asks for this same offset again.
                this@ReceivedGiftCardListRepository.offset = offset - pageSize
                isLoading = false
            }
        }
    }

    /**
     * Finds the first card whose id equals the model's id and changes its status in place;
     * giftCards is not reassigned, so observers get no new value from this call.
     */
    fun markActivated(model: CyberGiftSuccessResponseModel?) {
        giftCards.value?.apply {
            for (i in 0 until size) {
                if (giftCards.value!![i].id == model?.id) {
                    giftCards.value!![i].status = ReceivedCyberGiftCardStatus.Activated.get()
                    return
                }
            }
        }
    }

    /**
     * Offset 0 replaces the list; any other offset appends, but if the list was cleared the page
     * is dropped and the value stays null.
     */
    private fun applyPage(properties: java.util.ArrayList<CyberGiftSuccessResponseModel>) {
        isLoading = false
        if (isFirstPage(offset))
            giftCards.value = properties
        else {
            giftCards.value?.addAll(properties)
            // Re-set the same list so observers see the appended items
            giftCards.value = giftCards.value
        }
        hasReachedEnd = isLastPageOf(properties)
    }

    /**
     * A short page ends paging: 37 items against a pageSize of 50 is the end, while exactly 50
     * allows one more request, which may come back empty.
     */
    private fun isLastPageOf(properties: List<CyberGiftSuccessResponseModel>?): Boolean =
        properties == null || properties.isEmpty() || properties.size < pageSize

    private fun isFirstPage(offset: Int): Boolean =
        offset == 0

    /**
     * Later pages then find no list to append to; only a page at offset 0 starts a new one.
     */
    fun clearList() {
        giftCards.value = null
    }
}
