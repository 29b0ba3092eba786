/*
 * Sends a pay request for one borrow request ID and publishes the server's response in payResult.
 * status is set to LOADING before the call and to CALL_SUCCESS after it returns; exceptions from
 * the call go to the handler built from status.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayBorrowResponse
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayBorrowRequestRepository(private val api: BorrowApi) {

    val status: MutableLiveData<Int> = MutableLiveData()

    val payResult = MutableLiveData<PayBorrowResponse?>()

    fun payBorrow(borrowRequestId: Long?) {
        val errorHandler = ApiRequestHelper.exceptionHandler(status)

        CoroutineScope(errorHandler).launch {
            status.value = RequestStatus.LOADING.get()
            val params = JSONObject().apply {
                put("borrowRequestId", borrowRequestId)
            }
            val requestBody = ApiRequestHelper.toRequestBody(params)
            val response = api.payBorrowRequest(requestBody)
            // Status is set before payResult, so observers see success before they see the result.
            status.value = RequestStatus.CALL_SUCCESS.get()
            payResult.value = response
        }
    }

}
