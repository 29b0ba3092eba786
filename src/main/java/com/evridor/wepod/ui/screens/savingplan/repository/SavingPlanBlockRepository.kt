/*
 * Sends a block request for a saving plan as a cold Flow: nothing runs until collection, which
 * builds a JSON body from planId and unitCount, posts it and emits the API response.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SavingPlanBlockRepository(private val api: SavingPlanApi) {

    /**
     * Errors are rethrown unchanged to the collector.
     */
    fun blockPlan(unitCount: Int, planId: Long) =
        DataSource(api, unitCount, planId).result.catch { error -> throw error }

    private class DataSource(private val api: SavingPlanApi, unitCount: Int, planId: Long) {

        val result = flow {
            val body = JSONObject().apply {
                put("planId", planId)
                put("unitCount", unitCount)
            }

            emit(
                api.blockSavingPlan(
                    RequestBodyFactory.create(body)
                )
            )
        }
    }
}
