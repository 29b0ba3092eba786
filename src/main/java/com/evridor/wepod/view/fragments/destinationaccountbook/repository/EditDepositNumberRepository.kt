/*
 * Updates an existing deposit number. The id selects the entry, and depositNo, bankCode and title
 * carry the new values, all sent as one JSON body to DepositApi.updateDepositNumber. Progress and
 * outcome go to status, and the returned SmartTransferDepositResponse goes to depositResult on
 * success only.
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

class EditDepositNumberRepository(private val api: DepositApi) {

    /**
     * Because of private set, this instance stays fixed for the repository's life, so observers
     * attached once keep receiving later edits.
     */
    var depositResult = MutableLiveData<SmartTransferDepositResponse?>()
        private set
    var status: MutableLiveData<Int?> = MutableLiveData<Int?>()
        private set

    fun editDeposit(id: Long?, depositNo: String?, bankCode: String?, title: String?) {
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestHelper.requestScope(status)).launch {
            val json = JSONObject()
            json.put("id", id)
            json.put("depositNo", depositNo)
            json.put("bankCode", bankCode)
            json.put("title", title)
            val body = RequestHelper.toRequestBody(json)
            val response = api.updateDepositNumber(body)

            // A null response is the only failure branch in this block; any non-null response
            // counts as success.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                this@EditDepositNumberRepository.depositResult.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
