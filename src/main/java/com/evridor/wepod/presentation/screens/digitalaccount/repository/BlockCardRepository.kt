/*
 * Builds a cold flow that calls the card API's blockCard and emits its one response; nothing is
 * sent until the flow is collected, and each collection sends a fresh request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BlockCardRepository(
    private val api: DigitalCardApi
) {


    fun blockCard() = DataSource(api).result
        // errors are passed on to the collector unchanged
        .catch { throw it }

    private class DataSource(
        private val api: DigitalCardApi,
    ) {
        val result = flow {
            emit(
                api.blockCard()
            )
        }
    }
}
