/*
 * Revokes a loan for one subject invoice by posting a JSON body holding only that invoice id to
 * the loan API and emitting the returned LoanModel once. The request runs each time the returned
 * flow is collected, not when revokeLoan is called.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RevokeLoanRepository(private val api: LoanApi) {
    fun revokeLoan(subjectInvoiceId: Long): Flow<LoanModel> =
        // Errors are passed on unchanged to the collector
        DataSource(api, subjectInvoiceId).result.catch { e -> throw e }

    private class DataSource(private val api: LoanApi, subjectInvoiceId: Long) {
        val result = flow {
            val json = JSONObject()
            json.put("subjectInvoiceId", subjectInvoiceId)
            val body = RequestBodyFactory.toRequestBody(json)
            emit(api.getRevokeLoan(body))
        }
    }
}
