/*
 * Fetches a public key as a cold Flow: fetchPublicKey passes url, transactionId and keyId to a
 * private DataSource, whose flow wraps the two ids in a JSON body, hands it with the url to
 * api.getPublicKey and emits the one response.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.model.response.ShaparakPublicKeyResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ShaparakPublicKeyRepository(
    private val api: ShaparakApi
) {

    fun fetchPublicKey(
        url: String,
        transactionId: String,
        keyId: String
    ): Flow<ShaparakPublicKeyResponse> {
        return DataSource(
            api = api,
            url = url,
            transactionId = transactionId,
            keyId = keyId
        )
            .result
            // upstream errors are passed on unchanged
            .catch { throw it }
    }

    /**
     * The url and the two ids are plain constructor parameters, not properties; only the result
     * initializer's lambda captures them.
     */
    private class DataSource(
        private val api: ShaparakApi,
        url: String,
        transactionId: String,
        keyId: String
    ) {

        val result: Flow<ShaparakPublicKeyResponse> = flow {
            // The body is built inside the flow, so nothing is serialized until collection, and
            // each collection rebuilds it.
            val requestBody = RequestBodyFactory.fromJson(
                JSONObject().apply {
                    put("transactionId", transactionId)
                    put("keyId", keyId)
                }
            )

            emit(api.getPublicKey(url, requestBody))
        }
    }

}
