/*
 * Calls the loan API's confirmDigitalCommissionExpire endpoint for one contract inside a cold
 * flow. Each collection posts a JSON body holding only contractId and emits the single response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmDigitalCommissionExpireRepository(private val api: LoanApi) {

    fun confirmDigitalCommissionExpire(
        contractId: Long
    ) = DataSource(api, contractId).result.catch {
        throw it
    }

    private class DataSource(
        private val api: LoanApi,
        contractId: Long
    ) {

        /**
         * The body is built inside the flow, so each collection resends the request.
         */
        val result = flow {
            val json = JSONObject()
            json.put("contractId", contractId)

            emit(api.confirmDigitalCommissionExpire(RequestBodyFactory.toRequestBody(json)))
        }
    }
}
