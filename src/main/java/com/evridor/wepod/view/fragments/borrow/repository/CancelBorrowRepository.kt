/*
 * Cancels a borrow request for a lender and reports the outcome through two LiveData fields. call
 * launches a coroutine on a new scope built from ApiRequestHelper's error handler for the status,
 * sets LOADING and sends both ids as JSON. It ends in CALL_SUCCESS with the raw response, or in
 * CALL_FAILURE when the response is null.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CancelBorrowRepository(
    private val api: BorrowApi
) {
    private val _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int> = _status

    private val _result = MutableLiveData<Any>()
    val result: MutableLiveData<Any> = _result

    fun call(borrowRequestId: Long?, lenderUserId: Long?) {

        CoroutineScope(ApiRequestHelper.errorHandler(_status)).launch {
            _status.value = RequestStatus.LOADING.get()
            // Null ids are left out of the body, because org.json drops a key whose value is null.
            val jsonObject = JSONObject()
            jsonObject.put("borrowRequestId", borrowRequestId)
            jsonObject.put("lenderUserId", lenderUserId)
            val requestBody = ApiRequestHelper.createRequestBody(jsonObject)
            val requestResponse = api.cancelBorrowRequest(requestBody)
            requestResponse?.let {
                _status.value = RequestStatus.CALL_SUCCESS.get()
                _result.value = requestResponse
            } ?: run {
                _status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }


}
