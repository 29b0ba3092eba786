/*
 * Pays one installment by sending its id in a JSON body and reports the outcome through
 * requestStatus and resultData, posting LOADING first and then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PayInstallmentRepository(
    private val loanApi: LoanApi
) {

    val resultData = MutableLiveData<PayInstallmentResponseModel?>()
    val requestStatus = MutableLiveData<Int>()

    fun payInstallment(
        installmentId: Long
    ) {

        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.postValue(RequestStatus.LOADING.get())

            // The request body is a JSON object with the single key installmentId, which
            // RequestHelper turns into a request body.
            val json = JSONObject()

            json.put(
                "installmentId",
                installmentId
            )

            val body =
                RequestHelper.createRequestBody(json)

            val result =
                loanApi.payInstallment(body)

            // A null result posts only CALL_FAILURE, and resultData then keeps any earlier payment
            // response.
            result?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                resultData.postValue(it)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
