/*
 * Sends a digital-card PIN change: changePin wraps the old and new PIN in a fresh DataSource whose
 * cold flow posts them and emits the API's single response, only once a collector starts.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ChangeDigitalCardPinRepository(
    private val api: DigitalCardApi
) {


    fun changePin(
        oldPin:String,
        newPin: String
    ) = DataSource(
            api,
            oldPin,
            newPin
        ).result
            // errors are passed on to the collector unchanged
            .catch { throw it }

    private class DataSource(
        private val api: DigitalCardApi,
        oldPin: String,
        newPin: String
    ) {

        val result = flow {

            // The body is built inside the flow, so every collection re-encodes both PINs under
            // the keys oldPin and newPin before sending.
            val jsonObject = JSONObject().apply {
                put("oldPin",oldPin)
                put("newPin",newPin)
            }
            val requestBody = RequestBodyFactory.fromJson(jsonObject)
            emit(
                api.changeDigitalCardPin(requestBody)
            )
        }
    }
}
