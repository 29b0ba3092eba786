/*
 * Sends a gift code to the club service as a cold flow. The code is wrapped in a JSON body under
 * giftCode, sent only when the flow is collected, and the single response emitted.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SubmitGiftCodeRepository(private val api: ClubApi) {

    //region submitGiftCode
    fun submitGiftCode(giftCode: String?) =
        DataSource(api = api, giftCode = giftCode).result
            .catch { throw it }

    /**
     * The gift code is nullable and goes into the JSON as given, with no check here.
     */
    private class DataSource(private val api: ClubApi, private val giftCode: String?) {
        val result = flow {
            val obj = JSONObject()
            obj.put("giftCode", giftCode)
            val body = RequestBodyFactory.fromJson(obj)

            val response = api.submitGiftCode(body)
            emit(response)
        }
    }
    //endregion

}
