/*
 * Revokes a loan identified by a subject invoice id and returns the resulting LoanModel as a Flow.
 * revokeLoan creates a DataSource whose flow puts the id into a JSON body, wraps it with
 * RequestBodyFactory and emits the response of getRevokeLoan.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class RevokeLoanRepository(private val api: LoanApi) {

    fun revokeLoan(subjectInvoiceId: Long): Flow<LoanModel> {
        return DataSource(api, subjectInvoiceId).result.catch { throw it }
    }

    @Suppress("ktlint:standard:enum-entry-name-case")
    internal class DataSource(private val api: LoanApi, subjectInvoiceId: Long) {
        /**
         * Runs only when collected, and each collector triggers its own revoke call.
         */
        val result = flow<LoanModel> {
            val jsonObject = JSONObject()
            jsonObject.put("subjectInvoiceId", subjectInvoiceId)

            val restObject = RequestBodyFactory.createRequestBody(jsonObject)
            emit(api.getRevokeLoan(restObject))
        }
    }
}
