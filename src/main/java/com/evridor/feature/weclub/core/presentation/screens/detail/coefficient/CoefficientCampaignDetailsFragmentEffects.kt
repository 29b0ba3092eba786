/*
 * Suspend helpers driven by the coefficient campaign detail screen: one loads the campaign detail,
 * and the others consume one-off events from its state, either to refresh the score account and
 * open the result sheet or to show a join success toast.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import com.evridor.wepod.R
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import app.fetch.AppResourceIds2

suspend fun coefficientCampaignDetailsFragmentEffect1(
    viewModel: CoefficientCampaignDetailScreenViewModel,
    campaignId: Long,
) {
    // The true flag and the campaign id are passed through unchanged.
    viewModel.getDetail(true, campaignId)
}

// Refreshes the score account and opens the result sheet once per unhandled result event.
suspend fun coefficientCampaignDetailsFragmentEffect2(
    state: CoefficientCampaignDetailScreenViewModel.ScreenState,
    viewModel: WeClubViewModel,
    showResultBottomSheet: MutableState<Boolean>,
) {
    val rewardCampaignResultState = state.rewardCampaignResultState
    // A null event or null content skips both the score refresh and the sheet flag.
    if (rewardCampaignResultState?.getContentIfNotHandled() != null) {
        viewModel.getScoreAccount(true)
        showResultBottomSheet.value = true
    }
}

suspend fun coefficientCampaignDetailsFragmentEffect4(
    state: CoefficientCampaignDetailScreenViewModel.ScreenState,
    resources: Resources,
) {
    val joinedEvent = state.joinedEvent
    // The toast appears only when content comes back non-null, and its text is read from the
    // passed Resources.
    if (joinedEvent?.getContentIfNotHandled() != null) {
        NotificationUtil.customMessageToast(
            resources.getString(R.string.campaign_joined_success_message),
            ToastType.SUCCESS,
        )
    }
}
