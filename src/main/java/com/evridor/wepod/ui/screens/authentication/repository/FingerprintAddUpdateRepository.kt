/*
 * Sends a fingerprint add-or-update request to the OAuth API and exposes the response as a cold
 * flow with one emission. The public method wraps a private DataSource, whose flow builds the
 * request body and calls the API only when collected.
 */
package com.evridor.wepod.ui.screens.authentication.repository

import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class FingerprintAddUpdateRepository(private val api: OAuthApi) {

    // Errors are passed on to the collector unchanged
    fun addUpdateFingerprint(): Flow<FingerPrintAddUpdateResponse> =
        DataSource(api).result.catch {
            throw it
        }

    private class DataSource(private val api: OAuthApi) {
        val result: Flow<FingerPrintAddUpdateResponse> = flow {
            // No fields are put into this object before it is converted, so the body is an empty
            // JSON object.
            val body = JSONObject()
            // RequestBodyFactory turns the JSONObject into the body type the API method takes.
            // Each collection sends a new request.
            emit(api.fingerprintAddUpdate(RequestBodyFactory.toRequestBody(body)))
        }
    }
}
