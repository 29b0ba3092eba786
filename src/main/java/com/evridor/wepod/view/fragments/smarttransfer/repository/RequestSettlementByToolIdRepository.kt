/*
 * Sends a settlement request, built from a CashWithDrawalRequestModel, to the wallet API as a JSON
 * body and reports the outcome through two LiveData objects. statusLiveData moves from LOADING to
 * either CALL_SUCCESS or CALL_FAILURE. resultLiveData gets the response body only on success. Each
 * call starts a coroutine in a new scope, so overlapping calls run independently and post their
 * results in whatever order they finish.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestSettlementByToolIdRepository(

    private val api: WalletApi
) {
    /**
     * Only a non-null response body is posted here, so after a failed call observers still hold
     * the result from the previous success.
     */
    val resultLiveData = MutableLiveData<CashWithdrawalResponseModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun requestSettlement(request: CashWithDrawalRequestModel) {

        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            statusLiveData.postValue(RequestStatus.LOADING.get())

            val jsonRequest = RequestHelper.jsonBody(JSONObject().apply {
                put("amount", request.amountInRial)
                put("currencyCode", request.currencyCode)
                put("description", request.description)
                put("uniqueId", request.uniqueId)
                put("firstName", request.firstName)
                put("lastName", request.lastName)
                put("toolCode", request.toolCode)
                put("toolId", request.toolId)
                put("paymentId", request.paymentId)
                // a purpose code of 0 is left out of the request
                if (request.purposeCode != 0) {
                    put("purposeCode", request.purposeCode)
                }
            })

            // A null body is the only failure this method checks for; anything else is left to the
            // context built by RequestHelper.requestContext.
            val responseBody = api.requestSettlementByToolId(jsonRequest)

            if (responseBody != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                resultLiveData.postValue(responseBody)
            } else {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
