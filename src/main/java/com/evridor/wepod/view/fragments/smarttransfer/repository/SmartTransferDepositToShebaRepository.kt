/*
 * Asks the smart-transfer API to turn a deposit number and bank code into a Sheba. Both values are
 * sent as a JSON body with the fields deposit and bankCode. The outcome is reported on the same
 * two LiveData objects: statusLiveData goes from LOADING to CALL_SUCCESS or CALL_FAILURE, and
 * resultLiveData is set only when a body comes back.
 */
package com.evridor.wepod.view.fragments.smarttransfer.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.network.api.SmartTransferApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SmartTransferDepositToShebaRepository(
    private val smartTransferApi: SmartTransferApi
) {
    val resultLiveData = MutableLiveData<DepositToShebaResponseModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun depositToSheba(deposit: String, bankCode: String) {
        CoroutineScope(RequestHelper.requestContext(statusLiveData)).launch {
            // setValue has to be called on the main thread, so this depends on the context built
            // from statusLiveData running there.
            statusLiveData.setValue(RequestStatus.LOADING.get())

            val jsonRequest = RequestHelper.jsonBody(JSONObject().apply {
                put("deposit", deposit)
                put("bankCode", bankCode)
            })

            val responseBody = smartTransferApi.depositToSheba(jsonRequest)

            // Status is set before the result, so a status observer sees CALL_SUCCESS before
            // resultLiveData changes.
            if (responseBody != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                resultLiveData.setValue(responseBody)
            } else {
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
