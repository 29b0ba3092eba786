/*
 * Sends a new profile photo hash to updateProfileImage as a JSON body inside a cold flow, so the
 * request runs on each collection and emits the API's response; catch in call rethrows, leaving
 * errors to the collector.
 */
package com.evridor.wepod.presentation.screens.profile.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdateProfileImageRepository(private val api: OAuthApi) {
    fun call(photoHashCode: String?) = DataSource(api, photoHashCode).result.catch { throw it }

    private class DataSource(private val api: OAuthApi, photoHashCode: String?) {

        val result = flow {
            val jsonObject = JSONObject().apply {
                put("photoHashCode", photoHashCode)
            }
            val requestBody = RequestBodyFactory.toRequestBody(jsonObject)
            emit(api.updateProfileImage(requestBody))
        }
    }
}
