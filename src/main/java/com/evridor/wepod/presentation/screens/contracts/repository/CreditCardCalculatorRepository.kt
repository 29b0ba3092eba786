/*
 * Packs the five calculate inputs into a JSON body, wraps it with RequestBodyFactory and emits the
 * one result of LoanApi.calculateMoravedehCredit from a cold flow. Nothing is sent until the flow
 * is collected, and each collection repeats the request.
 */
package com.evridor.wepod.presentation.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CreditCardCalculatorRepository(private val api: LoanApi) {

    /**
     * Each call builds its own DataSource. The catch rethrows upstream errors unchanged, so they
     * still reach the collector.
     */
    fun calculate(
        contractId: Long,
        score: Long?,
        amount: Long?,
        repaymentPeriodMonths: Int,
        calculationType: Int
    ) = DataSource(
        api,
        contractId,
        score,
        amount,
        repaymentPeriodMonths,
        calculationType
    ).result().catch { throw it }


    private class DataSource(
        private val api: LoanApi,
        contractId: Long,
        score: Long?,
        amount: Long?,
        repaymentPeriodMonths: Int,
        calculationType: Int
    ) {

        private val resultFlow = flow {

            val confirmPaymentData = JSONObject()
            confirmPaymentData.put("contractId", contractId)
            // JSONObject drops the key when score or amount is null, so the body then leaves that
            // field out.
            confirmPaymentData.put("score", score)
            confirmPaymentData.put("amount", amount)
            confirmPaymentData.put("repaymentPeriodMonths", repaymentPeriodMonths)
            confirmPaymentData.put("calculationType", calculationType)


            val request = RequestBodyFactory.create(confirmPaymentData)
            emit(api.calculateMoravedehCredit(request))
        }

        fun result() = resultFlow
    }
}
