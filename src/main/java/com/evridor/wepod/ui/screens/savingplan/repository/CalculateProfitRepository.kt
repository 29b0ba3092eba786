/*
 * Turns a profit calculation request into a single-value flow: calculateProfit builds a
 * DataSource, whose flow calls api.calculateProfit with the given plan, duration and unit count
 * when collected.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CalculateProfitRepository(private val api: SavingPlanApi) {

    fun calculateProfit(
        planId: Int,
        duration: Int,
        unitCount: Long
    ): Flow<CalculateProfitResponse> = DataSource(api, planId, duration, unitCount).result.catch {
        // Rethrowing here means api failures surface to whoever collects the flow.
        throw it
    }

    private class DataSource(
        val api: SavingPlanApi,
        planId: Int,
        duration: Int,
        unitCount: Long

    ) {
        /**
         * Nothing runs until collection, and collecting twice sends two requests.
         */
        val result = flow {
            emit(
                api.calculateProfit(
                    planId = planId,
                    duration = duration,
                    unitCount = unitCount

                )
            )
        }
    }
}
