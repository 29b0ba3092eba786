/*
 * Builds a create request from twelve nullable fields, sends it in a coroutine, and reports
 * LOADING, then CALL_SUCCESS or CALL_FAILURE, through statusLiveData. The created card goes to
 * dataLiveData only when the response is not null.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class CreateGiftCardRepository(private val api: GiftCardApi) {

    val dataLiveData = MutableLiveData<GiftCardResponseModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun createGiftCard(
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
        CoroutineScope(RequestHelper.getContext(statusLiveData)).launch {
            // Unlike activation, LOADING is set inside the coroutine. Because setValue needs the
            // main thread, this depends on the context from RequestHelper.getContext running
            // there.
            statusLiveData.setValue(RequestStatus.LOADING.get())
            val requestModel = JSONObject()
            // Each put with a null argument removes that key, so null fields are left out of the
            // JSON rather than sent as null. For example, amount 500 with a null id gives a body
            // with amount and no id.
            requestModel.put("amount", amount)
            requestModel.put("expiryDateTime", expiryDateTime)
            requestModel.put("giftCardCategoryId", giftCardCategoryId)
            requestModel.put("id", id)
            requestModel.put("imageId", imageId)
            requestModel.put("imageUrl", imageUrl)
            requestModel.put("name", name)
            requestModel.put("receiverMobileNumber", receiverMobileNumber)
            requestModel.put("receiverUserId", receiverUserId)
            requestModel.put("receiverUserName", receiverUserName)
            requestModel.put("send", send)
            requestModel.put("text", text)

            val response = api.createGiftCard(RequestHelper.createRequestBody(requestModel))
            if (response != null) {
                statusLiveData.setValue(RequestStatus.CALL_SUCCESS.get())
                dataLiveData.setValue(response)
            } else {
                // On failure the card from an earlier successful call stays in dataLiveData.
                statusLiveData.setValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
