/*
 * Exposes the card-blocking API call as a cold flow that emits its one response.
 */
package com.evridor.wepod.ui.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BlockCardRepository(private val api: DigitalCardApi) {
    // Upstream errors are passed on to the collector unchanged
    fun call() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        /**
         * Nothing is sent until collection, and each collect repeats the request.
         */
        val result = flow {
            emit(api.blockCard())
        }
    }
}
