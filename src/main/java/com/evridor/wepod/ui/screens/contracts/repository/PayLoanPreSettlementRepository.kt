/*
 * Requests pre-settlement of a loan contract and returns the reply as a cold Flow. Each call
 * creates a new DataSource. When collected, it builds a JSON body holding only contractId, sends
 * it through LoanApi and emits that one response, so collecting twice sends two requests.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayLoanPreSettlementRepository(private val api: LoanApi) {

    fun payLoanPreSettlement(
        contractId: Long?
    ): Flow<PoshtvanehRepaymentResponseModel> {

        return DataSource(
            api,
            contractId
        ).result.catch {
            throw it
        }
    }

    class DataSource(
        private val api: LoanApi,
        contractId: Long?
    ) {
        val result: Flow<PoshtvanehRepaymentResponseModel> = flow {

            val requestObject = JSONObject()
            // A null contractId leaves the body as an empty JSON object, because put removes the
            // key.
            requestObject.put("contractId", contractId)

            val bodyRequest = RequestBodyFactory.toRequestBody(requestObject)
            val response = api.payLoanPreSettlement(bodyRequest)
            emit(response)
        }

    }

}
