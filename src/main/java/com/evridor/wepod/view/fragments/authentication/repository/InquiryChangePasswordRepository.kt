/*
 * Fetches the change-password inquiry for this build's client issuer in a coroutine and reports it
 * through two LiveData fields: status goes to loading and then to success or failure, and result
 * gets the response only on success. Two checks stop a second call while one is running: the
 * status value and an atomic flag.
 */
package com.evridor.wepod.view.fragments.authentication.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.network.system.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class InquiryChangePasswordRepository(private val api: OAuthApi) {

    val result = MutableLiveData<InquiryChangePasswordResponse?>()
    val status = MutableLiveData<Int?>()
    /**
     * Set before the launch and cleared when the job completes. It is needed because postValue
     * updates status.value asynchronously, so a quick second call may not see LOADING yet.
     */
    private val inFlight = AtomicBoolean(false)

    fun call() {
        // Skip when a request is already in flight
        if (status.value != RequestStatus.LOADING.get() && inFlight.compareAndSet(false, true)) {
            CoroutineScope(RequestHelper.createCoroutineContext(status)).launch {
                status.postValue(RequestStatus.LOADING.get())
                val clientIssuer = FlavorHandler().getClientIssuer()
                val response = api.inquiryChangePassword(clientIssuer)
                if (response != null) {
                    status.postValue(RequestStatus.CALL_SUCCESS.get())
                    result.postValue(response)
                } else {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }
            }.invokeOnCompletion { inFlight.set(false) }
        }
    }

}
