/*
 * Pays an invoice for a contract through a cold Flow: each collection builds a JSON body, calls
 * LoanApi.payInvoiceByContractNo once and emits that response.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInvoiceByContractNoRepository(private val api: LoanApi) {

    fun payInvoiceByContractNo(contractNo: Long?) =
        DataSource(api, contractNo).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val contractId: Long?) {
        val result = flow {
            val jsonObject = JSONObject()
            // The contractNo argument is sent under the key contractId; org.json removes a key
            // whose value is null, so a null number leaves it out of the body.
            jsonObject.put("contractId", contractId)
            jsonObject.put("invoiceCategoryType", 1)
            RequestBodyFactory.createBody(jsonObject).let {
                val response = api.payInvoiceByContractNo(it)
                emit(response)
            }
        }
    }
}
