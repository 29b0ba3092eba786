/*
 * Sends a micro-loan calculation for installment repayment to LoanApi. The body carries every
 * field of MicroLoanCalculatorModel. Progress and outcome are published through status (LOADING,
 * then CALL_SUCCESS or CALL_FAILURE) and result, which receives the MicroLoanResponseModel only on
 * a non-null response. It runs in a fresh coroutine per call, so callers observe the holders
 * rather than waiting on a return value.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MicroLoanCalculatorModel
import com.evridor.wepod.model.MicroLoanResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CalculateMicroLoanWithInstallmentRepository(private val api: LoanApi) {
    private val result = MutableLiveData<MicroLoanResponseModel>()
    private val status = MutableLiveData<Int>()

    fun calculate(request: MicroLoanCalculatorModel) {

        CoroutineScope(RequestHelper.createErrorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val bodyJson = JSONObject()
            // All nine request fields are copied under their own names. If any of them is null,
            // JSONObject.put drops that key, so the server then receives a body without it rather
            // than an explicit null.
            bodyJson.put("contractId", request.contractId)
            bodyJson.put("depositType", request.depositType)
            bodyJson.put("repaymentPeriodDays", request.repaymentPeriodDays)
            bodyJson.put("depositTermDays", request.depositTermDays)
            bodyJson.put("depositBalance", request.depositBalance)
            bodyJson.put("loanAmount", request.loanAmount)
            bodyJson.put("interestRate", request.interestRate)
            bodyJson.put("repaymentPeriodMonths", request.repaymentPeriodMonths)
            bodyJson.put("installmentAmount", request.installmentAmount)

            val body = RequestHelper.createRequestBody(bodyJson)

            val LoansListResult = api.calculateMicroLoanWithInstallments(body = body)

            // On a null response only CALL_FAILURE is posted. result keeps whatever an earlier
            // successful call left there, so an observer may still hold the previous calculation.
            if (LoansListResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(LoansListResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getResult() = result

    fun getStatus() = status
}
