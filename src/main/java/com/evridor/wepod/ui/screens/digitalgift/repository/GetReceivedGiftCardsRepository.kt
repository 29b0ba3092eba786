/*
 * Builds a filtered request for received gift cards and exposes the API response as a cold Flow.
 * The public method wraps a fresh DataSource for each call. Nothing runs until the flow is
 * collected, and each collection builds a new JSON body, sends it once and emits the single
 * response.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class GetReceivedGiftCardsRepository(
    private val api: CyberCardApi
) {

    /**
     * Exceptions from building the body or from the API call are rethrown, so they reach the
     * collector unchanged.
     */
    fun getReceivedGiftCards(
        size: Int,
        offset: Int,
        filter: GiftCardsListFilterViewModel.Filters
    ) = DataSource(api, size, offset, filter).result
        .catch { throw it }

    private class DataSource(
        private val api: CyberCardApi,
        private val size: Int,
        private val offset: Int,
        private val filter: GiftCardsListFilterViewModel.Filters
    ) {

        val result = flow {
            // Keys are filled into a new JSONObject. A null filter value makes org.json drop that
            // key instead of sending null.
            with(JSONObject()) {
                put("size", size)
                put("offset", offset)
                put("status", filter.receivedGiftStatus)
                put("receiverMobileNumber", filter.receiverMobileNumber)
                put("senderMobileNumber", filter.senderMobileNumber)
                put("fromAmount", filter.fromAmount)
                put("toAmount", filter.toAmount)
                put("fromCreationDateTime", filter.fromCreationDateTime)
                put("toCreationDateTime", filter.toCreationDateTime)
                put("fromExpiryDateTime", filter.fromExpiryDateTime)
                put("toExpiryDateTime", filter.toExpiryDateTime)
                val requestBody = RequestBodyFactory.fromJson(this)
                emit(api.getReceivedCyberGiftCards(requestBody))
            }
        }
    }
}
