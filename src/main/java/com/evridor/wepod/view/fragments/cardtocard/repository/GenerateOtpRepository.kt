/*
 * Requests a one-time password for a card-to-card transfer. The JSON body carries the source card
 * number, amount and destination card number from a GenerateOtpModel. Progress goes to
 * statusLiveData as LOADING, then CALL_SUCCESS or CALL_FAILURE. otpLiveData gets the response only
 * when the API result is non-null, so a failed call leaves the previous value in place.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.GenerateOtpModel
import com.evridor.wepod.model.GenerateOtpResponseModel
import com.evridor.wepod.network.api.CardToCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class GenerateOtpRepository(private val api: CardToCardApi) {

    var otpLiveData = MutableLiveData<GenerateOtpResponseModel>()
        private set
    var statusLiveData = MutableLiveData<Int>()
        private set

    fun generateOtp(generateOtpModel: GenerateOtpModel) {
        // Every call starts its own scope with a handler built from statusLiveData, so repeated
        // requests are not cancelled here.
        CoroutineScope(ApiRequestHelper.exceptionHandler(statusLiveData)).launch {
            statusLiveData.value = RequestStatus.LOADING.get()
            val requestBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("sourceCardNumber", generateOtpModel.sourceCardNumber)
                // Only these three fields of the model go into the request body.
                put("amount", generateOtpModel.amount)
                put("destinationCardNumber", generateOtpModel.destinationCardNumber)
            })
            val result = api.generateOtp(requestBody)
            if (result != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                // Set after CALL_SUCCESS, so a status observer runs before the OTP response is
                // available.
                otpLiveData.value = result
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
