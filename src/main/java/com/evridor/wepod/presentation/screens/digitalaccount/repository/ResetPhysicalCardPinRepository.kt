/*
 * Resets the physical card PIN through a cold flow that calls the API on each collection and emits
 * its response; errors are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.repository

import com.evridor.wepod.network.api.DigitalCardApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ResetPhysicalCardPinRepository(private val api: DigitalCardApi) {
    fun call() =
        DataSource(api).result.catch { throw it }

    private class DataSource(private val api: DigitalCardApi) {
        val result = flow {
            emit(api.resetPhysicalCardPin())
        }
    }
}
