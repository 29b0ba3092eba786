/*
 * Deletes a saved deposit number by id through DepositApi.deleteDepositNumber. status goes to
 * LOADING and then to CALL_SUCCESS or CALL_FAILURE. depositResult is typed Any? because the delete
 * response is only passed through and is never read here.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DepositApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeleteDepositRepository(private val api: DepositApi) {

        /**
         * Keeps the last successful response; a failed call leaves it unchanged, so observers need
         * status to tell the two apart.
         */
        var depositResult = MutableLiveData<Any?>()
            private set
        var status: MutableLiveData<Int?> = MutableLiveData<Int?>()
            private set

        fun deleteDeposit(id: Long?) {
            status.value = RequestStatus.LOADING.get()
            CoroutineScope(RequestHelper.requestScope(status)).launch {
                val json = JSONObject()
                // The body holds only the id; a null id drops the key entirely.
                json.put("id", id)

                val body = RequestHelper.toRequestBody(json)
                val response = api.deleteDepositNumber(body)

                if (response != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    this@DeleteDepositRepository.depositResult.value = response
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            }
        }

}
