/*
 * Cancels a saving plan by posting its hash code and unit count to the API. Each call returns a
 * new cold flow.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

class CancelSavingPlanRepository(private val api: SavingPlanApi) {

    fun cancelSavingPlan(
        unitCount: Int,
        hashCode: String
    ) = DataSource(api, unitCount, hashCode).result.catch {
        throw it
    }

    internal class DataSource(
        private val api: SavingPlanApi,
        private val unitCount: Int,
        private val hashCode: String
    ) {
        /**
         * Nothing runs until the flow is collected. Each collection builds the JSON body again,
         * sends one request and emits its single response.
         */
        val result = flow {
            val json = JSONObject()
            json.put("hashCode", hashCode)
            json.put("unitCount", unitCount)
            val body: RequestBody = RequestBodyFactory.createRequestBody(json)
            emit(api.cancelSavingPlan(body))
        }
    }
}
