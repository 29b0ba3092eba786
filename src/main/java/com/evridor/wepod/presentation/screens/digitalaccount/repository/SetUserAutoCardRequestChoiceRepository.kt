/*
 * Sends the user's automatic card request choice to LandingApi and returns the response as a cold
 * flow. submitChoice puts its three arguments in a new DataSource. When that flow is collected, it
 * waits two seconds, builds a JSON body from the arguments and emits the single API response.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.network.api.LandingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SetUserAutoCardRequestChoiceRepository(private val api: LandingApi) {
    internal class DataSource(
        private val api: LandingApi,
        private val physicalCardRequestConfirmed: Boolean,
        private val addressId: Long?,
        private val providerCode: String?,
    ) {
        val result =
            flow<UserAutoCardRequestChoiceResponse> {
                // This runs on every collection, so each collector waits two seconds before making
                // its own request.
                delay(2000L)
                val body = JSONObject()
                body.put("physicalCardRequestConfirmed", physicalCardRequestConfirmed)
                // Both nullable values go through JSONObject.put, and in Android's org.json a null
                // value removes the key, so that field is left out of the body.
                body.put("addressId", addressId)
                body.put("providerCode", providerCode)
                emit(api.setUserAutoCardRequestChoice(RequestBodyFactory.toRequestBody(body)))
            }
    }

    fun submitChoice(
        physicalCardRequestConfirmed: Boolean,
        addressId: Long?,
        providerCode: String?,
    ): Flow<UserAutoCardRequestChoiceResponse> =
        DataSource(api, physicalCardRequestConfirmed, addressId, providerCode)
            .result
            .catch { throw it }
}
