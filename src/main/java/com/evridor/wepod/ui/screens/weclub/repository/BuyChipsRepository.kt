/*
 * Buys chips for a campaign. call builds a cold flow that, when collected, sends campaignId and
 * chipsCount as a JSON body to buyChips and emits the response once.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class BuyChipsRepository(private val api: ClubApi) {
    /**
     * Nothing is sent until the flow is collected. catch rethrows, so failures reach the collector
     * unchanged.
     */
    fun call(campaignId: Long, chipsCount: Long) =
        DataSource(api, campaignId, chipsCount).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val campaignId: Long,
        private val chipsCount: Long,
    ) {
        val result = flow {
            val json = JSONObject()
            json.put("campaignId", campaignId)
            json.put("chipsCount", chipsCount)
            val req = RequestBodyFactory.createRequestBody(json)
            emit(api.buyChips(req))
        }
    }
}
