package com.evridor.wepod.presentation.screens.authentication.repository

import com.evridor.wepod.data.model.FingerPrintAddUpdateResponse
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Each collection of the returned flow sends a new request, and errors pass through to the
 * collector unchanged.
 */
class FingerprintAddUpdateRepository(private val api: OAuthApi) {

    /**
     * Adds or updates the fingerprint for the user or device.
     *
     * @return the FingerPrintAddUpdateResponse object.
     */
    fun addOrUpdateFingerprint(): Flow<FingerPrintAddUpdateResponse> =
        DataSource(api).result.catch { throw it }

    // Data Source.
    private class DataSource(private val api: OAuthApi) {

        /**
         * Fetches the [FingerPrintAddUpdateResponse] object from the [OAuthApi].
         *
         * @return The [FingerPrintAddUpdateResponse] object.
         */
        val result: Flow<FingerPrintAddUpdateResponse> = flow {
            // The body is an empty JSON object, so the request carries no fingerprint fields of
            // its own.
            emit(
                api.fingerprintAddUpdate(
                    RequestBodyFactory.fromJson(
                        JSONObject()
                    )
                )
            )
        }
    }
}
