package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ClubDataSource
import com.evridor.core.common.util.Event
import com.evridor.feature.weclub.common.data.model.PackageCampaignDetailModel
import com.evridor.feature.weclub.core.presentation.screens.enums.RewardCampaignResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A package (score steps) campaign's detail and joining (written: the V3 view model stands in no file;
 * V2's twin waits on use cases of other names), through the club data source. Joined, the button shows
 * the reward: the total paid when some step was completed, none otherwise; not joined, it joins and
 * reloads the detail.
 */
@HiltViewModel
class PackageCampaignDetailScreenViewModel @Inject constructor(private val source: ClubDataSource) : ViewModel() {

    data class ScreenState(
        val campaignDetails: PackageCampaignDetailModel? = null,
        val isCampaignDetailsLoading: Boolean = false,
        val isCampaignDetailsFailure: Boolean = false,
        val isJoinLoading: Boolean = false,
        val isJoinFailure: Boolean = false,
        val rewardCampaignResultState: Event<Pair<RewardCampaignResultState, Int>>? = null,
    )

    val state = MutableStateFlow(ScreenState())

    fun getDetail(forceRefresh: Boolean, campaignId: Long) {
        val s = state.value
        if (s.isCampaignDetailsLoading || (s.campaignDetails != null && !forceRefresh)) return
        state.value = s.copy(isCampaignDetailsLoading = true, isCampaignDetailsFailure = false)
        viewModelScope.launch {
            state.value = try {
                val detail = source.getPackageCampaignDetail(campaignId) as PackageCampaignDetailModel
                state.value.copy(campaignDetails = detail, isCampaignDetailsLoading = false)
            } catch (e: Exception) {
                state.value.copy(isCampaignDetailsLoading = false, isCampaignDetailsFailure = true)
            }
        }
    }

    fun handleJoinCampaign(campaignId: Long) {
        val campaign = state.value.campaignDetails ?: return
        if (campaign.isUserJoined == true) {
            val paid = campaign.totalPaidReward ?: 0
            state.value = state.value.copy(rewardCampaignResultState = Event(
                if (paid > 0) RewardCampaignResultState.RECEIVED_COIN to paid
                else RewardCampaignResultState.NOT_RECEIVED_COIN to 0))
            return
        }
        if (state.value.isJoinLoading) return
        state.value = state.value.copy(isJoinLoading = true, isJoinFailure = false)
        viewModelScope.launch {
            try {
                source.submitCampaignJoin(campaignId)
                state.value = state.value.copy(isJoinLoading = false,
                    rewardCampaignResultState = Event(RewardCampaignResultState.WILL_RECEIVE_COIN to 0))
                getDetail(true, campaignId)
            } catch (e: Exception) {
                state.value = state.value.copy(isJoinLoading = false, isJoinFailure = true)
            }
        }
    }
}
