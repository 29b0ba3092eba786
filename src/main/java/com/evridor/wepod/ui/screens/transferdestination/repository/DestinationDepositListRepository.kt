/*
 * Exposes one page of the user's deposit numbers as a cold Flow. The deposit API is called only
 * when the flow is collected, and its one response is emitted.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.network.api.DepositApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationDepositListRepository(private val api: DepositApi) {
    // Errors are passed on unchanged to the collector.
    fun loadDepositList(offset: Int, limit: Int) =
        DataSource(api, offset, limit).result.catch { throw it }

    private class DataSource(private val api: DepositApi, private val offset: Int, private val limit: Int) {
        internal val result = flow {
            // Named arguments map limit to size and keep it from being swapped with offset.
            val response = api.getUserDepositNumbers(size = limit, offset = offset)
            emit(response)
        }
    }
}
