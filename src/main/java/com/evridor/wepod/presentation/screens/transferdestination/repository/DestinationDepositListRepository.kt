/*
 * Exposes one paged deposit-list request as a cold Flow: loadDepositList builds a DataSource, and
 * each collection makes the call once and emits its response.
 */
package com.evridor.wepod.presentation.screens.transferdestination.repository

import com.evridor.wepod.network.api.DepositApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DestinationDepositListRepository(private val api: DepositApi) {

    /**
     * Errors from the call are rethrown unchanged to the collector.
     */
    fun loadDepositList(page: Int, pageSize: Int) =
        DataSource(
            api,
            page,
            pageSize
        ).result.catch { e -> throw e }

    private class DataSource(private val api: DepositApi, private val page: Int, private val pageSize: Int) {

        val result = flow {
            emit(
                api.getDepositList(
                    page = page,
                    pageSize = pageSize
                )
            )
        }
    }
}
