/*
 * Sends a buy-chips request for a campaign as a cold Flow. On collection, the private DataSource
 * puts campaignId and chipsCount into a JSON object, turns it into a request body through
 * RequestHelper and emits the ClubApi response. Nothing runs until collection, and each collection
 * sends a new request.
 */
package com.evridor.wepod.ui.screens.customerclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class BuyChipsRepository(private val api: ClubApi) {
    fun buyChips(
        campaignId: Long,
        chipsCount: Long,
    ): Flow<Any> =
        DataSource(
            api = api,
            campaignId = campaignId,
            chipsCount = chipsCount,
        ).result.catch { e ->
            throw e
        }

    private class DataSource(
        private val api: ClubApi,
        private val campaignId: Long,
        private val chipsCount: Long,
    ) {
        val result =
            flow {
                val jsonObject = JSONObject()
                jsonObject.put("campaignId", campaignId)
                jsonObject.put("chipsCount", chipsCount)
                val response =
                    api.buyChips(RequestHelper.createRequestBody(jsonObject))
                emit(response)
            }
    }
}
