/*
 * Sends a gift credit creation request through GiftCardApi as a cold flow and emits the returned
 * GiftCardResponseModel. createGiftCredit passes its twelve optional fields to a private
 * DataSource, whose result flow assembles the JSON body and makes the call only once collected.
 * Every new collection repeats the request.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CreateGiftCreditRepository(private val api: GiftCardApi) {

  /**
   * Arguments are positional and must follow the order createGiftCredit uses. Several of them
   * share the Long or String type, so swapping two of them still compiles.
   */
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
    val result: Flow<GiftCardResponseModel> = flow {
      // Null entries, including a null send flag, are left out of the body, because JSONObject.put
      // with null removes the key rather than writing a JSON null.
      val jsonObject = JSONObject().apply {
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
      emit(api.createGiftCard(RequestBodyFactory.createRequestBody(jsonObject)))
    }
  }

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
  ): Flow<GiftCardResponseModel?> =
    DataSource(
      api,
      amount,
      expiryDateTime,
      giftCardCategoryId,
      id,
      imageId,
      imageUrl,
      name,
      receiverMobileNumber,
      receiverUserId,
      receiverUserName,
      send,
      text
    ).result.catch { e -> throw e }
}
