/*
 * Buys a discount campaign: purchaseDiscount builds a DataSource holding the campaign id, and its
 * cold flow, when collected, puts the id in a JSON object, turns that into a request body, sends
 * it through the API and emits the response once.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.model.response.DiscountPurchaseResponse
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PurchaseDiscountRepository(private val api: ClubApi) {

    fun purchaseDiscount(campaignId: Long): Flow<DiscountPurchaseResponse> {
        return DataSource(api, campaignId)
            .result
            .catch { e -> throw e }
    }

    private class DataSource(
        private val api: ClubApi,
        private val campaignId: Long
    ) {
        /**
         * Every collection sends a new purchase request, so collecting the returned flow twice
         * repeats the purchase call.
         */
        val result = flow<DiscountPurchaseResponse> {
            val jsonBody = JSONObject()
            jsonBody.put("campaignId", campaignId)

            val requestBody = RequestBodyFactory.createRequestBody(jsonBody)

            val response = api.purchase(requestBody)

            emit(response)
        }
    }
}
