/*
 * Asks LoanApi to pay one installment and posts progress to status. On success, the response model
 * is posted to result.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class PayLoanInstallmentRepository(private val api: LoanApi) {
    val result = MutableLiveData<PayInstallmentResponseModel>()
    val status = MutableLiveData<Int>()

    fun payInstallment(installmentId: Long) {
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            api.payInstallment(
                JSONObject().run {
                    put("installmentId", installmentId)
                    RequestHelper.toRequestBody(this)
                }
            )?.let {
                // Success is posted before the result, and a null response is reported as
                // CALL_FAILURE, leaving result untouched.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
