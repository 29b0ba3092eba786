/*
 * Submits a gift code to ClubApi as a JSON request body, wrapped in a cold flow. Nothing is sent
 * until the flow returned by call is collected.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SubmitGiftCodeRepository(
    private val api: ClubApi
) {
    private class DataSource(
        private val api: ClubApi,
        private val giftCode: String?
    ) {
        val result = flow {
            val data = JSONObject()
            // With org.json, putting a null value removes the key, so a null giftCode sends an
            // object without the giftCode field.
            data.put("giftCode", giftCode)
            val requestBody = RequestBodyFactory.toRequestBody(data)

            // The body is built inside the flow, so each collection builds it again and submits
            // the code again.
            emit(api.submitGiftCode(requestBody))
        }
    }

    // Errors are passed on to the collector unchanged.
    fun call(giftCode: String?) =
        DataSource(
            api = api,
            giftCode = giftCode
        ).result.catch {
            throw it
        }
}
