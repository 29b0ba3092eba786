/*
 * Sends a credit calculation request and publishes its outcome through two LiveData fields:
 * `status` moves from LOADING to CALL_SUCCESS or CALL_FAILURE, and `result` gets the response only
 * on success. The JSON body is built from the four arguments inside a new coroutine whose context
 * comes from `RequestHelper.errorContext(status)`.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.WepodCreditCalculatorResponse
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class WepodCreditCalculatorRepository(private val api: LoanApi) {
    val result: MutableLiveData<WepodCreditCalculatorResponse?> = MutableLiveData()
    val status = MutableLiveData<Int>()
    fun calculate(calculationType: Int, score: Long?, amount: Double?, repaymentPeriodMonths: Int) {
        // Posted before the coroutine starts, so observers can switch to loading before any
        // network work begins.
        status.postValue(RequestStatus.LOADING.get())
        CoroutineScope(
            RequestHelper.errorContext(status)
        ).launch {
            status.postValue(RequestStatus.LOADING.get())
            val params = JSONObject()
            params.put("calculationType", calculationType)
            // With Android's JSONObject, putting a null value removes the key, so a null score or
            // amount is left out of the body.
            params.put("score", score)
            params.put("amount", amount)
            params.put("repaymentPeriodMonths", repaymentPeriodMonths)
            val body =
                RequestHelper.toRequestBody(params)

            val response = api.calculateWepodCredit(body)
            if (response != null) {
                status.postValue(
                    RequestStatus.CALL_SUCCESS.get()
                )
                result.postValue(response)
            } else {
                status.postValue(
                    RequestStatus.CALL_FAILURE.get()
                )
            }
        }
    }
}
