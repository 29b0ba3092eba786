/*
 * Wraps a gift card creation call to CyberCardApi in a cold flow that emits the parsed response.
 * createGiftCard hands its arguments to a fresh DataSource. That DataSource's result flow builds
 * the JSON body and sends the request only when collected, and it sends another request on each
 * collection.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CreateGiftCardRepository(private val api: CyberCardApi) {

    /**
     * Inside this class, this nested DataSource shadows the package-level one. Its constructor
     * values are captured by the result flow rather than kept as fields.
     */
    private class DataSource(
        private val api: CyberCardApi,
        text: String?,
        amount: Long?, imageId: Long?, receiverMobileNumber: String?,
        receiverFirstName: String?, receiverLastName: String?, giftCardCategoryId: Long?
    ) {
        val result: Flow<CyberGiftSuccessResponseModel> = flow {
            // Null arguments are left out of the body, because JSONObject.put with a null value
            // removes the key. For example, a null imageId sends no imageId entry at all.
            val jsonObject = JSONObject().apply {
                put("text", text)
                put("amount", amount)
                put("imageId", imageId)
                put("receiverMobileNumber", receiverMobileNumber)
                put("receiverFirstName", receiverFirstName)
                put("receiverLastName", receiverLastName)
                put("giftCardCategoryId", giftCardCategoryId)
            }
            emit(api.createCyberGiftCard(RequestBodyFactory.createRequestBody(jsonObject)))
        }
    }

    fun createGiftCard(
        text: String?,
        amount: Long?, imageId: Long?, receiverMobileNumber: String?,
        receiverFirstName: String?, receiverLastName: String?, giftCardCategoryId: Long?
    ): Flow<CyberGiftSuccessResponseModel?> =
        DataSource(
            api,
            text,
            amount, imageId, receiverMobileNumber, receiverFirstName, receiverLastName,
            giftCardCategoryId
        ).result.catch { e -> throw e }
}
