/*
 * Sends one gift-credit creation request to GiftCardApi.createGiftCard and hands back the server's
 * reply as a cold Flow. createGiftCredit only builds a private DataSource and returns its result
 * flow, so nothing is sent until a collector starts, and each new collection sends the request
 * again. The fields go into a JSON object that RequestBodyFactory turns into the request body.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CreateGiftCreditRepository(
    private val api: GiftCardApi
) {

    fun createGiftCredit(
        amount: Long?,
        expiryDateTime: String?,
        giftCardCategoryId: Long?,
        id: Long?,
        imageId: Long?,
        imageUrl: String?,
        name: String?,
        receiverMobileNumber: String?,
        receiverUserId: Long?,
        receiverUserName: String?,
        send: Boolean?,
        text: String?
    ): Flow<GiftCardResponseModel> {

        return DataSource(
            api, amount, expiryDateTime, giftCardCategoryId, id, imageId, imageUrl, name, receiverMobileNumber,
            receiverUserId, receiverUserName, send, text
        ).result
            .catch {
                // Rethrowing here passes every upstream error on to the collector unchanged.
                throw it
            }
    }

    private class DataSource(
        private val api: GiftCardApi,
        amount: Long?,
        expiryDateTime: String?,
        giftCardCategoryId: Long?,
        id: Long?,
        imageId: Long?,
        imageUrl: String?,
        name: String?,
        receiverMobileNumber: String?,
        receiverUserId: Long?,
        receiverUserName: String?,
        send: Boolean?,
        text: String?
    ) {
        val result = flow {
            // JSONObject.put removes the key when the value is null, so with name = null the body
            // has no name field rather than a null one.
            val json = JSONObject().apply {
                put("amount", amount)
                put("expiryDateTime", expiryDateTime)
                put("giftCardCategoryId", giftCardCategoryId)
                put("id", id)
                put("imageId", imageId)
                put("imageUrl", imageUrl)
                put("name", name)
                put("receiverMobileNumber", receiverMobileNumber)
                put("receiverUserId", receiverUserId)
                put("receiverUserName", receiverUserName)
                put("send", send)
                put("text", text)
            }
            // The flow emits exactly one value, the API response, and then completes.
            emit(
                api.createGiftCard(
                    RequestBodyFactory.toRequestBody(json)
                )
            )
        }
    }
}
