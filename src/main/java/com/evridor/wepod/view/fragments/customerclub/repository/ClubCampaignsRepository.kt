/*
 * Fetches the club home data, with no parameters, on a coroutine. status goes to LOADING, then to
 * CALL_SUCCESS with the ClubHomeResponse posted to campaigns, or to CALL_FAILURE when the API
 * returns null, in which case campaigns keeps its last value.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClubCampaignsRepository(private val api: ClubApi) {

    val status = MutableLiveData<Int>()

    val campaigns = MutableLiveData<ClubHomeResponse>()

    fun loadCampaigns() {
        // Each call opens its own scope, so overlapping loads run side by side.
        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val result = api.getClubCampaigns()

            result?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                campaigns.postValue(it)
            } ?: kotlin.run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
