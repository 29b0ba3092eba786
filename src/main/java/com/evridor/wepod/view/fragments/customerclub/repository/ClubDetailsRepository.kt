/*
 * Holds one campaign's club details. loadClubDetails fetches them on a coroutine, posting LOADING,
 * then CALL_SUCCESS with the ClubModel, or CALL_FAILURE on a null result. addChipsCount edits
 * chipsCount on the held model, and a later successful load replaces that edit.
 */
package com.evridor.wepod.view.fragments.customerclub.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.network.api.ClubApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClubDetailsRepository(
    private val api: ClubApi
) {

    val club = MutableLiveData<ClubModel>()
    val status = MutableLiveData<Int>()

    /**
     * Changes the club object in place; when club.value is null, nothing happens.
     */
    fun addChipsCount(count: Int) {
        val fittedClub = club.value
        fittedClub?.let {
            // A null chipsCount counts as 0 before adding, so null plus 3 stores 3, and 5 plus 2
            // stores 7.
            it.chipsCount?: run {
                it.chipsCount = 0
            }
            it.chipsCount = it.chipsCount!! + count
            // Re-posting the same mutated object is what notifies observers of the new count.
            club.postValue(club.value)
        }
    }

    fun loadClubDetails(campaignId: Long) {

        CoroutineScope(ApiRequestHelper.getContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())

            val result = api.getClubCampaignDetails(campaignId)
            result?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                club.postValue(it)
            } ?: kotlin.run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }


}
