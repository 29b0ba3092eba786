/*
 * Submits a cash withdrawal request for a given tool through the wallet API by copying the fields
 * of a CashWithDrawalRequestModel into a JSON body. Progress is published on status (LOADING, then
 * CALL_SUCCESS or CALL_FAILURE), and the returned CashWithdrawalResponseModel is published on
 * response. Exceptions are routed to the handler built from status.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestSettlementByToolIdRepository(private val walletApi: WalletApi) {

    val response = MutableLiveData<CashWithdrawalResponseModel>()
    val status = MutableLiveData<Int>()

    fun requestSettlement(request: CashWithDrawalRequestModel) {
        CoroutineScope(ApiRequestHelper.exceptionHandler(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val jsonObject = JSONObject()
            // The key amount takes the model's amountInRial value, while every other key uses the
            // same name as its model field.
            jsonObject.put("amount", request.amountInRial)
            jsonObject.put("currencyCode", request.currencyCode)
            jsonObject.put("description", request.description)
            jsonObject.put("uniqueId", request.uniqueId)
            jsonObject.put("firstName", request.firstName)
            jsonObject.put("lastName", request.lastName)
            jsonObject.put("toolCode", request.toolCode)
            jsonObject.put("toolId", request.toolId)
            jsonObject.put("paymentId", request.paymentId)

            walletApi.requestSettlementByToolId(ApiRequestHelper.createBodyObject(jsonObject))?.apply {
                status.value = RequestStatus.CALL_SUCCESS.get()
                // status is set to CALL_SUCCESS before response is filled.
                response.value = this
            } ?: run {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
