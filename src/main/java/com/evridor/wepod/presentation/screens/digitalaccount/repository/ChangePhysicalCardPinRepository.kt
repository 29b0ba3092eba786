/*
 * Sends a physical-card PIN change: changePhysicalPin hands both PINs to a new DataSource, whose
 * cold flow posts them as JSON and emits the single response when the flow is collected.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ChangePhysicalCardPinRepository(
    private val api: DigitalCardApi
) {


    fun changePhysicalPin(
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

            // Building the JSON within the flow means nothing is encoded or sent before
            // collection, and each repeated collection sends the request again.
            val jsonObject = JSONObject().apply {
                put("oldPin",oldPin)
                put("newPin",newPin)
            }
            val requestBody = RequestBodyFactory.fromJson(jsonObject)
            emit(
                api.changePhysicalCardPin(requestBody)
            )
        }
    }
}
