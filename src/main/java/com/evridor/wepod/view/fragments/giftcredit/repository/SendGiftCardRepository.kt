/*
 * Sends a gift card voucher to a receiver as a JSON request body and exposes the response and
 * request status as LiveData. sendGiftCard sets loading before it launches the coroutine, so it
 * must be called on the main thread. resetState clears both fields, so observers that attach later
 * receive null instead of the previous outcome.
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

class SendGiftCardRepository(private val api: GiftCardApi) {

    val resultLiveData = MutableLiveData<GiftCardResponseModel?>()
    val statusLiveData = MutableLiveData<Int?>()

    fun sendGiftCard(voucher: String?, receiverUserId: Long?, rowVersion: String?) {
        statusLiveData.value = RequestStatus.LOADING.get()

        val requestHelperCoroutine = CoroutineScope(RequestHelper.context(statusLiveData))
        requestHelperCoroutine.launch {
            // org.json's put with a null value removes the key, so a null voucher, receiverUserId
            // or rowVersion is left out of the body rather than sent as null.
            val params = JSONObject().apply {
                put("voucher", voucher)
                put("receiverUserId", receiverUserId)
                put("rowVersion", rowVersion)
            }
            val requestBody = RequestHelper.toRequestBody(params)
            val response = api.sendGiftCard(requestBody)

            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                resultLiveData.value = response
            } else {
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    fun resetState() {
        resultLiveData.value = null
        statusLiveData.value = null
    }
}
