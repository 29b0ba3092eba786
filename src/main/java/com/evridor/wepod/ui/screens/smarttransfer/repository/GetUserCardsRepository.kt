/*
 * Loads one page of the user's cards from the Shaparak API as a cold flow that emits a single
 * response, with an optional card-type filter.
 */
package com.evridor.wepod.ui.screens.smarttransfer.repository

import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetUserCardsRepository(
    private val api: ShaparakApi
) {
    fun getUserCards(
        page: Int,
        pageSize: Int,
        onlyActive: Boolean,
        currentSearch: String,
        sourceCardType: Int
    ) = DataSource(api, page, pageSize, onlyActive, currentSearch, sourceCardType)
        .result
        .catch { throw it }

    private class DataSource(
        api: ShaparakApi,
        page: Int,
        pageSize: Int,
        onlyActive: Boolean,
        currentSearch: String,
        sourceCardType: Int
    ) {
        /**
         * The constructor arguments are captured by this lambda, so the request runs on each
         * collection rather than at construction.
         */
        val result = flow {
            emit(
                api.getUserCards(
                    onlyActive = onlyActive,
                    searchValue = currentSearch,
                    pageSize = pageSize,
                    pageNumber = page,
                    cardType = if (sourceCardType == ShaparakSourceCardBehavior.NULL.value) null else sourceCardType
                )
            )
        }
    }
}
