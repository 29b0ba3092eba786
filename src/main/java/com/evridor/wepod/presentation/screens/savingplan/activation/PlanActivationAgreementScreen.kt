/*
 * Shows a saving plan's agreement and lets the user block the plan from it.
 * PlanActivationAgreementScreen loads the agreement through one view model and sends the block
 * request through a second. It hands both states and their callbacks to ContentSection, which
 * chooses between the agreement content and a progress bar. When the block state holds a result,
 * the screen posts a UI event to the app view model, tracks analytics and navigates to the saving
 * plan graph.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.SavingPlanAgreementViewModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.SavingPlanBlockViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.backgroundColor
import agreement.agreementContent
import analytics.AnalyticsTracker

/**
 * Both view models default to Hilt-provided instances, so callers usually pass only the plan,
 * block type and callbacks; blockType goes to both the block request and analytics.
 */
@Composable
fun PlanActivationAgreementScreen(
    appViewModel: AppViewModel,
    plan: SavingPlanModel,
    blockType: Int,
    viewModel: SavingPlanAgreementViewModel = hiltViewModel(),
    blockViewModel: SavingPlanBlockViewModel = hiltViewModel(),
    navigateToGraphSavingPlan: () -> Unit,
    onBackPressed: () -> Unit
) {
    val agreementState = viewModel.state.collectAsState().value
    val blockState = blockViewModel.state.collectAsState().value
    val title = ResourceManager.getString(
        category = ResourceCategories.SAVING_PLAN.get(),
        key = SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )
    // Used as the retry callback of the agreement progress bar, so a retry repeats the same load
    // as the initial one.
    val submitAgreement: () -> Unit = {
        viewModel.loadAgreement(agreementId = plan.agreementId)
    }
    // Initial agreement load for plan.agreementId, wrapped in the onCreate helper.
    onCreate {
        viewModel.loadAgreement(agreementId = plan.agreementId)
    }
    // Keying the effect on this boolean restarts it only when a block result appears or
    // disappears, not on every block state change.
    val hasLoadedSuccessfully =
        blockState.hasResult()

    // Once the plan is blocked, notify the app and go back to the saving plan graph
    LaunchedEffect(hasLoadedSuccessfully) {
        // The effect also runs on first composition with a false key, so this check keeps it from
        // acting before a result exists.
        if (blockState.hasResult()) {
            // The event and analytics are sent before navigating away.
            appViewModel.postUiEvent(UiEvent.SavingPlanBlocked)
            AnalyticsTracker.trackPlanBlocked(blockType)
            navigateToGraphSavingPlan()
        }
    }

    // Sends the block request for plan.planId with the screen's blockType. ContentSection triggers
    // it from the agreement's choose-method action and from the loading bar's retry.
    val onUpdateBlock: () -> Unit = {
        blockViewModel.blockSavingPlan(true, blockType, plan.planId)
    }

    ContentSection(
        title = title,
        agreementState = agreementState,
        onRetryAgreement = submitAgreement,
        onBlockPlan = onUpdateBlock,
        blockState = blockState,
        onBackPressed = onBackPressed
    )
}

@Composable
private fun ContentSection(
    title: String,
    agreementState: SavingPlanAgreementViewModel.AgreementScreenState,
    onRetryAgreement: () -> Unit,
    onBlockPlan: () -> Unit,
    blockState: SavingPlanBlockViewModel.BlockScreenState,
    onBackPressed: () -> Unit
) {
    ScreenScaffold(title = {}) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.backgroundColor(),
                ),
        ) {
            // Until the block request starts, the agreement side is shown. After it starts, only
            // its loading state draws anything, and a result is handled by the effect in the
            // screen.
            if (blockState.isInitial()) {
                // agreementContent is drawn only when the agreement state reports isInitial. Any
                // other agreement state shows the ProgressBar with that state's loading and error
                // flags and a retry that reloads the agreement.
                if (agreementState.isInitial())
                    agreementContent(
                        modifier = Modifier.fillMaxSize(),
                        content = agreementState.result?.content,
                        onBackPressed = { onBackPressed() },
                        onChooseMethod = {
                            AnalyticsTracker.trackBlockClick()
                            onBlockPlan()
                        }
                    )
                else
                    ProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        isLoading = agreementState.isLoading,
                        isError = agreementState.isError,
                        retry = onRetryAgreement
                    )
            } else {
                // Here the bar is always loading and never in error; any other block state leaves
                // the box empty.
                if (blockState.isLoading)
                    ProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        isLoading = true,
                        isError = false,
                        retry = onBlockPlan
                    )
            }
        }
    }
}
