/*
 * Submits a gift code to the API as a JSON request body, wrapped in a cold flow that emits the one
 * response when collected.
 */
package com.evridor.wepod.ui.screens.customerclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SubmitGiftCodeRepository(
    private val api: ClubApi
) {

    fun call(giftCode: String?) = DataSource(api, giftCode).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val giftCode: String?
    ) {

        val result = flow {
            emit(
                api.submitGiftCode(
                    RequestHelper.createRequestBody(JSONObject().put("giftCode", giftCode))
                )
            )
        }

    }

}
