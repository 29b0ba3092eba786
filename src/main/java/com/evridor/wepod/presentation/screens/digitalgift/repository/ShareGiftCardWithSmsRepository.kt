/*
 * Sends a gift card id as a JSON body to CyberCardApi.getUrlShareCardViaSms and emits the reply.
 * The call sits in a cold flow, so it runs on collection and again on each re-collection.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ShareGiftCardWithSmsRepository(private val api: CyberCardApi) {
    fun shareGiftCardWithSms(
        giftCardId: Long?
    ) = DataSource(api, giftCardId).result.catch { throw it }

    private class DataSource(
        private val api: CyberCardApi,
        giftCardId: Long?
    ) {
        val result = flow {
            // If giftCardId is null, the body is an empty object, because JSONObject.put drops
            // null values.
            val obj = JSONObject()
            obj.put(
                "giftCardId",
                giftCardId
            )
            emit(api.getUrlShareCardViaSms(RequestBodyFactory.createRequestBody(obj)))
        }
    }
}
