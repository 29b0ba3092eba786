/*
 * Exposes deposits as a cold flow that calls DepositApi.getDeposits() once each time it is
 * collected and emits that response.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.network.api.DepositApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetDepositRepository(
    private val api: DepositApi,
) {

    /**
     * The catch rethrows, so errors still reach whoever collects the flow.
     */
    fun call() = DataSource(api).result
        .catch { throw it }

    private class DataSource(private val api: DepositApi) {
        val result = flow {
            emit(api.getDeposits())
        }
    }
}
