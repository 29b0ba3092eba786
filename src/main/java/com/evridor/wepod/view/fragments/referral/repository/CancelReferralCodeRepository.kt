/*
 * Sends a cancel-referral request with an empty JSON body and reports the outcome through two
 * LiveData fields: status goes to loading, then to success or failure, and data receives the
 * response only when it is non-null.
 */
package com.evridor.wepod.view.fragments.referral.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ReferralApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for cancelling a referral code.
 */
class CancelReferralCodeRepository(private val api: ReferralApi) {

    /**
     * LiveData to observe data response.
     */
    val data = MutableLiveData<Any>()

    /**
     * LiveData to observe request status.
     */
    val status = MutableLiveData<Int>()

    /**
     * Sends a request to cancel the referral code.
     */
    fun call() {
        CoroutineScope(RequestBodyFactory.requestErrorDispatcher(status)).launch {
            status.value = RequestStatus.LOADING.get()

            // The cancel request carries no fields, so an empty JSON object is sent as the body.
            val jsonObject = JSONObject()
            val requestBody = RequestBodyFactory.createRequestBody(jsonObject)

            val remoteData = api.cancelReferralCode(requestBody)
            // A null response counts as failure and leaves data holding its previous value.
            if (remoteData != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = remoteData
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
