/*
 * Fetches the update status of a requested loan by its id and publishes it through result, while
 * status follows the request as LOADING, then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MicroLoanUpdateStatusModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A class for accessing BeforePayMicroLoanUpdateStatus's data in a repository model.
 */
class BeforePayMicroLoanUpdateStatusRepository(private val api: LoanApi) {
    /**
     * The result of BeforePayMicroLoanUpdateStatus request to retrieve from server.
     */
    val result = MutableLiveData<MicroLoanUpdateStatusModel>()

    /**
     * Tells status of BeforePayMicroLoanUpdateStatus request
     */
    val status = MutableLiveData<Int>()

    fun fetchUpdateStatus(requestLoanId: Int) {
        // Each call gets its own scope, so overlapping calls run side by side and whichever posts
        // last sets result.
        CoroutineScope(RequestHelper.errorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val dataList = api.getBeforePayMicroLoanUpdateStatus(requestLoanId)
            if (dataList != null) {
                // postValue, not setValue, lets the coroutine publish from a thread other than the
                // main one.
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(dataList)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
