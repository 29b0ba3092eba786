/*
 * Asks the server to extend a contract's due date: extendDueDate creates a DataSource whose cold
 * flow posts the contract id in a JSON body to extendDueDate and emits the single response.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ExtendDueDateRepository constructor(private val loanApi: LoanApi) {
    /**
     * Errors are rethrown unchanged to the collector.
     */
    fun extendDueDate(contractId: Long?): Flow<PayLoanExtensionResponse?> =
        DataSource(loanApi, contractId).result.catch { exception -> throw exception }

    class DataSource constructor(private val loanApi: LoanApi, contractId: Long?) {
        val result: Flow<PayLoanExtensionResponse?> = flow {
            emit(
                loanApi.extendDueDate(
                    requestBody = RequestBodyFactory.createRequestBody(
                        JSONObject().apply {
                            // A null contractId leaves the key out of the body.
                            put("contractId", contractId)
                        }
                    )
                )
            )
        }
    }
}
