package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailBody
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailRow
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R

/**
 * A score-coefficient campaign (written: the screen stands in no file of any version), from its graph
 * call and its view model: the campaign's terms (coefficient, daily threshold, days left or to start,
 * rewards paid), then join, or see the reward once joined, in the result sheet.
 */
@Composable
internal fun CoefficientCampaignDetailScreen(
    campaignId: Long,
    viewModel: CoefficientCampaignDetailScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val resources = LocalResources.current
    val showResult = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf(state.rewardCampaignResultState?.peekContent()) }

    LaunchedEffect(campaignId) { coefficientCampaignDetailsFragmentEffect1(viewModel, campaignId) }
    LaunchedEffect(state.rewardCampaignResultState) {
        result.value = state.rewardCampaignResultState?.peekContent()
        coefficientCampaignDetailsFragmentEffect2(state, weClubViewModel, showResult)
    }
    LaunchedEffect(state.joinedEvent) { coefficientCampaignDetailsFragmentEffect4(state, resources) }

    val detail = state.campaignDetails
    CampaignDetailBody(
        tag = "CoefficientCampaignDetailScreen",
        title = detail?.title,
        description = detail?.description,
        isLoading = state.isCampaignDetailsLoading,
        isFailure = state.isCampaignDetailsFailure,
        buttonText = stringResource(state.getRewardCampaignConfirmButtonText),
        buttonEnabled = state.getRewardCampaignConfirmButtonEnableState,
        buttonLoading = state.isJoinRewardCampaignLoading,
        onRetry = { viewModel.getDetail(true, campaignId) },
        onBack = onBack,
        onButtonClick = { viewModel.handleJoinCampaign(campaignId) },
    ) {
        CampaignDetailRow(stringResource(R.string.calculate_score), detail?.scoreCoefficient?.let { "x$it" })
        CampaignDetailRow(stringResource(R.string.club_score), detail?.dailyScoreThreshold?.toString())
        CampaignDetailRow(stringResource(R.string.club_campaign_to_time), detail?.remainingDays ?: detail?.toActivateDays)
        CampaignDetailRow(stringResource(R.string.account_received_score), detail?.totalPaidRewards?.toString())
    }
    if (showResult.value)
        CoefficientCampaignResultBottomSheetScreen(
            sheetState = rememberModalBottomSheetState(),
            result = result.value?.first,
            coin = result.value?.second,
            onDismiss = { showResult.value = false }
        )
}
