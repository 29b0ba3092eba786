package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ClubDataSource
import com.evridor.feature.weclub.common.data.model.ClubHomeResponse
import com.evridor.wepod.data.model.RewardCampaignResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The club home's data (written: the V3 view model stands in no file; V2's twin waits on use cases of
 * other names): the clubs (active, awaiting, expired) and the reward campaigns, each loaded once and
 * again on a forced refresh, through the club data source.
 */
@HiltViewModel
class WeClubHomeScreenViewModel @Inject constructor(private val source: ClubDataSource) : ViewModel() {

    data class ScreenState(
        val clubHomeResult: ClubHomeResponse? = null,
        val isClubHomeLoading: Boolean = false,
        val isClubHomeFailure: Boolean = false,
        val rewardCampaignsResult: List<RewardCampaignResponse>? = null,
        val isRewardCampaignLoading: Boolean = false,
        val isRewardCampaignFailure: Boolean = false,
    )

    val screenState = MutableStateFlow(ScreenState())

    fun getClubCampaigns(forceRefresh: Boolean = false) {
        val s = screenState.value
        if (s.isClubHomeLoading || (s.clubHomeResult != null && !forceRefresh)) return
        screenState.value = s.copy(isClubHomeLoading = true, isClubHomeFailure = false)
        viewModelScope.launch {
            screenState.value = try {
                val home = source.getClubHome() as ClubHomeResponse
                screenState.value.copy(clubHomeResult = home, isClubHomeLoading = false)
            } catch (e: Exception) {
                screenState.value.copy(isClubHomeLoading = false, isClubHomeFailure = true)
            }
        }
    }

    fun getRewardCampaigns(forceRefresh: Boolean = false) {
        val s = screenState.value
        if (s.isRewardCampaignLoading || (s.rewardCampaignsResult != null && !forceRefresh)) return
        screenState.value = s.copy(isRewardCampaignLoading = true, isRewardCampaignFailure = false)
        viewModelScope.launch {
            screenState.value = try {
                val campaigns = source.getRewardCampaigns()
                screenState.value.copy(rewardCampaignsResult = campaigns.orEmpty(), isRewardCampaignLoading = false)
            } catch (e: Exception) {
                screenState.value.copy(isRewardCampaignLoading = false, isRewardCampaignFailure = true)
            }
        }
    }
}
