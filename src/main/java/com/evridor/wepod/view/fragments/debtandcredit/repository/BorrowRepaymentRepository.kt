/*
 * Posts a repayment for one borrow request, sending both ids in a JSON body, and reports progress
 * through requestStatus (LOADING, then CALL_SUCCESS or CALL_FAILURE) and the response through
 * repaymentResult. Each call opens a fresh coroutine scope, so overlapping calls run side by side.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowRepaymentResponse
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class BorrowRepaymentRepository(private val api: BorrowApi) {

    val requestStatus = MutableLiveData<Int>()
    val repaymentResult = MutableLiveData<BorrowRepaymentResponse>()

    fun call(borrowRequestId: Long, lenderUserId: Long) {

        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()

            val jsonObject = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("borrowRequestId", borrowRequestId)
                put("lenderUserId", lenderUserId)
            })

            // Status changes before the result is set; a null response marks failure and leaves
            // repaymentResult at its earlier value.
            api.repaymentBorrowRequest(jsonObject)?.let {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                repaymentResult.value = it
            } ?:  let {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
