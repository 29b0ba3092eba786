/*
 * Sends a confirmation for one contract id and reports on it through status, which goes to LOADING
 * and then to CALL_SUCCESS or CALL_FAILURE. result receives the whole Retrofit Response on
 * success, so observers can inspect its HTTP code themselves. Each call runs in its own coroutine.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class ConfirmDigitalCommissionExpireRepository(private val api: LoanApi) {

    var result = MutableLiveData<Response<Void?>?>()
        private set
    var status = MutableLiveData<Int>()
        private set

    fun call(contractId : Long) {
        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            val params = JSONObject()
            // The id is sent in a JSON body under the key contractId.
            params.put("contractId" , contractId)
            val response = api.confirmDigitalCommissionExpire(RequestHelper.createBody(params))

            if (response == null) {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            } else {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(response)
            }
        }
    }
}
