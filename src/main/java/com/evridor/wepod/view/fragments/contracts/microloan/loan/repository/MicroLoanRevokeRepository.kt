/*
 * Sends a revoke request for a subject invoice through LoanApi and posts progress to status. On
 * success, the returned loan is posted to the loan LiveData.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class MicroLoanRevokeRepository(private val api: LoanApi) {
    val loan = MutableLiveData<LoanModel>()
    val status = MutableLiveData<Int>()

    fun revokeLoan(subjectInvoiceId: Long) {
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.postValue(RequestStatus.LOADING.get())

            api.getRevokeLoan(
                JSONObject().run {
                    put("subjectInvoiceId", subjectInvoiceId)
                    RequestHelper.toRequestBody(this)
                }
            )?.let {
                // A null response is reported as CALL_FAILURE and leaves loan unchanged.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                loan.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
