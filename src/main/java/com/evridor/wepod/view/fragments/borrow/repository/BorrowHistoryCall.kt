/*
 * Runs the borrow-history request for one borrow request and lender and writes the outcome into a
 * BorrowHistoryRequestRepository's shared state. Status goes to LOADING, then to CALL_SUCCESS with
 * the returned items, or to CALL_FAILURE when the API returns null. Because call is a suspend
 * function, the caller supplies the coroutine.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.network.system.ApiRequestHelper
import org.json.JSONObject

class BorrowHistoryCall(
    private val repository: BorrowHistoryRequestRepository,
    private val borrowRequestId: Long?,
    private val lenderUserId: Long?,
) {

    suspend fun call() {
        repository._status.value = RequestStatus.LOADING.get()

        val jsonObject = JSONObject().apply {
            put("borrowRequestId", borrowRequestId)
            put("lenderUserId", lenderUserId)
        }

        val requestBody = ApiRequestHelper.createRequestBody(jsonObject)
        val requestResponse = repository.api.getBorrowHistory(requestBody)
        requestResponse?.let {
            repository._status.value = RequestStatus.CALL_SUCCESS.get()
            repository._items.value = it
        } ?: run {
            repository._status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
