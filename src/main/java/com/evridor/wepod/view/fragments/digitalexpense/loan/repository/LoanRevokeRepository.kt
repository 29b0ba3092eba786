/*
 * Sends a revoke request for one subject invoice and reports the outcome through two LiveData
 * fields. revokeLoan posts LOADING, sends the id as JSON, and then posts either CALL_SUCCESS
 * followed by the returned LoanModel, or CALL_FAILURE when the API returns null. Every update uses
 * postValue because the work runs inside a coroutine launched on RequestHelper's context.
 */
package com.evridor.wepod.view.fragments.digitalexpense.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoanRevokeRepository(private val api: LoanApi){

    val status = MutableLiveData<Int>()
    val loanData = MutableLiveData<LoanModel>()

    fun revokeLoan(subjectInvoiceId:Int){

        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            // For id 42 the request body is {"subjectInvoiceId":42}.
            jsonObject.put("subjectInvoiceId", subjectInvoiceId)
            val body = RequestHelper.toRequestBody(jsonObject)
            val data = api.getRevokeLoan(body)

            if(data != null){

                status.postValue(RequestStatus.CALL_SUCCESS.get())
                loanData.postValue(data)
            }else{
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }

        }
    }
}
