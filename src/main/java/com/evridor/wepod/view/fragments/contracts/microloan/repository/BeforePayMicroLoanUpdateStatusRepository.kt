/*
 * Asks LoanApi for a loan's update status before payment. The method posts LOADING, then either
 * CALL_SUCCESS with the model or CALL_FAILURE when the API returns null. The model and status
 * reach callers only through the LiveData holders from getResult and getStatus.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MicroLoanUpdateStatusModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BeforePayMicroLoanUpdateStatusRepository(private val api: LoanApi) {
    private val result = MutableLiveData<MicroLoanUpdateStatusModel>()
    private val status = MutableLiveData<Int>()

    fun fetchUpdateStatus(loanId: Long) {
        // The context holds no dispatcher, so launch runs on Dispatchers.Default. postValue is
        // therefore required here; setValue off the main thread would throw.
        CoroutineScope(RequestHelper.createErrorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val statusResult = api.getBeforePayMicroLoanUpdateStatus(loanId = loanId)

            if (statusResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(statusResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    fun getResult() = result

    fun getStatus() = status
}
