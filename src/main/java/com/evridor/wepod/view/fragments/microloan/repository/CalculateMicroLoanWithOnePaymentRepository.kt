/*
 * Copies a MicroLoanCalculatorModel into a JSON body, posts it to the one-payment micro loan
 * calculation endpoint, and publishes the reply through result. status moves from LOADING to
 * CALL_SUCCESS or CALL_FAILURE, and both fields are LiveData that callers observe.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MicroLoanCalculatorModel
import com.evridor.wepod.model.MicroLoanResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A class for accessing CalculateMicroLoanWithOnePayment data in a repository model.
 */
class CalculateMicroLoanWithOnePaymentRepository(private val api: LoanApi) {
    /**
     * The result of CalculateMicroLoanWithOnePayment request to retrieve from server.
     */
    val result = MutableLiveData<MicroLoanResponseModel>()

    /**
     * Tells status of CalculateMicroLoanWithOnePayment request
     */
    val status = MutableLiveData<Int>()

    fun calculateWithOnePayment(request: MicroLoanCalculatorModel) {
        // Each call starts a new scope from RequestHelper.errorHandler(status) that no lifecycle
        // cancels, so repeated calls can overlap and the one that posts last sets result.
        CoroutineScope(RequestHelper.errorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // If a model field is null, JSONObject.put removes that key, so it is missing from the
            // body instead of being sent as JSON null.
            val json = JSONObject()
            json.put("contractId", request.contractId)
            json.put("depositType", request.depositType)
            json.put("repaymentPeriodDays", request.repaymentPeriodDays)
            json.put("depositTermDays", request.depositTermDays)
            json.put("depositBalance", request.depositBalance)
            json.put("loanAmount", request.loanAmount)
            json.put("interestRate", request.interestRate)
            json.put("repaymentPeriodMonths", request.repaymentPeriodMonths)
            json.put("installmentAmount", request.installmentAmount)
            val dataList = api.calculateMicroLoanWithOnePayment(
                RequestHelper.toRequestBody(json)
            )
            // postValue lets the coroutine publish from any thread; on a null reply result is left
            // unchanged and only status shows CALL_FAILURE.
            if (dataList != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(dataList)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
