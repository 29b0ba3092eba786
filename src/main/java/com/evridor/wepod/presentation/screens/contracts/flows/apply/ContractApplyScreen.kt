/*
 * Shows a contract's terms-and-conditions screen and redirects into the starter flow once the
 * contract has been applied. On creation it either checks usage credit or loads the agreement
 * list, depending on checkUsage, and ContentSection renders the result. Agreeing sends an apply
 * event. Later apply statuses arrive through the view model's state and drive the notification and
 * redirect effect. Inquiry callback results either re-run the credit check on success or leave the
 * screen after a delay on error. A saveable flag keeps the success notification and redirect from
 * repeating once they have fired.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.apply

import agreement.ContractAgreementContent
import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotification
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractApplyScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.util.UiEvent
import inquiry.InquiryCallbackViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * checkUsage chooses whether opening starts with a usage-credit check or goes straight to the
 * agreement list, and the retry action below follows the same choice.
 */
@Composable
fun ContractApplyScreen(
    appViewModel: AppViewModel,
    contractId: Long,
    contractPlanId: Long,
    nextRoute : String,
    checkUsage: Boolean = true,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    viewModel: ContractApplyScreenViewModel = hiltViewModel(),
    redirectToContractStarterFlow: (contractId: Long, type: Int) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Because rememberSaveable restores this flag after recreation, a restored screen whose state
    // still reads as applied does not send a second notification or redirect.
    val isNotified = rememberSaveable { mutableStateOf(false) }
    val state by viewModel.state.collectAsState()
    // Read as a plain value so that each new inquiry state object restarts the LaunchedEffect
    // keyed on it.
    val inquiryResponse = inquiryCallbackViewModel.state.collectAsState().value

    // The check-usage flag is handed to the view model before either load event is sent.
    OnCreate {
        if (contractId == 0L) {
            ToastHelper.show(context.resources.getString(R.string.contract_id_zero_error), ToastType.ALERT)
            onBack()
        }
        AnalyticsTracker.trackApplyScreenOpened(contractId)
        viewModel.onEvent(ContractApplyEvent.SetCheckUsageCredit(checkUsage))
        if (checkUsage) {
            viewModel.onEvent(ContractApplyEvent.CheckUsageCredit(true, contractId, contractPlanId))
        } else {
            viewModel.onEvent(ContractApplyEvent.LoadAgreementList(contractId = contractId))
        }
    }

    LaunchedEffect(inquiryResponse) {
        when {
            // getContentIfNotHandled consumes the event, so a given success triggers the credit
            // check only once even if this effect runs again with the same state.
            inquiryResponse.successEvent?.getContentIfNotHandled() != null -> {
                // Consume a pending error so it is not handled later
                inquiryResponse.errorEvent?.getContentIfNotHandled()
                viewModel.onEvent(
                    ContractApplyEvent.CheckUsageCredit(
                        true,
                        contractId,
                        contractPlanId
                    )
                )
            }

            else -> {
                // Only an error not yet handled leads to the one-second wait and then onBack.
                inquiryResponse.errorEvent?.getContentIfNotHandled()?.let {
                    delay(1000L)
                    onBack()
                }
            }
        }
    }

    // Keyed on the apply status, so this runs on every status change, and the isNotified check
    // ends it early after the first success.
    LaunchedEffect(state.getApplyContractStatus()) {
        if (isNotified.value) return@LaunchedEffect
        if (state.isContractApplied()) {
            AnalyticsTracker.trackContractApplied(contractId)
            isNotified.value = true
            appViewModel.sendUiEvent(UiEvent.ContractApplied)
            //region ADD NOTIFICATION
            ContractNotification().addNotification(
                ContractNotification.ContractNotificationModel(
                    title = ContractNotification.ContractNotificationType.SUCCESS_ACTIVATION.type(),
                    contractId = contractId,
                    contractPlanId = contractPlanId,
                    data = ContractNotification.ContractNotificationModel.SuccessActivation()
                )
            )
            delay(1000L)
            // The id passed on is contractPlanId when it is non-zero, otherwise contractId. For
            // example, contractId 42 and contractPlanId 0 send 42 to parseContractId together with
            // nextRoute. The second argument comes from typeForRoute for the same route.
            redirectToContractStarterFlow(
                ContractType.parseContractId(
                    nextRoute,
                    if (contractPlanId == 0L) contractId else contractPlanId
                ),
                ContractType.typeForRoute(nextRoute)
            )
            //endregion
        }
    }

    // Retry repeats whichever load OnCreate chose. Here LoadAgreementList gets true as its first
    // argument, whereas the initial call leaves that parameter at its default.
    ContentSection(
        onRetry = {
            if (checkUsage) {
                viewModel.onEvent(
                    ContractApplyEvent.CheckUsageCredit(
                        true,
                        contractId,
                        contractPlanId
                    )
                )
            } else {
                viewModel.onEvent(
                    ContractApplyEvent.LoadAgreementList(
                        true,
                        contractId
                    )
                )
            }
        },
        onAgree = {
            viewModel.onEvent(
                ContractApplyEvent.ApplyContract(
                    contractId = contractId,
                    contractPlanId = contractPlanId
                )
            )
        },
        state = state,
        contractId = contractId,
        onDisagree = onBack
    )
}

/**
 * Renders the toolbar, the agreement text once loaded, and a centred progress bar layered over it,
 * and reports agree and disagree clicks to analytics before calling the given callbacks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractId: Long,
    state: ContractApplyScreenViewModel.ScreenState,
    onRetry: () -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit = {}
) {
    ScreenScaffold(
        topBar = {
            AppToolbar(
                title = if (state.isTitleVisible()) stringResource(R.string.terms_and_conditions) else "",
                featureInfoTag = FeatureInfoTags.ContractApplyScreen.tag
            )
        }
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the first entry of the agreement response is shown. If that list is null, the
            // text passed on is null.
            if (state.isDataLoaded()) {
                ContractAgreementContent(
                    modifier = modifier.fillMaxSize(),
                    text = state.getLoanContractAgreementResponse()
                        ?.get(0)?.content,
                    status = state.getApplyContractStatus(),
                    onAgree = {
                        AnalyticsTracker.trackAgreeClicked(contractId)
                        onAgree()
                    },
                    onDisagree = {
                        AnalyticsTracker.trackDisagreeClicked(contractId)
                        onDisagree()
                    }
                )
            }
            // This is declared after the content inside the Box, so it draws on top of it. It
            // reflects the combined status rather than only the apply status, and it offers
            // onRetry.
            ProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = state.getCombinedStatus(),
                onRetry = onRetry
            )
        }
    }
}
