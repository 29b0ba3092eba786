/*
 * Sends a settlement confirmation and publishes its outcome through two LiveData fields.
 * confirmSettlement launches a coroutine in a context built from status and marks status LOADING.
 * It then posts id and code as a JSON body. A non-null response sets CALL_SUCCESS and stores the
 * response in result; a null response sets CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.network.api.WalletApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConfirmSettlementRepository(private val api: WalletApi) {

    val result = MutableLiveData<CashWithdrawalResponseModel>()
    val status = MutableLiveData<Int>()

    fun confirmSettlement(id: Int, code: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {

            status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("code", code)

            val response = api.confirmSettlement(RequestHelper.createRequestBody(jsonObject))
            if (response != null) {
                // status is updated before result is filled, so status observers get CALL_SUCCESS
                // before result changes.
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else
                status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
}
