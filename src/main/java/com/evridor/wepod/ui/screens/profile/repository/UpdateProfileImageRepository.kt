/*
 * Sends a photo hash code to the server as a JSON body and emits the raw response. The request
 * runs only when the returned flow is collected, once per collection, and failures reach the
 * collector.
 */
package com.evridor.wepod.ui.screens.profile.repository

import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdateProfileImageRepository constructor(private val api: OAuthApi) {

    private class DataSource constructor(private val api: OAuthApi, photoHashCode: String?) {
        val result = flow {
            val json = JSONObject().apply {
                // A null hash code leaves the key out of the body, because JSONObject.put with a
                // null value removes the mapping.
                put("photoHashCode", photoHashCode)
            }
            val body = RequestBodyFactory.toRequestBody(json)
            val response = api.updateProfileImage(body)
            emit(response)
        }
    }

    fun updateProfileImage(photoHashCode: String?): Flow<Any> {
        return DataSource(api, photoHashCode).result.catch { throw it }
    }
}
