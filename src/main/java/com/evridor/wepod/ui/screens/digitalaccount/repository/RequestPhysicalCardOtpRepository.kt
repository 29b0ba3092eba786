/*
 * Requests a one-time code for a physical card, built like the digital-card code request: a cold
 * flow puts the card number into a JSON body and emits the API's single response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestPhysicalCardOtpRepository(private val api: DigitalCardApi) {

    fun requestOtp(cardNumber: String): Flow<PhysicalCardOtpCodeResponse> = DataSource(api, cardNumber).result
        .catch { throw it }

    private class DataSource(private val api: DigitalCardApi, cardNumber: String) {

        val result = flow {
            val requestJSONObject = JSONObject()
            // The card number is put under "cardNumber" unchecked, so an empty or malformed value
            // still goes to the server.
            requestJSONObject.put("cardNumber", cardNumber)
            val requestBody = RequestBodyFactory.createBody(requestJSONObject)
            val requestResult = api.getPhysicalCardOtpCode(requestBody)
            emit(requestResult)
        }

    }
}
