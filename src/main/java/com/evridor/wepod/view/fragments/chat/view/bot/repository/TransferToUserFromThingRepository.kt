/*
 * Sends a transfer request carrying an amount, correlation and reference data, destination and
 * thing user ids and optional metadata to BotApi, with currencyCode fixed to IRR.
 * transferToUserFromThing builds the JSON body, posts LOADING, then CALL_SUCCESS with the
 * TransferToUserResponseModel or CALL_FAILURE when the API returns null.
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
import okhttp3.RequestBody
import org.json.JSONObject

class TransferToUserFromThingRepository(private val api: BotApi) {

    private val transferResult: MutableLiveData<TransferToUserResponseModel> = MutableLiveData()

    private val status = MutableLiveData<Int>()

    fun transferToUserFromThing(
        amount: Double?,
        correlationId: String?,
        nextCommandKey: String?,
        referenceNumber: String?,
        destinationUserId: Long?,
        thingUserId: Long?,
        thirdPartyMetaData: Any?
    ) {
        CoroutineScope((RequestHelper.createContext(status))).launch {
            with(status) {
                postValue(RequestStatus.LOADING.get())
                val jsonData = JSONObject()
                // Any null argument among these is omitted from the body, since org.json removes a
                // key put with a null value.
                jsonData.put("amount", amount)
                jsonData.put("correlationId", correlationId)
                jsonData.put("currencyCode", "IRR")
                jsonData.put("nextCommandKey", nextCommandKey)
                jsonData.put("referenceNumber", referenceNumber)
                jsonData.put("destinationUserId", destinationUserId)
                jsonData.put("thingUserId", thingUserId)
                // Gson serializes the metadata; if the JSON text is an object it is nested as a
                // JSONObject, so a map of a to 1 becomes {"a":1}.
                try {
                    jsonData.put(
                        "thirdPartyMetaData",
                        JSONObject(Gson().toJson(thirdPartyMetaData))
                    )
                } catch (e: Exception) {
                    // Non-object JSON makes the JSONObject constructor throw, so the raw value is
                    // put instead: a String x serializes to x in quotes and is stored as x, and
                    // null serializes to null and drops the key.
                    jsonData.put("thirdPartyMetaData", thirdPartyMetaData)
                }

                val invoiceRequestBody: RequestBody = (RequestHelper.createRequestBody(jsonData))

                when (val response = api.transferToUserFromThing(invoiceRequestBody)) {
                    null -> {
                        postValue(RequestStatus.CALL_FAILURE.get())

                    }
                    else -> {
                        postValue(RequestStatus.CALL_SUCCESS.get())
                        transferResult.postValue(response)
                    }
                }
            }
        }
    }

    fun getTransferResult(): MutableLiveData<TransferToUserResponseModel> {
        return transferResult
    }

    fun getStatus(): MutableLiveData<Int> {
        return status
    }
}
