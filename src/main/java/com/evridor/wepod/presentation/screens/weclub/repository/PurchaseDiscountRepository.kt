/*
 * Wraps the club purchase call as a cold flow. Each purchaseDiscount call builds a new DataSource,
 * whose flow sends the campaign id as a JSON body only when collected and emits the single
 * response.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PurchaseDiscountRepository(private val api: ClubApi) {

    //region purchaseDiscount
    fun purchaseDiscount(campaignId: Long) =
        DataSource(api = api, campaignId = campaignId).result
            .catch { throw it }

    /**
     * Holds the arguments so the request runs only on collection, and again on every new
     * collection.
     */
    private class DataSource(private val api: ClubApi, private val campaignId: Long) {
        val result = flow {
            val obj = JSONObject()
            obj.put("campaignId", campaignId)
            val body = RequestBodyFactory.fromJson(obj)

            // Failures here are rethrown by the outer catch, so they reach the collector
            // unchanged.
            val response = api.purchase(body)
            emit(response)
        }
    }
    //endregion

}
