/*
 * Sends a request to add a destination card and reports progress through two observable values.
 * Status goes to loading and then to success or failure, and response receives the returned card
 * only on success. Errors thrown in the coroutine go to the context that RequestHelper builds
 * around status.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddDestinationCardRepository(private val api: DebitCardApi) {

    val response = MutableLiveData<BankCardResponse>()
    val status = MutableLiveData<Int>()

    fun addDestinationCard(cardNumber: String, name: String) {
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.value =  RequestStatus.LOADING.get()
            val jsonObject = JSONObject()
            jsonObject.put("cardNumber", cardNumber)
            jsonObject.put("name", name)
            val requestBody = RequestHelper.createRequestBody(jsonObject)
            val adresult = api.addDestinationCard(requestBody)
            if (adresult != null) {
                // Status is set before response, so a status observer can see success while
                // response still holds its previous value.
                status.value =  RequestStatus.CALL_SUCCESS.get()
                response.value = adresult
            } else status.value =  RequestStatus.CALL_FAILURE.get()
        }
    }
}
