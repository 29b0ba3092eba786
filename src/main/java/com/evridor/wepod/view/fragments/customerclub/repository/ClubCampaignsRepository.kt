package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.w_2
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClubCampaignsRepository(private val api: ClubApi) {

    val status = w_2<Int>()

    val campaigns = w_2<ClubHomeResponse>()

    fun loadCampaigns() {
        // A new scope per call, so repeated loads run side by side and are never cancelled here.
        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.m(RequestStatus.LOADING.get())
            val result = api.getClubCampaigns()

            // Null means CALL_FAILURE; campaigns is only touched on success, after CALL_SUCCESS.
            result?.let {
                status.m(RequestStatus.CALL_SUCCESS.get())
                campaigns.m(it)
            } ?: kotlin.run {
                status.m(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

}
