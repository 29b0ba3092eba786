/*
 * Resets the digital card PIN through a cold flow that calls the API only when collected and emits
 * its one response.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ResetDigitalCardPinRepository(private val api: DigitalCardApi) {
    /**
     * The catch rethrows, so a failed call surfaces at the collector.
     */
    fun call() = DataSource(api)
        .result
        .catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        val result = flow {
            emit(api.resetDigitalCardPin())
        }
    }
}
