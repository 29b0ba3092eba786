/*
 * Creates a cyber gift card by sending the given text, amount, image, receiver and category as a
 * JSON body. Progress goes through status, going to LOADING and then CALL_SUCCESS or CALL_FAILURE.
 * The created card is posted to result only when the response is not null.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateCyberGiftCardRepository(val api: CyberCardApi) {

    val result = MutableLiveData<CyberGiftSuccessResponseModel?>()
    val status = MutableLiveData<Int>()

    fun createCard(
        text: String?, amount: Double?, imageId: Long?,
        receiverMobileNumber: String?, receiverFirstName: String?,
        receiverLastName: String?, giftCardCategoryId: Long?
    ) {

        val context = RequestHelper.requestContext(status)
        CoroutineScope(context).launch {

            status.value = RequestStatus.LOADING.get()

            // In org.json, put with a null value removes the key. For example, amount = null with
            // text "Hi" gives a body that has "text" but no "amount" field.
            val json = JSONObject()

            json.put("text", text)
            json.put("amount", amount)
            json.put("imageId", imageId)
            json.put("receiverMobileNumber", receiverMobileNumber)
            json.put("receiverFirstName", receiverFirstName)
            json.put("receiverLastName", receiverLastName)
            json.put("giftCardCategoryId", giftCardCategoryId)

            // The JSON object is turned into the request body by RequestHelper.toRequestBody.
            val response = api.createCyberGiftCard(RequestHelper.toRequestBody(json))

            // status is updated before result, and a null response leaves result as it was.
            if (response != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }

        }
    }
}
