/*
 * Buys chips for a campaign. It builds a JSON body with campaignId and chipsCount, turns it into a
 * request body through ApiRequestHelper, and sends it on a coroutine. status goes to LOADING, then
 * to CALL_SUCCESS with the untyped response posted to purchaseResult, or to CALL_FAILURE when the
 * call yields null.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class BuyChipsRepository(
    private val api: ClubApi
) {

    val status = MutableLiveData<Int>()

    val purchaseResult = MutableLiveData<Any>()

    fun buyChips(campaignId: Long, chipsCount: Int) {
        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            // For example, campaignId 7 and chipsCount 5 give {"campaignId":7,"chipsCount":5}.
            val payloadJson = JSONObject()
            payloadJson.put("campaignId", campaignId)
            payloadJson.put("chipsCount", chipsCount)
            val payload = ApiRequestHelper.toRequestBody(payloadJson)

            val result = api.buyChips(payload)
            result?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                purchaseResult.postValue(it)
            } ?: kotlin.run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
