package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanAgreementViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanBlockViewModel
import com.evridor.wepod.R

/**
 * The saving plan's agreement step: the plan's agreement is shown, and accepting it blocks the
 * chosen number of units for the plan; once blocked, the flow goes to the user's plan list, which
 * opens the new plan.
 */
@Composable
fun PlanActivationAgreementScreen(
    appViewModel: AppViewModel,
    plan: SavingPlanModel,
    unitCount: Int,
    viewModel: SavingPlanAgreementViewModel = hiltViewModel(),
    blockViewModel: SavingPlanBlockViewModel = hiltViewModel(),
    navigateToGraphSavingPlan: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val agreementState = viewModel.state.collectAsState().value
    val blockState = blockViewModel.state.collectAsState().value

    OnCreate { viewModel.getSavingPlanAgreement(agreementId = plan.agreementId) }

    // The plan list opens the new plan's detail on this app event.
    LaunchedEffect(blockState) {
        blockState.result?.takeIf { blockState.isSuccess }?.let {
            appViewModel.sendEvent(AppEvent.SavingPlanActivatedEvent(it.hashCode))
            navigateToGraphSavingPlan()
        }
    }

    ContentSection(blockState, agreementState, plan.title) { event ->
        when (event) {
            PlanActivationAgreementScreenEvents.OnConfirmClicked ->
                blockViewModel.blockSavingPlan(ignoreCache = true, planId = unitCount, accountId = plan.planId)
            PlanActivationAgreementScreenEvents.OnCancelClicked -> onBackPressed()
            PlanActivationAgreementScreenEvents.OnAgreementRetryClicked ->
                viewModel.getSavingPlanAgreement(ignoreCache = true, agreementId = plan.agreementId)
        }
    }
}

@Composable
private fun ContentSection(
    blockState: SavingPlanBlockViewModel.ScreenState,
    agreementState: SavingPlanAgreementViewModel.ScreenState,
    title: String?,
    onEvent: (PlanActivationAgreementScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = agreementState.result?.title ?: title,
                onNavigationClick = { onEvent(PlanActivationAgreementScreenEvents.OnCancelClicked) }
            )
        }
    ) { padding: PaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
        ) {
            if (!agreementState.isSuccess) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = agreementState.isLoading,
                    isFailed = agreementState.isFailure,
                    onRetry = { onEvent(PlanActivationAgreementScreenEvents.OnAgreementRetryClicked) }
                )
            } else {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        text = HtmlCompat.fromHtml(agreementState.result?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                        color = MaterialTheme.colorScheme.getPrimaryText(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        ButtonOutline(
                            modifier = Modifier.weight(1f).height(56.dp),
                            text = stringResource(id = R.string.cancel),
                            enabled = !blockState.isLoading,
                            onClick = { onEvent(PlanActivationAgreementScreenEvents.OnCancelClicked) }
                        )
                        ButtonSimple(
                            modifier = Modifier.weight(1f).padding(start = 8.dp).height(56.dp),
                            text = stringResource(id = R.string.accept),
                            loading = blockState.isLoading,
                            onClick = { onEvent(PlanActivationAgreementScreenEvents.OnConfirmClicked) }
                        )
                    }
                }
            }
        }
    }
}
