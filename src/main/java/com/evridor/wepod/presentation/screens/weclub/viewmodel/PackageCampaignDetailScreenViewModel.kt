/*
 * Loads one package campaign's details and handles joining it, keeping all screen data in a single
 * immutable ScreenState inside a MutableStateFlow. Each use-case flow is collected in
 * viewModelScope, and its Loading, Success and Error results become loading and failure flags
 * through copy(). showRewardResult reads the loaded details: for a joined user it emits a one-shot
 * reward-result event, and otherwise it starts a join. A successful join emits joinedEvent and
 * forces a details refresh. ScreenState derives the button label and join availability from the
 * same flags.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.R
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.PackageCampaignDetailModel
import com.evridor.wepod.domain.usecase.weclub.GetPackageCampaignDetailsUseCase
import com.evridor.wepod.domain.usecase.weclub.JoinRewardCampaignUseCase
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PackageCampaignDetailScreenViewModel(
    private val getPackageCampaignDetailsUseCase: GetPackageCampaignDetailsUseCase,
    private val joinRewardCampaignUseCase: JoinRewardCampaignUseCase,
) : ViewModel() {

    /**
     * Every update replaces the whole value with a copy, so collectors get a new ScreenState on
     * each change and never see a partial one.
     */
    private var _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val state get() = _state

    fun getDetail(refresh: Boolean, campaignId: Long) {
        // Skip while loading or when details are already present, unless refreshing or retrying after a failure
        if (!_state.value.isCampaignDetailsFailure() && (_state.value.isCampaignDetailsLoading() || (_state.value.getCampaignDetails() != null && !refresh))) {
            return
        }
        // Each call that passes the guard starts a new collection in viewModelScope, which is
        // cancelled when the ViewModel is cleared.
        getPackageCampaignDetailsUseCase.getPackageCampaignDetails(campaignId, 1000)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // The data is cast to a nullable model, so a Success carrying null data
                        // clears details that were loaded before.
                        _state.value = _state.value.copy(
                            campaignDetails = result.data as PackageCampaignDetailModel?,
                            isCampaignDetailsLoading = false,
                            isCampaignDetailsFailure = false
                        )
                    }
                    is Resource.Error -> {
                        // An error keeps any earlier details, but isCampaignDetailsReady turns
                        // false because the failure flag is set.
                        _state.value = _state.value.copy(
                            isCampaignDetailsLoading = false,
                            isCampaignDetailsFailure = true
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = _state.value.copy(
                            isCampaignDetailsLoading = true,
                            isCampaignDetailsFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }


    /**
     * The only caller passes refresh as true, so an existing join result never causes a skip here.
     * Only a join that is still in flight and has not failed blocks another one.
     */
    private fun joinReward(refresh: Boolean, campaignId: Long) {
        // Skip while joining or when a result is already present, unless refreshing or retrying after a failure
        if (!_state.value.isJoinRewardCampaignFailure() && (_state.value.isJoinRewardCampaignLoading() || (_state.value.getJoinRewardCampaignResult() != null && !refresh))) {
            return
        }
        joinRewardCampaignUseCase.joinRewardCampaign(campaignId)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A new Event is made on each success so the screen can react once to this
                        // join.
                        _state.value = _state.value.copy(
                            joinRewardCampaignResult = result.data,
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = false,
                            joinedEvent = Event(Any())
                        )
                        // The refresh lets the guard in getDetail pass unless details are still
                        // loading. The reloaded isUserJoined then sends the next showRewardResult
                        // call down the reward path.
                        getDetail(true, campaignId)
                    }
                    is Resource.Error -> {
                        _state.value = _state.value.copy(
                            isJoinRewardCampaignLoading = false,
                            isJoinRewardCampaignFailure = true
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = _state.value.copy(
                            isJoinRewardCampaignLoading = true,
                            isJoinRewardCampaignFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing while the details are null.
     */
    fun showRewardResult(campaignId: Long) {
        _state.value.getCampaignDetails()?.let {
            if (it.isUserJoined == true) {
                if (it.paid == true) {
                    // A null totalPaidReward counts as 0. For example, 50 gives RECEIVED_COIN
                    // paired with 50, while null or 0 gives NOT_RECEIVED_COIN paired with 0.
                    if ((it.totalPaidReward ?: 0) > 0) {
                        _state.value = _state.value.copy(
                            rewardCampaignResultState = Event(
                                Pair(
                                    RewardCampaignResultState.RECEIVED_COIN,
                                    it.totalPaidReward
                                )
                            )
                        )
                    } else {
                        _state.value = _state.value.copy(
                            rewardCampaignResultState = Event(
                                Pair(
                                    RewardCampaignResultState.NOT_RECEIVED_COIN,
                                    0
                                )
                            )
                        )
                    }
                } else {
                    // The user joined but the campaign is not marked paid, so the result reports a
                    // pending reward with amount 0.
                    _state.value = _state.value.copy(
                        rewardCampaignResultState = Event(
                            Pair(
                                RewardCampaignResultState.WILL_RECEIVE_COIN,
                                0
                            )
                        )
                    )
                }
            } else {
                // Runs when isUserJoined is false or null.
                joinReward(true, campaignId)
            }
        }
    }

    /**
     * All fields are private and read only through the getters below. Any change goes through
     * copy() in the ViewModel.
     */
    data class ScreenState(
        private val campaignDetails: PackageCampaignDetailModel? = null,
        private val isCampaignDetailsLoading: Boolean = false,
        private val isCampaignDetailsFailure: Boolean = false,
        private val joinRewardCampaignResult: Any? = null,
        private val isJoinRewardCampaignLoading: Boolean = false,
        private val isJoinRewardCampaignFailure: Boolean = false,
        private val rewardCampaignResultState: Event<Pair<RewardCampaignResultState, Int?>>? = null,
        private val joinedEvent: Event<Any>? = null,
    ) {
        /**
         * True only when details are loaded and no request is loading or has failed.
         */
        fun isCampaignDetailsReady(): Boolean =
            isCampaignDetailsFailure.not() && isCampaignDetailsLoading.not() && campaignDetails != null


        fun getCampaignDetails(): PackageCampaignDetailModel? = campaignDetails

        /**
         * While either request is loading, this returns false. It also returns false when the
         * details or their status are null. AWAIT never allows joining. ACTIVE allows it only for
         * a user who has not joined. EXPIRED or CLOSED allow it only for a user who has joined.
         * For example, ACTIVE with a joined user gives false.
         */
        fun canJoinCampaign(): Boolean {
            return if (isJoinRewardCampaignLoading || isCampaignDetailsLoading) {
                false
            } else {
                campaignDetails?.status?.let {
                    (it == ClubStatus.AWAIT.get()).not()
                            && ((it == ClubStatus.ACTIVE.get() && campaignDetails?.isUserJoined != true)
                            || ((it == ClubStatus.EXPIRED.get() || it == ClubStatus.CLOSED.get()) && campaignDetails?.isUserJoined == true))
                } ?: false
            }
        }


        /**
         * A joined user with a status other than ACTIVE, EXPIRED or CLOSED, such as AWAIT, still
         * gets join_campaign.
         */
        fun getButtonTextRes(): Int {
            return if (isJoinRewardCampaignLoading) {
                R.string.please_wait
            } else {
                when (campaignDetails?.isUserJoined) {
                    true -> {
                        when (campaignDetails?.status) {
                            ClubStatus.ACTIVE.get() -> R.string.see_reward
                            ClubStatus.EXPIRED.get() -> R.string.see_reward
                            ClubStatus.CLOSED.get() -> R.string.see_reward
                            else -> R.string.join_campaign
                        }
                    }
                    else -> R.string.join_campaign
                }
            }
        }

        fun isCampaignDetailsLoading(): Boolean = isCampaignDetailsLoading

        fun isCampaignDetailsFailure(): Boolean = isCampaignDetailsFailure

        fun getJoinRewardCampaignResult(): Any? =
            joinRewardCampaignResult

        /**
         * The Int holds the coin amount set in showRewardResult. It is 0 for the not-received and
         * will-receive cases.
         */
        fun getRewardCampaignResultState(): Event<Pair<RewardCampaignResultState, Int?>>? =
            rewardCampaignResultState

        fun isJoinRewardCampaignLoading(): Boolean = isJoinRewardCampaignLoading

        fun isJoinRewardCampaignFailure(): Boolean = isJoinRewardCampaignFailure

        /**
         * Set only after a successful join and kept through later copies until a newer join
         * replaces it.
         */
        fun getJoinedEvent(): Event<Any>? = joinedEvent
    }


}
