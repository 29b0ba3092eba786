package com.evridor.feature.weclub.core.presentation.screens.detail.pack

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailBody
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailRow
import com.evridor.feature.weclub.core.presentation.screens.enums.RewardCampaignResultState
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.PackageCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R

/**
 * A package campaign (written: the V3 screen stands in no file; V2's takes other view models), from its
 * graph call: the steps (score needed, score gathered, reward, done), days left or to start, then join
 * or see the reward in the result sheet (a shown result also refreshes the score).
 */
@Composable
internal fun PackageCampaignDetailScreen(
    campaignId: Long,
    viewModel: PackageCampaignDetailScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val result = remember { mutableStateOf<Pair<RewardCampaignResultState, Int>?>(null) }

    LaunchedEffect(campaignId) { viewModel.getDetail(true, campaignId) }
    LaunchedEffect(state.rewardCampaignResultState) {
        state.rewardCampaignResultState?.getContentIfNotHandled()?.let {
            weClubViewModel.getScoreAccount(true)
            result.value = it
        }
    }

    val detail = state.campaignDetails
    val joined = detail?.isUserJoined == true
    CampaignDetailBody(
        tag = "PackageCampaignDetailScreen",
        title = detail?.title,
        description = detail?.description,
        isLoading = state.isCampaignDetailsLoading,
        isFailure = state.isCampaignDetailsFailure,
        buttonText = stringResource(if (state.isJoinLoading) R.string.please_wait else if (joined) R.string.see_reward else R.string.join_campaign),
        buttonEnabled = detail != null && !state.isJoinLoading,
        buttonLoading = state.isJoinLoading,
        onRetry = { viewModel.getDetail(true, campaignId) },
        onBack = onBack,
        onButtonClick = { viewModel.handleJoinCampaign(campaignId) },
    ) {
        CampaignDetailRow(stringResource(R.string.club_campaign_to_time), detail?.remainingDays ?: detail?.toActivateDays)
        detail?.steps.orEmpty().forEach { step ->
            CampaignDetailRow(
                stringResource(R.string.campaign_package_required_score) + " ${step.requiredScore ?: 0}",
                "${step.accumulatedScore ?: 0} / ${step.rewardScore ?: 0}" + if (step.isCompleted == true) " ✓" else ""
            )
        }
        CampaignDetailRow(stringResource(R.string.account_received_score), detail?.totalPaidReward?.toString())
    }
    PackageCampaignResultBottomSheetScreen(
        modalSheetState = rememberModalBottomSheetState(),
        state = result.value?.first,
        coinAmount = result.value?.second,
        onDismiss = { result.value = null }
    )
}
