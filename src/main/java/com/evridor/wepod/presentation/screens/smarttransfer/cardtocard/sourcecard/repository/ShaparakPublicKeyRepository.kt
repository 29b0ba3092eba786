/*
 * Builds a cold flow that, on each collection, posts the transaction id and key id as a JSON body
 * to the given url. It then emits the api response as its only item. Each new collection sends a
 * new request.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository

import com.evridor.wepod.data.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ShaparakPublicKeyRepository(private val api: ShaparakApi) {
    // Errors are passed on to the collector unchanged.
    fun fetchPublicKey(url: String, transactionId: String, keyId: String) =
        DataSource(api, url, transactionId, keyId).result.catch { throw it }

    private class DataSource(
        private val api: ShaparakApi, url: String, transactionId: String, keyId: String
    ) {
        val result = flow {
            val jsonObject = JSONObject().apply {
                put("transactionId", transactionId)
                put("keyId", keyId)
            }
            // If getPublicKey throws, nothing is emitted and the error reaches the collector.
            emit(api.getPublicKey(url, RequestBodyFactory.toRequestBody(jsonObject)))
        }
    }
}
