/*
 * Fetches the remaining share count, with no arguments, and publishes progress and the response
 * through LiveData in the same loading, then success or failure, order as its sibling
 * repositories. Values are posted from the coroutine, so observers receive them later on the main
 * thread.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemainingShareCountRepository
constructor(private val api: ValidationInquiryApi) {

    val remainingShareCountResult = MutableLiveData<RemainingShareValidationCountResponse>()
    val remainingShareCountStatus = MutableLiveData<Int>()

    fun call() {
        // The scope is built per call and not stored, so overlapping calls all post to the same
        // two holders.
        CoroutineScope(RequestHelper.requestContext(remainingShareCountStatus)).launch {
            remainingShareCountStatus.postValue(RequestStatus.LOADING.get())
            val response = api.getRemainingShareCount()
            if (response != null) { /** when response not empty */
                remainingShareCountStatus.postValue(RequestStatus.CALL_SUCCESS.get()) /** Successful */
                remainingShareCountResult.postValue(response)
            } else { /** when response is empty */
                remainingShareCountStatus.postValue(RequestStatus.CALL_FAILURE.get()) /** Failure */
            }
        }
    }
}
