/*
 * Wraps a username in a JSON body, posts it through OAuthApi.validateUsername and returns the
 * response as a flow; each call builds a fresh DataSource whose flow carries the request.
 */
package com.evridor.wepod.ui.screens.profile.repository

import com.evridor.wepod.model.response.ValidateUserNameResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ValidateUsernameRepository(private val api: OAuthApi) {
    fun validateUsername(username: String): Flow<ValidateUserNameResponse> {
        return DataSource(api, username).result.catch {
            throw it
        }
    }

    internal class DataSource(private val api: OAuthApi, username: String) {
        /**
         * A cold flow: the request is sent only when the flow is collected, and again for each new
         * collector.
         */
        val result = flow {
            val jsonObj = JSONObject()
            jsonObj.put("username", username)
            val requestBody = RequestBodyFactory.toRequestBody(jsonObj)
            val observableResponse = api.validateUsername(requestBody)
            emit(observableResponse)
        }
    }
}
