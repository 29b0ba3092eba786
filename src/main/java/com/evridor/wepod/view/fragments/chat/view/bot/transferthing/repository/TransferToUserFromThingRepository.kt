/*
 * Sends a transfer-from-thing request through BotApi and reports the outcome through two LiveData
 * fields: status goes to LOADING, then to CALL_SUCCESS or CALL_FAILURE depending on whether a
 * response came back, and result receives the response on success.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transferthing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransferToUserResponseModel
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferToUserFromThingRepository(
    api: BotApi
) {
    private val botApi = api

    val result = MutableLiveData<TransferToUserResponseModel>()
    val status = MutableLiveData<Int>()

    fun call(
        amount: Long?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        destinationUserId: Long?,
        thingUserId: Long?,
        thirdPartyMetaData: Any?
    ) {
        val requestContext = RequestHelper.requestContext(status)

        CoroutineScope(requestContext).launch {
            status.value = RequestStatus.LOADING.get()

            // JSONObject.put with a null value removes the key, so null arguments are left out of
            // the body; currencyCode is always IRR.
            val body = RequestHelper.toRequestBody(JSONObject().apply {
                put("amount", amount)
                put("correlationId", correlationId)
                put("currencyCode", "IRR")
                put("nextCommandKey", nextCommandKey)
                put("referenceNumber", referenceNumber)
                put("destinationUserId", destinationUserId)
                put("thingUserId", thingUserId)
                try {
                    // Round-trips the metadata through Gson to nest it as an object; if Gson's
                    // output is not a JSON object, such as a plain string or number, the
                    // constructor throws and the raw value is put instead.
                    put("thirdPartyMetaData", JSONObject(Gson().toJson(thirdPartyMetaData)))
                } catch (ex: Exception) {
                    put("thirdPartyMetaData", thirdPartyMetaData)
                }
            })

            val response = botApi.transferToUserFromThing(body)
            if (response != null) {
                // status is set before result, so status observers fire before the response is
                // available.
                status.value = RequestStatus.CALL_SUCCESS.get()

                result.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
