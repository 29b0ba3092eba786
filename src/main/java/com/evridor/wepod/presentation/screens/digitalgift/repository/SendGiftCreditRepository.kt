/*
 * Builds a JSON body from the voucher, receiver id and row version, then posts it through
 * GiftCardApi.sendGiftCard inside a cold flow. Nothing is sent until the returned flow is
 * collected, and each new collection sends the request again.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SendGiftCreditRepository(
    private val api: GiftCardApi
) {

    fun sendGiftCredit(voucher: String?, receiverUserId: Long?, rowVersion: String?) = DataSource(api, receiverUserId, voucher, rowVersion).result.catch { throw it }
    private class DataSource(
        private val api: GiftCardApi,
        receiverUserId: Long?,
        voucher: String?,
        rowVersion: String?
    ) {
        val result =
            flow {
                // A null argument leaves its key out of the body, because JSONObject.put removes
                // the key when given null.
                val obj = JSONObject()
                obj.put("voucher", voucher)
                obj.put("receiverUserId", receiverUserId)
                obj.put("rowVersion", rowVersion)
                emit(api.sendGiftCard(RequestBodyFactory.createRequestBody(obj)))
            }
    }
}
