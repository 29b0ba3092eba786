/*
 * Builds a filtered request for sent gift cards, using the same paging and filter fields as the
 * received-cards repository. Here the status comes from the filter's sent-gift status and the
 * request goes to a different CyberCard endpoint. The flow is cold, so each collection rebuilds
 * the body and emits exactly one response.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.CyberCardApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class GetSentGiftCardsRepository(
    private val api: CyberCardApi
) {

    /**
     * Returns a new flow for each call. Failures in building the body or in the request are
     * rethrown to the collector.
     */
    fun getSentGiftCards(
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
            with(JSONObject()) {
                put("size", size)
                put("offset", offset)
                put("status", filter.sentGiftStatus)
                put("senderMobileNumber", filter.senderMobileNumber)
                put("receiverMobileNumber", filter.receiverMobileNumber)
                put("fromAmount", filter.fromAmount)
                put("toAmount", filter.toAmount)
                put("fromCreationDateTime", filter.fromCreationDateTime)
                put("toCreationDateTime", filter.toCreationDateTime)
                put("fromExpiryDateTime", filter.fromExpiryDateTime)
                put("toExpiryDateTime", filter.toExpiryDateTime)
                val requestBody = RequestBodyFactory.fromJson(this)
                // There is one emission per collection, and the flow completes once emit returns
                // after the response arrives.
                emit(api.getCyberGiftCards(requestBody))
            }
        }
    }
}
