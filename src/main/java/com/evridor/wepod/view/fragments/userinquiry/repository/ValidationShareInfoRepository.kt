/*
 * Sends a list of mobile numbers to ValidationInquiryApi.validateShare and exposes the response
 * and the request's progress as LiveData. clear() empties the stored response.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ValidationShareResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationShareInfoRepository(private val api: ValidationInquiryApi) {

    private var shareInfo: MutableLiveData<ValidationShareResponse> = MutableLiveData()
    private var requestStatus: MutableLiveData<Int> = MutableLiveData()


    /**
     * Unlike the other repositories, LOADING is set only inside the coroutine. Between this call
     * and the coroutine starting, observers still see the previous status.
     */
    fun call(mobileNumbers: ArrayList<String>) {
        CoroutineScope(RequestHelper.exceptionHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            val call = api.validateShare(mobileNumbers)
            if (call != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                shareInfo.value = call
            } else {
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }


    fun getShareInfo() = shareInfo
    fun getRequestStatus() = requestStatus

    /**
     * Uses both a queued post and a direct set, so observers receive null immediately and again
     * when the post runs on the main thread.
     */
    fun clear(){
        shareInfo.postValue(null)
        shareInfo.value = null
    }
}
