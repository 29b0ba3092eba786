/*
 * Turns a chip purchase for one campaign into a cold flow. Each buyChips call builds a new
 * DataSource, and the JSON request body is only built and sent when that flow is collected, once
 * per collection.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class BuyChipsRepository(private val api: ClubApi) {

    fun buyChips(campaignId: Long, chipsCount: Long) =
        DataSource(api, campaignId, chipsCount).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val campaignId: Long,
        private val chipsCount: Long,
    ) {

        val result = flow {
            // The body holds two keys, campaignId and chipsCount, both written as numbers.
            val jsonObject = JSONObject()
            jsonObject.put("campaignId", campaignId)
            jsonObject.put("chipsCount", chipsCount)
            val requestBody = RequestBodyFactory.toRequestBody(jsonObject)
            emit(api.buyChips(requestBody))
        }
    }
}
