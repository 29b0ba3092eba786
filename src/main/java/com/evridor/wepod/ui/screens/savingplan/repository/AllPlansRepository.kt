/*
 * Exposes the full plan list as a cold flow that emits one api.getAllPlans result per collection.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AllPlansRepository(private val api: SavingPlanApi) {

    /**
     * The catch rethrows, so errors still reach the collector.
     */
    fun loadAllPlans() = DataSource(api).result.catch {
        throw it
    }

    private class DataSource(
        val api: SavingPlanApi
    ) {
        val result= flow{
            emit(api.getAllPlans())
        }
    }
}
