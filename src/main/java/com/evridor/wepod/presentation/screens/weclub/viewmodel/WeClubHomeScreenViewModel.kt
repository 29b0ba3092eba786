/*
 * Holds the UI state for a club home screen that loads two results independently: club home data
 * and a list of reward campaigns. Each fetch method first checks the shared screenState, then
 * collects a use case flow in viewModelScope. Each Resource2 emission is written into that
 * request's own fields through copy, leaving the other request's fields unchanged. The screen
 * observes screenState and uses the derived success flags to tell when a result is ready to show.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ClubHomeResponse
import com.evridor.wepod.data.model.response.RewardCampaignsResponse
import com.evridor.wepod.domain.usecase.weclub.GetClubCampaignsUseCase
import com.evridor.wepod.domain.usecase.weclub.GetRewardCampaignsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WeClubHomeScreenViewModel(
    private val getClubCampaignsUseCase: GetClubCampaignsUseCase,
    private val getRewardCampaignsUseCase: GetRewardCampaignsUseCase,
): ViewModel() {

    /**
     * Immutable snapshot that every update replaces with a copy, so StateFlow observers receive a
     * new value. Loading clears failure and Error clears loading, so both flags of one request are
     * never true together after an update.
     */
    data class ScreenState(
        val clubHomeResult: ClubHomeResponse? = null,
        val isClubHomeLoading: Boolean = false,
        val isClubHomeFailure: Boolean = false,
        val rewardCampaignsResult: ArrayList<RewardCampaignsResponse>? = null,
        val isRewardCampaignLoading: Boolean = false,
        val isRewardCampaignFailure: Boolean = false,
    ) {
        /**
         * True only when a result exists and no request is pending or failed. If an error follows
         * an earlier success, the old clubHomeResult is kept but this turns false.
         */
        val isClubHomeSuccess:Boolean
            get() = !isClubHomeLoading && !isClubHomeFailure && clubHomeResult != null

        val isRewardCampaignSuccess:Boolean
            get() = !isRewardCampaignLoading && !isRewardCampaignFailure && rewardCampaignsResult != null
    }

    /**
     * Exposed as a MutableStateFlow, so screen code can both read and write it.
     */
    val screenState = MutableStateFlow(ScreenState())


    /**
     * A fetch runs when the last attempt failed, or when nothing is loading and either no result
     * is cached or forceRefresh is set. Example: with a cached result and a request in flight, a
     * call with forceRefresh = true does nothing. After an Error, any call refetches. id is passed
     * to the use case as given.
     */
    fun getClubCampaigns(forceRefresh: Boolean = false, id:Long = 0){
        if (screenState.value.isClubHomeFailure ||
            (!screenState.value.isClubHomeLoading && (screenState.value.clubHomeResult == null || forceRefresh))
        ) {
            // launchIn starts a new collecting coroutine on each accepted call, and that coroutine
            // is cancelled when viewModelScope ends.
            getClubCampaignsUseCase.fetchClubCampaigns(id).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            clubHomeResult = resource.data,
                            isClubHomeLoading = false,
                            isClubHomeFailure = false,
                        )
                    }
                    is Resource2.Error -> {
                        // Error leaves the previous clubHomeResult in place, so earlier data stays
                        // available while the failure flag is raised.
                        screenState.value = screenState.value.copy(
                            isClubHomeLoading = false,
                            isClubHomeFailure = true,
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isClubHomeLoading = true,
                            isClubHomeFailure = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Uses the same guard as getClubCampaigns but on the reward campaign fields; clubUUID is
     * forwarded as given, defaulting to 0.
     */
    fun getRewardCampaigns(forceRefresh: Boolean = false, clubUUID: Long = 0) {
        if (screenState.value.isRewardCampaignFailure ||
            (!screenState.value.isRewardCampaignLoading && (screenState.value.rewardCampaignsResult == null || forceRefresh)
                    )
        ) {
            getRewardCampaignsUseCase.getRewardCampaigns(clubUUID = clubUUID).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            rewardCampaignsResult = resource.data,
                            isRewardCampaignLoading = false,
                            isRewardCampaignFailure = false,
                        )
                    }
                    is Resource2.Error -> {
                        // The previous rewardCampaignsResult is kept on error.
                        screenState.value = screenState.value.copy(
                            isRewardCampaignLoading = false,
                            isRewardCampaignFailure= true,
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isRewardCampaignLoading= true,
                            isRewardCampaignFailure = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
