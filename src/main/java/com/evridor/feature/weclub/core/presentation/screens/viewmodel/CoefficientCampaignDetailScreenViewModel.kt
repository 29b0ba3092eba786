/*
 * Loads one coefficient campaign's details and lets the user either join it or see the reward
 * outcome, all exposed as a single immutable ScreenState held in a StateFlow. getDetail and
 * joinReward each collect a use-case flow of Response values in viewModelScope and turn Loading,
 * Success and Failed into paired loading and failure flags. handleJoinCampaign does nothing until
 * details are loaded. It then either emits a one-shot reward result event or starts a join. A
 * successful join emits joinedEvent and forces a detail reload so the joined flag and status are
 * refreshed. ScreenState's getters derive the confirm button's text and enabled state from these
 * fields.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.CoefficientCampaignDetailModel
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.feature.weclub.core.presentation.screens.enums.RewardCampaignResultState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.GetCoefficientCampaignDetailsUseCase
import app.fetch.JoinRewardCampaignUseCase
import com.evridor.wepod.R

@HiltViewModel
class CoefficientCampaignDetailScreenViewModel
@Inject
constructor(
    private val getCoefficientCampaignDetailsUseCase: GetCoefficientCampaignDetailsUseCase,
    private val joinRewardCampaignUseCase: JoinRewardCampaignUseCase,
) : ViewModel() {
    // Only this ViewModel can replace the value, and every update copies the current state, so
    // fields not named in the copy keep their values.
    var state = MutableStateFlow(ScreenState())
        private set

    fun getDetail(
        forceRefresh: Boolean,
        campaignId: Long,
    ) {
        // Skip while loading or when details are already present, unless a refresh is forced or the last load failed
        if (!state.value.isCampaignDetailsFailure &&
            (state.value.isCampaignDetailsLoading || state.value.campaignDetails != null && !forceRefresh)
        ) {
            return
        }
        // Each call starts a new collection that is cancelled when the ViewModel is cleared. A
        // Loading then Success sequence first sets the loading flag and then stores the details
        // with both flags cleared.
        getCoefficientCampaignDetailsUseCase(1000L, campaignId).onEach { it ->
            when (it) {
                is Response.Success -> {
                    state.value =
                        state.value.copy(
                            campaignDetails = it.data,
                            isCampaignDetailsLoading = false,
                            isCampaignDetailsFailure = false,
                        )
                }
                is Response.Failed -> {
                    // Previously loaded details are kept on failure, so the old data stays in
                    // state while isCampaignDetailsSuccess reports false.
                    state.value =
                        state.value.copy(
                            isCampaignDetailsLoading = false,
                            isCampaignDetailsFailure = true,
                        )
                }
                is Response.Loading -> {
                    state.value =
                        state.value.copy(
                            isCampaignDetailsLoading = true,
                            isCampaignDetailsFailure = false,
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    // Only handleJoinCampaign calls this, always with forceRefresh true, so in practice the guard
    // only blocks while a join is already in flight and has not failed.
    private fun joinReward(
        forceRefresh: Boolean,
        campaignId: Long,
    ) {
        // Skip while joining or when already joined, unless a retry is forced or the last attempt failed
        if (!state.value.isJoinRewardCampaignFailure &&
            (state.value.isJoinRewardCampaignLoading || state.value.joinRewardCampaignResult != null && !forceRefresh)
        ) {
            return
        }
        joinRewardCampaignUseCase(campaignId).onEach { it ->
            when (it) {
                is Response.Success -> {
                    state.value =
                        state.value.copy(
                            joinRewardCampaignResult = it.data,
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = false,
                            joinedEvent = Event(Any()),
                        )
                    // Forcing the reload bypasses the already-loaded check. getDetail's guard
                    // still returns early if a detail load is currently running.
                    this.getDetail(true, campaignId)
                }
                is Response.Failed -> {
                    state.value =
                        state.value.copy(
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = true,
                        )
                }
                is Response.Loading -> {
                    state.value =
                        state.value.copy(
                            isJoinRewardCampaignLoading = true,
                            isJoinRewardCampaignFailure = false,
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleJoinCampaign(campaignId: Long) {
        // Returns silently when details have not loaded yet, so joining needs a successful
        // getDetail first.
        val campaign = state.value.campaignDetails ?: return

        if (campaign.isUserJoined == true) {
            // A joined user with totalPaidRewards of 5 gets RECEIVED_COIN with 5. A null or zero
            // value gives NOT_RECEIVED_COIN with 0.
            if (campaign.totalPaidRewards != null &&
                (campaign.totalPaidRewards?.toInt() ?: 0) > 0
            ) {
                state.value =
                    state.value.copy(
                        rewardCampaignResultState =
                            Event(
                                Pair(
                                    RewardCampaignResultState.RECEIVED_COIN,
                                    campaign.totalPaidRewards?.toInt() ?: 0,
                                ),
                            ),
                    )
            } else {
                state.value =
                    state.value.copy(
                        rewardCampaignResultState = Event(Pair(RewardCampaignResultState.NOT_RECEIVED_COIN, 0)),
                    )
            }
        } else {
            joinReward(true, campaignId)
        }
    }

    // Event wrappers for rewardCampaignResultState and joinedEvent carry one-shot signals. The
    // other fields are persistent screen data.
    data class ScreenState(
        var campaignDetails: CoefficientCampaignDetailModel? = null,
        val isCampaignDetailsLoading: Boolean = false,
        val isCampaignDetailsFailure: Boolean = false,
        var joinRewardCampaignResult: Any? = null,
        val isJoinRewardCampaignLoading: Boolean = false,
        val isJoinRewardCampaignFailure: Boolean = false,
        var rewardCampaignResultState: Event<Pair<RewardCampaignResultState, Int>>? = null,
        val joinedEvent: Event<Any>? = null,
    ) {
        /**
         * True only when details are present and neither the loading nor the failure flag is set.
         */
        val isCampaignDetailsSuccess
            get() = !isCampaignDetailsFailure && !isCampaignDetailsLoading && campaignDetails != null

        /**
         * The in-progress text takes priority. A joined user sees the reward text when status is
         * ACTIVE, EXPIRED or CLOSED. Anyone not joined, or with any other or null status, gets the
         * join text.
         */
        val getRewardCampaignConfirmButtonText: Int
            get() =
                if (isJoinRewardCampaignLoading) {
                    R.string.please_wait
                } else if (campaignDetails?.isUserJoined == true &&
                    campaignDetails?.status == ClubStatus.ACTIVE.get()
                ) {
                    R.string.see_reward
                } else if (campaignDetails?.isUserJoined == true &&
                    campaignDetails?.status == ClubStatus.EXPIRED.get()
                ) {
                    R.string.see_reward
                } else if (campaignDetails?.isUserJoined == true &&
                    campaignDetails?.status == ClubStatus.CLOSED.get()
                ) {
                    R.string.see_reward
                } else {
                    R.string.join_campaign
                }

        /**
         * Disabled while either request is running. After that it follows the status: AWAIT
         * disables, ACTIVE enables whether or not the user joined, and EXPIRED enables only for
         * joined users. CLOSED, a null status or any other status disables, so a joined user on a
         * CLOSED campaign sees the reward text on a disabled button.
         */
        val getRewardCampaignConfirmButtonEnableState: Boolean
            get() =
                if (isJoinRewardCampaignLoading || isCampaignDetailsLoading) {
                    false
                } else {
                    val status = campaignDetails?.status

                    when {
                        status == ClubStatus.AWAIT.get() -> {
                            false
                        }
                        status == ClubStatus.ACTIVE.get() -> {
                            true
                        }
                        status == ClubStatus.EXPIRED.get() && campaignDetails?.isUserJoined == true -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
    }
}
