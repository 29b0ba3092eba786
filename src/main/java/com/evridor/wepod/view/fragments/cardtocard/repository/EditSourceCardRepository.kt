/*
 * Sends an edit request for an existing source card, identified by its numeric id. It reports the
 * outcome through statusLiveData (LOADING, then CALL_SUCCESS or CALL_FAILURE) and through
 * cardLiveData, which gets the updated card only on a non-null result. The setters are private, so
 * observers can read the streams but cannot reassign them.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class EditSourceCardRepository(private val api: DebitCardApi) {

    var cardLiveData = MutableLiveData<BankCardResponse>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun editSourceCard(cardId: Long, cardNumber: String, month: String?, year: String?, name: String) {
        // A fresh scope is created per call, with an exception handler built from statusLiveData.
        // Repeated edits run independently.
        CoroutineScope(ApiRequestHelper.exceptionHandler(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val requestBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                // The id selects the card to update; the other fields follow the same rules as the
                // add request.
                put("id", cardId)
                put("cardNumber", cardNumber)
                // A null or empty month or year is left out of the body rather than sent empty.
                if (!month.isNullOrEmpty()) put("expiryMonth", month)
                if (!year.isNullOrEmpty()) put("expiryYear", year)
                put("name", name)
            })
            val result = api.editSourceCard(requestBody)
            if (result != null) {
                // The status is published before the card, so status observers fire first.
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                cardLiveData.value = result
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
