/*
 * Deletes a saved destination card by its id through the debit card API. The deletion is exposed
 * as a cold Flow that sends the removal request only when collected and emits its single result.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RemoveDestinationCardRepository(
    private val api: DebitCardApi,
) {
    fun call(id: Long) =
        DataSource(api, id)
            .result
            .catch {
                throw it
            }

    private class DataSource(
        private val api: DebitCardApi,
        id: Long,
    ) {
        val result =
            flow {
                emit(
                    api.removeDestinationCard(id),
                )
            }
    }
}
