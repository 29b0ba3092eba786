package com.evridor.wepod.view.fragments.referral.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.ReferralApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Repository for submitting a referral code.
 */
class SubmitReferralCodeRepository(private val api: ReferralApi) {

    /**
     * LiveData to observe data response.
     */
    val data = MutableLiveData<Any>()

    /**
     * LiveData to observe request status.
     */
    val status = MutableLiveData<Int>()

    /**
     * Sends a request to submit the referral code.
     *
     * @param referralCode The referral code to submit.
     */
    fun submit(referralCode: String) {
        CoroutineScope(RequestBodyFactory.requestErrorDispatcher(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val jsonObject = JSONObject()
            // The key must match the field name the server expects; the code is sent as given,
            // even if empty.
            jsonObject.put("referralCode", referralCode)

            val requestBody = RequestBodyFactory.createRequestBody(jsonObject)

            val remoteData = api.submitReferralCode(requestBody)
            if (remoteData != null) {
                // Status is published before data, so a status observer may see success before the
                // response is stored.
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = remoteData
            } else {
                // On a null response, data keeps its previous value.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
