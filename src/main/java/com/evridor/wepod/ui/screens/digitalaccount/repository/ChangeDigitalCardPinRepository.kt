/*
 * Sends an old and new PIN to the digital-card PIN change endpoint and exposes its one response as
 * a cold flow. call builds a fresh DataSource for each PIN pair.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class ChangeDigitalCardPinRepository(private val api: DigitalCardApi) {
    // Upstream errors are passed on to the collector unchanged
    fun call(oldPin: String, newPin: String) = DataSource(api, oldPin, newPin).result.catch { throw it }

    class DataSource(private val api: DigitalCardApi, oldPin: String, newPin: String) {
        /**
         * The JSON body is built and sent only when the flow is collected, and again on every
         * collection.
         */
        val result = flow {
            val jsonObject = JSONObject()
            jsonObject.put("oldPin", oldPin)
            jsonObject.put("newPin", newPin)

            val body: RequestBody = RequestBodyFactory.createRequestBody(jsonObject)

            emit(api.changeDigitalCardPin(body))
        }
    }
}
