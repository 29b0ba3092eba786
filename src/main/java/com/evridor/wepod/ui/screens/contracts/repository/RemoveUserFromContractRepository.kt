/*
 * Calls LoanApi.removeUserFromContract with a JSON body holding only contractId. The result type
 * is inferred from that API method, and the request goes out only when the returned flow is
 * collected.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RemoveUserFromContractRepository(private val api: LoanApi) {

    fun removeUserFromContract (contractId: Long) =
        DataSource(api, contractId).result.catch {
            throw it
        }

    class DataSource(private val api: LoanApi, contractId: Long) {
        val result = flow {
            val requestObject = JSONObject()
            requestObject.put("contractId", contractId)
            val bodyRequest = RequestBodyFactory.toRequestBody(requestObject)
            emit(api.removeUserFromContract(bodyRequest))
        }
    }

}
