/*
 * Sends a request to add a source card and reports the outcome through two LiveData streams.
 * statusLiveData goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE. cardLiveData gets the
 * returned card only when the result is non-null. The setters are private, so only this class
 * assigns the streams.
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

class AddSourceCardRepository(private val api: DebitCardApi) {

    var cardLiveData = MutableLiveData<BankCardResponse>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun addSourceCard(cardNumber: String, month: String?, year: String?, name: String) {
        // Each call launches in a new scope, so nothing here cancels or orders overlapping calls.
        // The scope's exception handler is built from statusLiveData.
        CoroutineScope(ApiRequestHelper.exceptionHandler(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val requestBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("cardNumber", cardNumber)
                // Expiry fields are optional: a null or empty month or year is left out of the
                // JSON rather than sent.
                if (!month.isNullOrEmpty()) put("expiryMonth", month)
                if (!year.isNullOrEmpty()) put("expiryYear", year)
                put("name", name)
            })

            val result = api.addSourceCard(requestBody)
            if (result != null) {
                // The status becomes CALL_SUCCESS before cardLiveData is set, so a status observer
                // runs before the new card value is there.
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                cardLiveData.value = result
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

}
