/*
 * Requests a credit card repayment calculation: calculate hands its inputs to a new DataSource,
 * whose cold flow builds a JSON body and emits the one response of calculateMoravedehCredit. The
 * request is sent only when the flow is collected, and again on each collection.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CreditCardCalculatorRepository constructor(private val loanApi: LoanApi) {
    /**
     * The catch rethrows each exception unchanged, so any request failure reaches the collector.
     */
    fun calculate(
        contractId: Long,
        score: Long?,
        amount: Long?,
        repaymentPeriodMonths: Int,
        calculationType: Int
    ):
        Flow<CreditCardCalculatorResponseModel?> =
        DataSource(loanApi, contractId, score, amount, repaymentPeriodMonths, calculationType).result
            .catch { exception -> throw exception }

    class DataSource constructor(
        private val loanApi: LoanApi,
        contractId: Long,
        score: Long?,
        amount: Long?,
        repaymentPeriodMonths: Int,
        calculationType: Int
    ) {
        val result: Flow<CreditCardCalculatorResponseModel?> = flow {
            emit(
                loanApi.calculateMoravedehCredit(
                    requestBody = RequestBodyFactory.createRequestBody(
                        JSONObject().apply {
                            put("contractId", contractId)
                            // org.json removes a key put with a null value, so a null score or
                            // amount is left out of the body.
                            put("score", score)
                            put("amount", amount)
                            put("repaymentPeriodMonths", repaymentPeriodMonths)
                            put("calculationType", calculationType)
                        }
                    )
                )
            )
        }
    }
}
