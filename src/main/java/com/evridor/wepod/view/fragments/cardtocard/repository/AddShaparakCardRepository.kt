/*
 * Posts a card number in a JSON body to add it through the Shaparak API. Status goes to loading
 * and then to success or failure, and response, typed as Any, receives whatever non-null result
 * comes back.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddShaparakCardRepository(private val api: ShaparakApi) {
	
	val response = MutableLiveData<Any>()
	val status = MutableLiveData<Int>()
	
	fun addCard(cardNumber: String) {
		CoroutineScope(RequestHelper.errorContext(status)).launch {
			status.value = RequestStatus.LOADING.get()
			val jsonObject = JSONObject()
			jsonObject.put("cardNumber", cardNumber)
			val requestBody = RequestHelper.createRequestBody(jsonObject)
			val aacresult = api.addCard(requestBody)
			// A null result counts as failure and leaves response untouched.
			if (aacresult != null) {
				status.value = RequestStatus.CALL_SUCCESS.get()
				response.value = aacresult
			} else status.value = RequestStatus.CALL_FAILURE.get()
		}
	}
}
