/*
 * Sends a transfer-to-user request in a new coroutine and reports through two LiveData fields.
 * requestStatus moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE, and transferResult
 * receives the response on success. The body is a JSON object with a fixed IRR currency code.
 * thirdPartyMetaData is serialized with Gson and embedded as a nested object, falling back to the
 * raw value when that fails. Exceptions thrown inside the coroutine go to the handler that
 * RequestHelper builds from requestStatus.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.transfercontact.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TransferToUserResponseModel
import com.evridor.wepod.network.api.BotApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class TransferToUserRepository(private val botApi: BotApi) {

    val transferResult = MutableLiveData<TransferToUserResponseModel>()
    val requestStatus = MutableLiveData<Int>()

    fun call(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        userId: String,
        thirdPartyMetaData: Any?,
    ) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())

            val jsonObject = JSONObject()
            jsonObject.put("amount", amount)
            jsonObject.put("correlationId", correlationId)
            jsonObject.put("currencyCode", "IRR")
            jsonObject.put("nextCommandKey", nextCommandKey)
            jsonObject.put("referenceNumber", referenceNumber)
            jsonObject.put("userId", userId)
            try {
                // A null, string or number serializes to JSON that is not an object, so JSONObject
                // throws and the catch stores the raw value instead.
                jsonObject.put(
                    "thirdPartyMetaData",
                    JSONObject(Gson().toJson(thirdPartyMetaData))
                )
            } catch (e: Exception) {
                jsonObject.put(
                    "thirdPartyMetaData",
                    thirdPartyMetaData
                )
            }

            val body = RequestHelper.toRequestBody(jsonObject)

            val result = botApi.transferToUser(body)

            if (result != null) {
                // Status is posted before the result, so requestStatus observers can run before
                // transferResult holds the new response.
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                transferResult.postValue(result)
            } else requestStatus.postValue(RequestStatus.CALL_FAILURE.get())

        }
    }


}
