/*
 * Drives a campaign detail screen by loading one campaign's details and letting the user join it
 * or see the reward they earned. getDetail and joinReward each collect a use case flow in
 * viewModelScope and turn its Loading, Success and Error values into copies of a single
 * ScreenState, so the UI always reads one consistent snapshot. onRewardClick is the action entry
 * point: a joined user gets a reward result event, and anyone else triggers a join. A successful
 * join then forces a details reload so the screen picks up the new joined status.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.R
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CoefficientCampaignDetailModel
import com.evridor.wepod.domain.usecase.weclub.GetCoefficientCampaignDetailsUseCase
import com.evridor.wepod.domain.usecase.weclub.JoinRewardCampaignUseCase
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoefficientCampaignDetailScreenViewModel(
    private val getCoefficientCampaignDetailsUseCase: GetCoefficientCampaignDetailsUseCase,
    private val joinRewardCampaignUseCase: JoinRewardCampaignUseCase
) : ViewModel(){

    /**
     * Immutable snapshot of the screen; the Event wrappers carry one-shot signals such as the
     * reward result and the join confirmation.
     */
    data class ScreenState(
        val campaignDetails: CoefficientCampaignDetailModel? = null,
        val isCampaignDetailsLoading: Boolean = false,
        val isCampaignDetailsFailure: Boolean = false,
        val joinRewardCampaignResult: Any? = null,
        val isJoinRewardCampaignLoading: Boolean = false,
        val isJoinRewardCampaignFailure: Boolean = false,
        val rewardCampaignResultState: Event<Pair<RewardCampaignResultState, Int?>>? = null,
        val joinedEvent: Event<Any>? = null
    ) {
        /**
         * Loading takes priority. A joined user whose campaign is ACTIVE, EXPIRED or CLOSED sees
         * see_reward. Any other status, or a user who has not joined, shows join_campaign; for
         * example, joined with status AWAIT shows join_campaign.
         */
        fun getJoinButtonText(): Int {
            return when {
                isJoinRewardCampaignLoading -> R.string.please_wait
                campaignDetails?.isUserJoined == true -> {
                    when {
                        campaignDetails?.status == ClubStatus.ACTIVE.get() -> R.string.see_reward
                        campaignDetails?.status == ClubStatus.EXPIRED.get() -> R.string.see_reward
                        campaignDetails?.status == ClubStatus.CLOSED.get() -> R.string.see_reward
                        else -> R.string.join_campaign
                    }
                }
                else -> R.string.join_campaign
            }
        }

        /**
         * False while either request is loading. Otherwise AWAIT is false, ACTIVE is true whether
         * or not the user joined, and EXPIRED is true only for a joined user, with a null flag
         * counting as not joined. CLOSED or missing details give false, so a joined CLOSED
         * campaign shows see_reward but is disabled.
         */
        fun isJoinEnabled(): Boolean {
            return if (isJoinRewardCampaignLoading || isCampaignDetailsLoading) {
                false
            } else {
                when (campaignDetails?.status) {
                    ClubStatus.AWAIT.get() -> false
                    ClubStatus.ACTIVE.get() -> true
                    ClubStatus.EXPIRED.get() -> {
                        campaignDetails?.isUserJoined ?: false
                    }
                    else -> false
                }
            }
        }

        /**
         * A failure after an earlier success keeps the old details but still reports not loaded.
         */
        val isCampaignDetailsLoaded: Boolean
            get() = !isCampaignDetailsFailure && !isCampaignDetailsLoading && campaignDetails != null

    }

    /**
     * The screenState getter returns this same instance, so writes through either name change the
     * same state.
     */
    private var _screenState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val screenState: MutableStateFlow<ScreenState>
        get() = _screenState

    /**
     * A previous failure always lets the call through. Because && binds tighter than ||, the call
     * is skipped when a join is loading, or when a result exists and force is false. For example,
     * with a stored result, force true and nothing loading, the call proceeds.
     */
    private fun joinReward(force: Boolean, rewardId: Long) {
        if (_screenState.value.isJoinRewardCampaignFailure) {
            // Do not return if the last join request failed.
        } else if (_screenState.value.isJoinRewardCampaignLoading || _screenState.value.joinRewardCampaignResult != null && !force) {
            return // Skip if already loading or success result is present and force is false.
        }

        // Each call launches a new collection in viewModelScope, which lives until the ViewModel
        // is cleared.
        joinRewardCampaignUseCase.invoke(rewardId)
            .onEach { res ->
                when (res) {
                    is Resource2.Success -> {
                        _screenState.value = _screenState.value.copy(
                            joinRewardCampaignResult = res.data,
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = false,
                            joinedEvent = Event(Any())
                        )
                        // The reload is forced because cached details would otherwise block it and
                        // keep the old isUserJoined. rewardId is passed on as the campaign id.
                        getDetail(true, rewardId)
                    }
                    is Resource2.Error -> {
                        _screenState.value = _screenState.value.copy(
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = true
                        )
                    }
                    is Resource2.Loading -> {
                        _screenState.value = _screenState.value.copy(
                            isJoinRewardCampaignLoading = true,
                            isJoinRewardCampaignFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Same guard as joinReward: a failure always retries, and otherwise an in-flight load, or
     * cached details without force, skips the request.
     */
    fun getDetail(force: Boolean, campaignId: Long) {
        if (_screenState.value.isCampaignDetailsFailure) {
            // Request remains executable.
        } else if (_screenState.value.isCampaignDetailsLoading || _screenState.value.campaignDetails != null && !force) {
            return // Return early if already loading or data already fetched and force is false.
        }

        getCoefficientCampaignDetailsUseCase.getCoefficientCampaignDetails(campaignId, 1000L)
            .onEach { res ->
                when (res) {
                    is Resource2.Success -> {
                        // Replaces the details with the response data, cast to the detail model.
                        _screenState.value = _screenState.value.copy(
                            campaignDetails = res.data as CoefficientCampaignDetailModel,
                            isCampaignDetailsLoading = false,
                            isCampaignDetailsFailure = false
                        )
                    }
                    is Resource2.Error -> {
                        // Keeps the previous campaignDetails, so stale data stays visible while
                        // isCampaignDetailsLoaded turns false.
                        _screenState.value =
                            _screenState.value.copy(
                                isCampaignDetailsLoading = false,
                                isCampaignDetailsFailure = true
                            )
                    }
                    is Resource2.Loading -> {
                        _screenState.value = _screenState.value.copy(
                            isCampaignDetailsLoading = true,
                            isCampaignDetailsFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing until details have loaded.
     */
    fun onRewardClick(campaignId: Long) {
        val model = screenState.value.campaignDetails
        if (model != null) {
            if (model.isUserJoined == true) {
                // A null paid total counts as 0, so it falls into the NOT_RECEIVED_COIN branch.
                val totalRewards = model.totalPaidRewards ?: 0

                if (totalRewards > 0) {
                    // The pair carries the paid total, so 5 becomes (RECEIVED_COIN, 5).
                    _screenState.value = _screenState.value.copy(
                        rewardCampaignResultState = Event(
                            Pair(
                                RewardCampaignResultState.RECEIVED_COIN,
                                model.totalPaidRewards
                            )
                        )
                    )
                } else {
                    _screenState.value = _screenState.value.copy(
                        rewardCampaignResultState = Event(
                            Pair(
                                RewardCampaignResultState.NOT_RECEIVED_COIN, 0
                            )
                        )
                    )
                }
            } else {
                // Forced so that repeated taps issue a new join unless one is already loading.
                joinReward(true, campaignId)
            }
        }
    }
}
