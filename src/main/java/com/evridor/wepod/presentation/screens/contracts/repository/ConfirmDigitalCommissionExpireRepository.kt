/*
 * Posts a contract id as a JSON body to confirm digital commission expiry through the loan API.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ConfirmDigitalCommissionExpireRepository(private val api: LoanApi) {

    /**
     * Nothing is sent until the flow is collected; it then emits the one response.
     */
    fun confirmDigitalCommissionExpire(contractId: Long) = flow {
        val json = JSONObject().apply {
            put("contractId", contractId)
        }

        val body = RequestBodyFactory.createJsonBody(json)

        emit(api.confirmDigitalCommissionExpire(body))
    }.catch { throw it }

}
