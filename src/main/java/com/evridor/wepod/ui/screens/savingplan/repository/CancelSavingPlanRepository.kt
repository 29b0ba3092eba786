/*
 * Sends a plan cancellation as a JSON request body: cancelSavingPlan wraps a DataSource whose
 * flow, on collection, builds the body and emits the api.cancelSavingPlan response.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CancelSavingPlanRepository(private val api: SavingPlanApi) {

    fun cancelSavingPlan(unitCount: Int, hashCode:String) = DataSource(api, unitCount, hashCode).result.catch {
        throw it
    }

    private class DataSource(
        val api: SavingPlanApi,
        unitCount: Int,
        hashCode:String
    ) {
        val result= flow{
            // The JSON is built inside the flow, so each collection makes a fresh body.
            val json = JSONObject()
            json.put("hashCode", hashCode)
            json.put("unitCount", unitCount)
            val body = RequestBodyFactory.createBody(json)
            emit(api.cancelSavingPlan(body))
        }
    }
}
