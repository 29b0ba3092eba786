/*
 * Removes a saved destination card by id through the debit card API and returns the reply as a
 * cold Flow. The delete is sent only when the flow is collected, and again on each new collection.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RemoveDestinationCardRepository(private val api: DebitCardApi) {

    fun removeDestinationCard(id: Long) =
        DataSource(
            api,
            id,
        ).result
            .catch { throw it }

    private class DataSource(
        private val api: DebitCardApi,
        id: Long,
    ) {
        val result =
            flow {
                val response = api.removeDestinationCard(id)
                emit(response)
            }
    }
}
