/*
 * Sends a block request for a saving plan as a cold flow: call captures unitCount and planId, and
 * each collection builds a JSON body, sends it through SavingPlanApi and emits the response once.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SavingPlanBlockRepository(private val api: SavingPlanApi) {

    fun call(unitCount: Int, planId: Long) =
        DataSource(api, unitCount, planId)
            .result
            .catch {
                // Errors from building the body or from the request propagate to the collector
                // unchanged.
                throw it
            }

    private class DataSource(
        private val api: SavingPlanApi, unitCount: Int, planId: Long
    ) {
        val result = flow {
            // Both arguments go under fixed keys; for example, planId 7 and unitCount 3 give a
            // body holding "planId": 7 and "unitCount": 3.
            val json = JSONObject()
            json.put("planId", planId)
            json.put("unitCount", unitCount)
            val body =
                RequestBodyFactory.createBody(json)
            val response = api.blockSavingPlan(body)
            emit(response)
        }
    }
}
