/*
 * Shows a package reward campaign's details under the user's score balance and lets the user act
 * on the campaign. PackageCampaignDetailsScreen connects two Hilt view models. It requests the
 * campaign detail once when the screen is created. It watches the detail state for a reward
 * result, which refreshes the score and opens a result bottom sheet, and for a join result, which
 * shows a success toast. ContentSection only draws this state. It shows the score card and then
 * either the campaign header, steps, banner and action button, or a loading and retry box. Every
 * user action is passed back to the view models through lambdas.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.pack

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.servicestore.components.HomeMessageBanner
import com.evridor.wepod.presentation.screens.servicestore.components.HomeMessageType
import com.evridor.wepod.presentation.screens.weclub.components.CoefficientCampaignDetailHeader
import com.evridor.wepod.presentation.screens.weclub.components.RewardPackageCampaignItem
import com.evridor.wepod.presentation.screens.weclub.components.WeClubScoreCard
import com.evridor.wepod.presentation.screens.weclub.viewmodel.PackageCampaignDetailScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.OnCreateEffect
import com.evridor.wepod.presentation.theme.contentBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.hintTextColor

/**
 * Compose screen for displaying package campaign details.
 */
@Composable
fun PackageCampaignDetailsScreen(
    campaignId: Long,
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    viewModel: PackageCampaignDetailScreenViewModel = hiltViewModel()
) {
    // The context is captured here because the toast text is read inside a LaunchedEffect
    // coroutine, where the composable stringResource cannot be called.
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val weClubState by weClubViewModel.screenState.collectAsState()
    // skipPartiallyExpanded = true makes the result sheet open straight to its full height, with
    // no half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the open flag across configuration changes, so an open result sheet
    // is shown again after recreation without waiting for a new event.
    val isSheetOpen = rememberSaveable {
        mutableStateOf(false)
    }

    // This is read from ResourceManager on every recomposition. A null value hides the join banner
    // in ContentSection.
    val joinMessage = ResourceManager.getResource(
        ResourceCategories.CUSTOMER_CLUB.get(),
        CustomerClubResource.REWARD_CAMPAIGN_JOIN_INFO.get()
    )

    // Loads the campaign details when the screen is created
    OnCreateEffect {
        // Passes the campaignId given to this screen, so the detail shown always matches the
        // navigation argument.
        viewModel.getDetail(true, campaignId)
    }

    // The effect is keyed on the result holder, so it runs again only when a new holder object
    // arrives. It acts only when getContentIfNotHandled returns non-null. This is the only place
    // that opens the sheet, and it refreshes the score balance at the same time.
    LaunchedEffect(state.rewardCampaignResultState) {
        state.rewardCampaignResultState?.getContentIfNotHandled()?.let {
            weClubViewModel.getScoreAccount(true)
            isSheetOpen.value = true
        }
    }

    if (isSheetOpen.value) {
        // The dialog uses peekContent rather than getContentIfNotHandled, so the content already
        // taken by the effect above can still be shown. first is passed as the result and second
        // as the error code.
        RewardCampaignResultDialog(
            state = bottomSheetState,
            resultState = state.rewardCampaignResultState?.peekContent()?.first,
            errorCode = state.rewardCampaignResultState?.peekContent()?.second,
            onClose = {
                isSheetOpen.value = false
            }
        )
    }

    // The effect is keyed on the whole state, so it restarts on every state change. Only a
    // non-null getContentIfNotHandled result shows the toast, which keeps the same join result
    // from toasting on each restart.
    LaunchedEffect(state) {
       state.joinRewardCampaignResult?.getContentIfNotHandled()?.let {
            ToastHelper.showToast(
                message = context.getString(R.string.campaign_joined_success_message),
                type = ToastType.SUCCESS,
            )
        }
    }

    // A join tap asks the detail view model for the reward result of this campaign. onDismiss
    // reloads the details and is used as the retry action of the detail progress box.
    ContentSection(
        model = weClubState,
        campaignDetailModel = state,
        joinMessage = joinMessage,
        onJoinClick = {
            viewModel.showRewardResult(campaignId)
        },
        onRetry = { weClubViewModel.getScoreAccount(true) },
        onDismiss = {
            viewModel.getDetail(true, campaignId)
        }
    )
}

/**
 * This function is stateless. Everything it shows comes from the two state objects and
 * joinMessage, and every action goes out through onJoinClick, onRetry or onDismiss.
 */
@Composable
private fun ContentSection(
    model: WeClubViewModel.WeClubScreenState,
    campaignDetailModel: PackageCampaignDetailScreenViewModel.ScreenState,
    joinMessage: String?,
    onJoinClick: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    ScreenScaffold(topBar = {}) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // The balance falls back to 0 when no score account result is present. The score
            // card's onBack receives the score retry lambda.
            WeClubScoreCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 52.dp),
                balance = model.scoreAccountResult?.balance ?: 0L,
                isLoading = model.isScoreAccountLoading,
                isFailure = model.isScoreAccountFailure,
                onBack = onRetry
            )

            // A one-dp line in the theme's divider color separates the score card from the content
            // below.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 1.dp)
                    .background(color = MaterialTheme.colorScheme.dividerColor)
            )

            // Only a successful detail load shows campaign content. In every other case the
            // progress box is shown and decides between loading and failure itself.
            if (campaignDetailModel.isCampaignDetailsSuccess) {
                // weight(1f) gives the scrolling area only the height left in the outer Column, so
                // the banner and button below stay fixed at the bottom while the steps scroll.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                        .background(color = MaterialTheme.colorScheme.contentBackgroundColor)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each field is read through a safe call, so a successful state with null
                    // campaignDetails still draws the header with all values null.
                    CoefficientCampaignDetailHeader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 16.dp),
                        title = campaignDetailModel.campaignDetails?.title,
                        hashIcon = campaignDetailModel.campaignDetails?.hashIcon,
                        status = campaignDetailModel.campaignDetails?.status,
                        remainingDays = campaignDetailModel.campaignDetails?.remainingDays,
                        toActivateDays = campaignDetailModel.campaignDetails?.toActivateDays,
                        description = campaignDetailModel.campaignDetails?.description,
                    )

                    // isNullOrEmpty covers both null details and an empty steps list, and either
                    // case shows the "no item" text instead of steps.
                    if(campaignDetailModel.campaignDetails?.steps.isNullOrEmpty()) {
                        Text(
                            text = stringResource(R.string.no_item_exist),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = 50.dp
                                ),
                            color = MaterialTheme.colorScheme.hintTextColor,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center
                        )
                    }else{
                        // The steps are composed eagerly with forEach inside the scroll container,
                        // so every step is built at once, each with 16 dp of side and bottom
                        // padding.
                        campaignDetailModel.campaignDetails?.steps?.forEach {step ->
                            RewardPackageCampaignItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                step = step,
                            )
                        }
                    }
                }

                // The banner appears unless isUserJoined is exactly true, so null details or a
                // null flag still show it. It also needs a non-null message. Its onClose does
                // nothing.
                if (campaignDetailModel.campaignDetails?.isUserJoined != true && joinMessage != null) {
                    HomeMessageBanner(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        message = joinMessage,
                        title = null,
                        type = HomeMessageType.INFO.value,
                        icon = null,
                        onClose = {}
                    )
                }

                // The label resource comes from the state's buttonTextRes. The button shows
                // loading while the join request runs, and a tap calls onJoinClick.
                ActionButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .height(height = 52.dp),
                    text = stringResource(campaignDetailModel.buttonTextRes),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    isLoading = campaignDetailModel.isJoinRewardCampaignLoading,
                    onClick = onJoinClick
                )
            }else{
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The progress bar receives both the loading and failure flags. Retrying here
                    // reloads the campaign details through onDismiss, not the score account.
                    ProgressBar(
                        isLoading = campaignDetailModel.isCampaignDetailsLoading,
                        isFailedState = campaignDetailModel.isCampaignDetailsFailure,
                        onRetry = onDismiss,
                    )
                }
            }
        }
    }
}
