/*
 * Fetches the remaining share validation count, with no arguments, and reports it through two
 * LiveData fields: status carries LOADING, CALL_SUCCESS or CALL_FAILURE, and response carries the
 * result object.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemainingShareCountRepository(private val api: ValidationInquiryApi) {

    val response = MutableLiveData<RemainingShareValidationCountResponse>()
    val status = MutableLiveData<Int>()

    fun call() {

        // Each call starts a fresh coroutine scope built from status, so overlapping calls run
        // independently and whichever posts last sets the values observers see.
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            api.getRemainingShareCount()?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                response.postValue(it)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
