/*
 * Removes the user from a contract through a cold Flow that, each time it is collected, sends a
 * JSON body holding only contractId to LoanApi.removeUserFromContract and emits the response.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RemoveUserFromContractRepository(private val api: LoanApi) {
    fun removeUserFromContract(contractId: Long) =
        DataSource(api, contractId).result.catch {
            throw it
        }

    private class DataSource(private val api: LoanApi, private val contractId: Long) {
        /**
         * The API call sits inside the flow builder, so calling removeUserFromContract sends no
         * request until a collector starts.
         */
        val result = flow {
            val jsonObject = JSONObject()
            jsonObject.put("contractId", contractId)
            RequestBodyFactory.createBody(jsonObject).let {
                api.removeUserFromContract(it).let { response ->
                    emit(response)
                }
            }
        }
    }
}
