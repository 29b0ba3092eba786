/*
 * Adds a deposit number to the account book by posting depositNo, bankCode and title to
 * DepositApi.addDepositNumber. Callers observe two fields. status moves to LOADING at once, then
 * to CALL_SUCCESS or CALL_FAILURE. depositResult receives the response only on success.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddDepositNumberRepository(private val api: DepositApi) {

    var depositResult = MutableLiveData<SmartTransferDepositResponse?>()
        private set
    var status: MutableLiveData<Int?> = MutableLiveData<Int?>()
        private set

    fun addDepositNumber(depositNo: String?, bankCode: String?, title: String?) {
        status.value = RequestStatus.LOADING.get()
        // Each call starts a fresh coroutine in a new scope built from
        // RequestHelper.requestScope(status), so overlapping calls each run in their own scope.
        CoroutineScope(RequestHelper.requestScope(status)).launch {
            val json = JSONObject()
            json.put("depositNo", depositNo)
            json.put("bankCode", bankCode)
            json.put("title", title)
            val body = RequestHelper.toRequestBody(json)
            val response = api.addDepositNumber(body)

            if (response != null) {
                // Status is set before the result, so a status observer runs before depositResult
                // changes; on a null response the previous result stays.
                status.value = RequestStatus.CALL_SUCCESS.get()
                this@AddDepositNumberRepository.depositResult.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
