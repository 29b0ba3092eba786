/*
 * Revokes a direct debit request by sending its id in a JSON body, then publishes the returned
 * model through LiveData. A separate LiveData holds an Int request status from RequestStatus.
 * Callers observe both before calling revokeDirectDebit, since the result is only delivered there.
 */
package com.evridor.wepod.view.fragments.directdebit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RevokeDirectDebitRepository(
    private val api: DirectDebitApi
) {

    private var revokeData = MutableLiveData<DirectDebitModel>()
    private var requestStatus = MutableLiveData<Int>()

    fun revokeDirectDebit(requestId: Int) {
        CoroutineScope(ApiRequestHelper.createCoroutineContext(requestStatus))
            .launch {
                requestStatus.value = RequestStatus.LOADING.get()

                // The body has one field. For example, requestId 42 becomes {"requestId":42},
                // which ApiRequestHelper turns into the request body.
                val jsonObject = JSONObject()
                jsonObject.put("requestId", requestId)

                val body = ApiRequestHelper.createRequestBody(jsonObject)
                val result = api.revokeDirectDebit(body)

                // A null result only sets CALL_FAILURE and leaves revokeData as it was.
                if (result != null) {
                    requestStatus.value = RequestStatus.CALL_SUCCESS.get()

                    revokeData.value = result

                } else requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
    }

    fun getRevokeData() = revokeData

    fun getRequestStatus() = requestStatus
}
