/*
 * Pays one installment through a cold Flow: each collection puts the installment id and amount
 * into a JSON body, sends it to LoanApi.payInstallment and emits the single response.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class PayInstallmentRepository(private val api: LoanApi) {
    fun payInstallment(installmentId: Long, amount: Long) =
        DataSource(api, installmentId, amount).result.catch { throw it }

    private class DataSource(private val api: LoanApi, private val installmentId: Long, private val amount: Long) {
        /**
         * Nothing is sent when payInstallment returns; a request goes out only on collection, and
         * collecting twice sends it twice.
         */
        val result = flow {
            val jsonObject = JSONObject()
            jsonObject.put("installmentId",installmentId)
            jsonObject.put("amount",amount)
            RequestBodyFactory.createBody(jsonObject).let {
                val response = api.payInstallment(it)
                emit(response)
            }
        }
    }
}
