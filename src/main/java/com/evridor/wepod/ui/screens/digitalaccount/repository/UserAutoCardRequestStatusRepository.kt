/*
 * Queries the user's automatic card request status through the landing API, using a flow that
 * delays two seconds and then emits the single response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.LandingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UserAutoCardRequestStatusRepository(private val api: LandingApi) {

    private class DataSource(private val api: LandingApi) {
        val statusFlow = flow {
            delay(2000)
            // The endpoint takes a request body, so an empty JSON object is converted and sent.
            val requestBody = RequestBodyFactory.toRequestBody(JSONObject())
            val response = api.getUserAutoCardRequestStatus(requestBody)
            emit(response)
        }
    }

    /**
     * No request is sent until the returned flow is collected.
     */
    fun getStatus() = DataSource(api = api).statusFlow.catch { throw it }
}
