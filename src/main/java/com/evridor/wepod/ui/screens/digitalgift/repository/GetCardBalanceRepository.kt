/*
 * Fetches the balance of a cyber gift card by its number as a cold Flow. Each collection makes one
 * CyberCardApi.getCyberGiftCardBalance call and emits the response.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.model.CyberCardBalanceResponse
import com.evridor.wepod.network.api.CyberCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetCardBalanceRepository(
    private val api: CyberCardApi
) {

    fun getCardBalance(cardNumber: String?): Flow<CyberCardBalanceResponse> {

        return DataSource(
            api,
            cardNumber
        ).result
            .catch {
                // Errors are rethrown, so the collector sees them as if there were no catch.
                throw it
            }
    }

    private class DataSource(
        private val api: CyberCardApi,
        cardNumber: String?
    ) {
        val result = flow {
            emit(
                api.getCyberGiftCardBalance(cardNumber)
            )
        }
    }
}
