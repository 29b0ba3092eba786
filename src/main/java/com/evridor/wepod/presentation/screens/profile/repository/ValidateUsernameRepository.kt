/*
 * Sends a username to the OAuth API as a one-field JSON body and returns the response as a cold
 * flow. The request runs only when the flow is collected, and runs again on each collection.
 */
package com.evridor.wepod.presentation.screens.profile.repository

import com.evridor.wepod.model.response.ValidateUserNameResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ValidateUsernameRepository(
    private val api: OAuthApi
) {

    class DataSource(
        private val api: OAuthApi,
        username: String
    ) {
        val result: Flow<ValidateUserNameResponse> =
            flow {
                val json = JSONObject()
                json.put("username", username)
                val jsonBody = RequestBodyFactory.createJsonRequestBody(json)
                emit(api.validateUsername(jsonBody))
            }
    }

    fun validateUsername(username: String): Flow<ValidateUserNameResponse> {
        val source = DataSource(api, username)
        // catch rethrows every upstream error unchanged, so a failure in building the body or in
        // the call reaches the collector as it was thrown.
        val call = source.result.catch {
            throw it
        }
        return call
    }
}
