/*
 * Fetches one page of destination cards, filtered by a search tag, as a cold Flow that emits the
 * API reply once per collection.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationCardListRepository(private val api: DebitCardApi) {

    fun getCardList(page: Int, pageSize: Int, searchTag: String): Flow<Any?> {
        return DataSource(
            api = api,
            page = page,
            pageSize = pageSize,
            searchTag = searchTag
        ).result.catch { throw it }
    }

    private class DataSource(
        private val api: DebitCardApi,
        private val page: Int,
        private val pageSize: Int,
        private val searchTag: String
    ) {
        val result: Flow<Any?> = flow {
            // The search tag is sent as the cardNumber filter, and page is passed unchanged as
            // offset: page 3 with pageSize 20 sends offset 3, not 60. cardType is fixed at 2 for
            // every request.
            emit(api.getCardsList(cardNumber = searchTag, offset = page, size = pageSize, cardType = 2))
        }
    }
}
