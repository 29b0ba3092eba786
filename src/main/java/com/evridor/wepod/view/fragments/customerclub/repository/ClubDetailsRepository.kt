package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.w_2
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClubDetailsRepository(
    private val api: ClubApi
) {

    val club = w_2<ClubModel>()
    val status = w_2<Int>()

    /**
     * Changes the club object in place; when club.f() is null, nothing happens.
     */
    fun addChipsCount(count: Int) {
        val fittedClub = club.f()
        fittedClub?.let {
            // A null chipsCount starts from 0: null plus 3 gives 3, while 5 plus 3 gives 8.
            it.chipsCount?: run {
                it.chipsCount = 0
            }
            it.chipsCount = it.chipsCount!! + count
            // The same mutated object is handed back to club, not a copy.
            club.m(club.f())
        }
    }

    fun loadClubDetails(campaignId: Long) {

        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.m(RequestStatus.LOADING.get())

            val result = api.getClubCampaignDetails(campaignId)
            result?.let {
                status.m(RequestStatus.CALL_SUCCESS.get())
                club.m(it)
            } ?: kotlin.run {
                status.m(RequestStatus.CALL_FAILURE.get())
            }
        }
    }


}
