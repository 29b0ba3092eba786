/*
 * Loads one page of saved Sheba destinations as a cold Flow. Each collection calls the API once
 * with the given size, offset and optional filter, then emits the response.
 */
package com.evridor.wepod.ui.screens.transferdestination.repository

import com.evridor.wepod.network.api.ShebaApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationShebaListRepository(private val api: ShebaApi) {
    // Errors are passed on unchanged to the collector.
    fun loadShebaList(offset: Int, limit: Int, filter: String?) =
        DataSource(api, offset, limit, filter).result.catch { throw it }

    private class DataSource(private val api: ShebaApi, private val offset: Int, private val limit: Int, private val filter: String?) {
        internal val result = flow {
            // A null filter is passed to the API unchanged.
            val response = api.getDestinationShebas(size = limit, offset = offset, filter = filter)
            emit(response)
        }
    }
}
