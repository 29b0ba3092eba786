/*
 * Sends a micro-loan calculation for single-payment repayment to LoanApi. It builds the same
 * nine-field body as the installment calculator and differs only in the endpoint called. Status
 * goes to LOADING, then CALL_SUCCESS with the MicroLoanResponseModel posted to result, or
 * CALL_FAILURE when the API returns null. Callers read both through the LiveData holders.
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

class CalculateMicroLoanWithOnePaymentRepository(private val api: LoanApi) {
    private val result = MutableLiveData<MicroLoanResponseModel>()
    private val status = MutableLiveData<Int>()

    fun calculate(request: MicroLoanCalculatorModel) {

        CoroutineScope(RequestHelper.createErrorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val bodyJson = JSONObject()
            // Keys mirror the MicroLoanCalculatorModel field names one to one. Because put with a
            // null value removes the key, any unset nullable field is simply absent from the body.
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

            val loansListResult = api.calculateMicroLoanWithOnePayment(body = body)

            // A failed call leaves result untouched, so it still holds the last successful
            // response, if any. Observers should check status before trusting result.
            if (loansListResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(loansListResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getResult() = result

    fun getStatus() = status
}
