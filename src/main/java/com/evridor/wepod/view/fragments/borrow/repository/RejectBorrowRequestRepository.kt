/*
 * Sends a reject request for one borrow request ID and publishes the result in rejectResult.
 * status is set to LOADING before the call and to CALL_SUCCESS or CALL_FAILURE depending on the
 * response, and exceptions go to the handler built from status.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RejectBorrowRequestRepository(private val api: BorrowApi) {

    val status: MutableLiveData<Int> = MutableLiveData()

    val rejectResult = MutableLiveData<Any>()


    fun rejectBorrow(borrowRequestId: Long?) {
        val errorHandler =
            ApiRequestHelper.exceptionHandler(status)

        CoroutineScope(errorHandler).launch {
            status.value = RequestStatus.LOADING.get()
            val params = JSONObject().apply {
                put("borrowRequestId", borrowRequestId)
            }
            val requestBody = ApiRequestHelper.toRequestBody(params)
            val response = api.rejectBorrowRequest(requestBody)
            // A null response counts as a failure, and rejectResult then keeps its previous value.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                rejectResult.value = response
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
