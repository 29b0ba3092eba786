/*
 * Looks up a destination card number through the debit card API and returns the reply as a cold
 * Flow. Each collection makes one request, and any failure is rethrown to the collector.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.model.response.BankCardInfoResponse
import com.evridor.wepod.network.api.DebitCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDestinationCardInfoRepository(private val api: DebitCardApi) {

    fun getCardInfo(card: String) =
        DataSource(
            api,
            card,
        ).result
            .catch { throw it }

    private class DataSource(
        private val api: DebitCardApi,
        card: String,
    ) {
        val result =
            flow {
                val response = api.getCardInfo(card)
                emit(response)
            }
    }
}
