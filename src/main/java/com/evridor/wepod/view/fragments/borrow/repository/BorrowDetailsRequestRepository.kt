/*
 * Fetches the details of one borrow request and publishes them through LiveData. call launches a
 * coroutine on a new scope built from ApiRequestHelper's error handler for the status, sets
 * LOADING, posts the id as a JSON body, then sets CALL_SUCCESS before the returned model, so a
 * status observer sees success before details changes.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.network.api.BorrowApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class BorrowDetailsRequestRepository(private val api: BorrowApi)
{
    private val _details: MutableLiveData<BorrowModel> = MutableLiveData()
    val details: MutableLiveData<BorrowModel> = _details

    private val _status: MutableLiveData<Int> = MutableLiveData()
    val status: MutableLiveData<Int> = _status

    fun call(borrowRequestId: Long?) {
        CoroutineScope(ApiRequestHelper.errorHandler(_status)).launch() {
            _status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject().apply {
                // A null id is left out of the body, because org.json removes a key whose value is
                // null.
                put("borrowRequestId", borrowRequestId)
            }
            val requestBody = ApiRequestHelper.createRequestBody(jsonObject)

            val result = api.getBorrowRequestDetails(requestBody)

            _status.value = RequestStatus.CALL_SUCCESS.get()
            _details.value = result
        }
    }

}
