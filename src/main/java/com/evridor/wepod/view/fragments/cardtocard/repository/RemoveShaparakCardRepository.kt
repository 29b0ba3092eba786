/*
 * Sends a remove-card request for one card id and reports on it through two LiveData fields.
 * Status goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and response receives the returned
 * object. call() returns at once while the request runs in a coroutine.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RemoveShaparakCardRepository(private val api: ShaparakApi) {

    var response: MutableLiveData<Any> = MutableLiveData()
    var status: MutableLiveData<Int> = MutableLiveData()

    /**
     * cardId is sent as the only "cardId" field of a JSON body. A null result only marks failure
     * and leaves response holding whatever it held before.
     */
    fun call(cardId: String) {
        CoroutineScope(RequestHelper.exceptionContext(status)).launch {
            status.value = LOADING.get()
            val param = JSONObject()
            param.put("cardId", cardId)
            val request = RequestHelper.toRequestBody(param)
            val result = api.removeCard(request)
            if (result != null) {
                status.value = CALL_SUCCESS.get()
                response.value = result
            } else status.value = CALL_FAILURE.get()
        }
    }

}
