/*
 * Sends a transfer-to-user request to BotApi on a coroutine and reports the outcome through two
 * LiveData fields. call builds a JSON body from its arguments and posts LOADING, then CALL_SUCCESS
 * or CALL_FAILURE, to requestStatus; transferResult is set only when the API returns a response.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransferToUserResponseModel
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferToUserRepository(private val api: BotApi) {

    val transferResult = MutableLiveData<TransferToUserResponseModel>()
    val requestStatus = MutableLiveData<Int>()

    fun call(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        userId: String,
        map: Any?
    ) {

        CoroutineScope(RequestHelper.handler(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject().apply {
                // Null arguments are left out of the body, because org.json's put removes the key
                // when the value is null.
                put("amount", amount)
                put("correlationId", correlationId)
                put("currencyCode", "IRR")
                put("nextCommandKey", nextCommandKey)
                put("referenceNumber", referenceNumber)
                put("userId", userId)
                // Gson turns map into JSON text. If that text is not a JSON object, such as a list
                // or "null" when map is null, the JSONObject constructor throws and the raw map is
                // stored instead.
                try {
                    put(
                        "thirdPartyMetaData",
                        JSONObject(Gson().toJson(map))
                    )
                } catch (ex: Exception) {
                    put("thirdPartyMetaData", map)
                }
            }

            val body = RequestHelper.toRequestBody(jsonObject)
            val res = api.transferToUser(body)

            if (res != null) {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                transferResult.postValue(res)
            } else {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
