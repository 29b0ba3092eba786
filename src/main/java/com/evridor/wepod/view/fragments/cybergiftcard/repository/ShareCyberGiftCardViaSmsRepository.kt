/*
 * Asks the server for the data to share one cyber gift card by SMS and publishes it through
 * shareResponse, with status going from LOADING to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShareCyberCardResponse
import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareCyberGiftCardViaSmsRepository(private val api: CyberCardApi) {
    val shareResponse = MutableLiveData<ShareCyberCardResponse>()
    val status = MutableLiveData<Int>()

    fun call(giftCardId: Long?) {
        CoroutineScope(RequestHelper.context(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val requestBody = JSONObject().apply {
                // A null giftCardId leaves the key out entirely, because JSONObject.put removes
                // the mapping for a null value; the request is still sent.
                put("giftCardId", giftCardId)
            }
            val result = api.getUrlShareCardViaSms(RequestHelper.toRequestBody(requestBody))
            result?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                shareResponse.postValue(it)
            }
                ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
