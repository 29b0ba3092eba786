/*
 * Fetches a digital card OTP code. requestDigitalCardOtp wraps a new DataSource whose cold flow
 * builds a JSON body holding the card number, sends it through DigitalCardApi and emits the single
 * response. Each collection repeats the call.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RequestDigitalCardOtpRepository(
    private val api: DigitalCardApi
) {

    fun requestDigitalCardOtp(cardNumber: String): Flow<DigitalCardOtpCodeResponse> {
        // The catch rethrows whatever it receives, so API failures still reach the collector
        // unchanged.
        return DataSource(api, cardNumber).result.catch { e -> throw e }
    }

    class DataSource(private val api: DigitalCardApi, cardNumber: String) {
        /**
         * [result] is a [Flow] that emits the response of the getDigitalCardOtpCode API call.
         */
        val result = flow {
            val json = JSONObject()
            // The card number goes under the "cardNumber" key, which is the only field in the
            // body.
            json.put("cardNumber", cardNumber)
            emit(
                api.getDigitalCardOtpCode(
                    requestDigitalCardOtpCodeObject = RequestBodyFactory.create(json)
                )
            )
        }
    }
}
