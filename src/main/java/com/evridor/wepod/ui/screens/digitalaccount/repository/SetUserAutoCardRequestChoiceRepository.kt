/*
 * Submits the user's automatic card request choice. Each collection of the returned flow waits two
 * seconds, builds a JSON body from the three arguments, sends it through the landing API and emits
 * the one response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.LandingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SetUserAutoCardRequestChoiceRepository(
    private val api: LandingApi
) {

    private class DataSource(
        private val api: LandingApi,
        physicalCardRequestConfirmed: Boolean,
        addressId: Long?,
        providerCode: String?
    ) {
        val choiceFlow = flow {
            delay(2000)
            val jsonBody = JSONObject().apply {
                put("physicalCardRequestConfirmed", physicalCardRequestConfirmed)
                // With org.json, putting a null value removes the key, so a null addressId or
                // providerCode leaves that field out of the body instead of writing JSON null.
                put("addressId", addressId)
                put("providerCode", providerCode)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonBody)
            val response = api.setUserAutoCardRequestChoice(requestBody)
            emit(response)
        }
    }

    /**
     * The arguments are fixed when this is called, so collecting the returned flow twice sends the
     * same request twice.
     */
    fun submitChoice(
        physicalCardRequestConfirmed: Boolean,
        addressId: Long?,
        providerCode: String?
    ) = DataSource(
        api = api,
        physicalCardRequestConfirmed = physicalCardRequestConfirmed,
        addressId = addressId,
        providerCode = providerCode
    ).choiceFlow.catch { throw it }
}
