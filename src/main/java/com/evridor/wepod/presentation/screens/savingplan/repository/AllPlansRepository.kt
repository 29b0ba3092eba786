/*
 * Fetches all saving plans as a cold flow that emits the single API response once per collection,
 * with errors rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AllPlansRepository(
    private val api: SavingPlanApi
) {
    fun loadAllPlans() =
        DataSource(api).result.catch { throw it }

    private class DataSource(private val api: SavingPlanApi) {
        val result = flow {
            val jsonBody = api.getAllPlans()
            emit(jsonBody)
        }
    }
}
