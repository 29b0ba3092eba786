package com.evridor.wepod.view.fragments.referral.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ReferralModel
import com.evridor.wepod.network.api.ReferralApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository to handle referral code operations: fetch or generate.
 */
class ReferralCodeRepository(private val api: ReferralApi) {

    /**
     * LiveData to observe fetched referral data.
     */
    val data = MutableLiveData<ReferralModel>()

    /**
     * LiveData to observe request status.
     */
    val status = MutableLiveData<Int>()

    /**
     * Calls the API to get or generate a referral code.
     */
    fun call() {
        // Every call launches in a new scope, so overlapping calls may finish out of order.
        CoroutineScope(RequestBodyFactory.requestErrorDispatcher(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val remoteData = api.getOrGenerateReferralCode()
            if (remoteData != null) {
                // Status changes before data, so a success observer may still read the old data.
                status.value = RequestStatus.CALL_SUCCESS.get()
                data.value = remoteData
            } else {
                // A null response only changes status; data keeps any earlier referral code.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
