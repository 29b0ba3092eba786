/*
 * Requests a profit calculation for an interval type, interval value and amount as a cold flow.
 * The API call happens only when the flow is collected, and the flow emits one response.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CalculateProfitRepository(
    private val api: SavingPlanApi
) {

    fun calculateProfit(
        intervalType: Int,
        intervalValue: Int,
        amount: Long
    ): Flow<CalculateProfitResponse> {
        // Each call builds a new DataSource that captures these arguments. catch rethrows any
        // upstream failure, so the collector sees it unchanged.
        return DataSource(
            api, intervalType, intervalValue, amount
        ).result.catch { throw it }
    }

    private class DataSource(
        private val api: SavingPlanApi,
        intervalType: Int,
        intervalValue: Int,
        amount: Long
    ) {

        val result: Flow<CalculateProfitResponse> =
            flow {
                emit(
                    api.calculateProfit(
                        intervalType,
                        intervalValue,
                        amount
                    )
                )
            }
    }


}
