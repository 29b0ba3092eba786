/*
 * Fetches one page of the user's cards from ShaparakApi as a cold Flow, passing paging,
 * active-card and search filters through and mapping a sentinel category value to null first.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetUserCardsRepository(
    private val api : ShaparakApi
){

    fun getUserCards(pageSize: Int, pageNumber: Int, isEnabledCard: Boolean, currentSearch: String, getAllCard: Int) =
        DataSource(api, pageSize , pageNumber , isEnabledCard ,currentSearch, getAllCard).result.catch {
            throw it
        }

    private class DataSource(
        api: ShaparakApi,
        pageSize: Int,
        pageNumber: Int,
        isEnabledCard: Boolean,
        currentSearch: String,
        getAllCard: Int
    ){
        val result =
            flow {
                // When getAllCard equals ShaparakSourceCardBehavior.NULL.value, the request
                // carries a null recipientCategory; any other value is sent unchanged.
                val getAllCardNullable = if (getAllCard == ShaparakSourceCardBehavior.NULL.value) null else getAllCard
                // The API names differ from the parameters: isEnabledCard is sent as isActiveCard
                // and currentSearch as name.
                val list = api.getUserCards(isActiveCard = isEnabledCard ,name = currentSearch, page = pageNumber, pageSize = pageSize , recipientCategory = getAllCardNullable)
                emit(list)
            }
    }
}
