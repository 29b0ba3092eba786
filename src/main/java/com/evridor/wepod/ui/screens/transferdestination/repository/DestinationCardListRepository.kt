/*
 * Wraps one debit-card list request in a cold Flow. loadCardList builds a private DataSource, and
 * that DataSource's flow calls the API with the given paging and optional filter, then emits the
 * single response.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationCardListRepository(private val api: DebitCardApi) {
    // Errors are passed on unchanged to the collector.
    fun loadCardList(
        offset: Int,
        limit: Int,
        filter: String?
    ) = DataSource(api, offset, limit, filter).result.catch { throw it }

    private class DataSource(
        private val api: DebitCardApi,
        private val offset: Int,
        private val limit: Int,
        private val filter: String?
    ) {
        internal val result = flow {
            // The request runs only when the flow is collected, and again on each new collection.
            // srcType is always sent as 2.
            val response = api.getDebitCards(
                filter = filter,
                offset = offset,
                size = limit,
                srcType = 2
            )
            emit(response)
        }
    }
}
