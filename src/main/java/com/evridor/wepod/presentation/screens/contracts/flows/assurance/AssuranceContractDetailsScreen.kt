/*
 * Shows an assurance-backed loan offer, lets the user pick a repayment plan, and drives sending
 * the contract and moving on to the next flow. `ContentSection` keeps its own highlighted plan.
 * Only pressing Continue passes that plan up, where it is saved as `selectedRepayment` and sent
 * through `viewModel.sendContract`. A change in the send status reloads the contract, and a loaded
 * contract then triggers exactly one navigation, to the apply flow or to the starter flow, guarded
 * by saved flags. Inquiry success re-sends the chosen plan. App-level UI events become message
 * dialogs or an info bottom sheet.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.BarayandResource
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.data.model.Repayment
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenSection
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsRow
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractOfferDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.util.showMessageDialog
import deeplink.openDeepLink
import inquiry.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.AmountGradientStart
import com.evridor.wepod.presentation.theme.PrimaryBrand
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Entry composable that wires four view models together through `LaunchedEffect` blocks. Each
 * effect is keyed on a whole state snapshot or status, so it reruns on every change of that key,
 * and its body has to filter for the cases it cares about.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssuranceContractDetailsScreen(
    contractId: Long,
    contractViewModel: ContractViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    viewModel: AssuranceContractOfferDetailsScreenViewModel = hiltViewModel(),
    suggestedContract: SuggestedContract,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
    appViewModel: AppViewModel,
    navigateToValidationReport: (String) -> Unit,
    navigateToApplyContractFlow: (Long, Long, String) -> Unit,
    closeContractStack: () -> Unit
) {
    // Each `collectAsState().value` reads the current snapshot of a flow. Any emission recomposes
    // the screen and restarts the effects keyed on that snapshot.
    val appState = appViewModel.uiState.collectAsState().value
    val contractState = contractViewModel.uiState.collectAsState().value
    val screenState = viewModel.screenState.collectAsState().value
    val inquiryState = inquiryCallbackViewModel.uiState.collectAsState().value

    // Held with plain `remember`, so it resets to false when the activity is recreated. The sheet
    // is then hidden until a new `BottomSheetMessage` event arrives.
    var showBottomSheet by remember { mutableStateOf(false) }
    // Becomes true only after this screen itself asks for the contract to be loaded. This stops an
    // already-loaded contract in the shared `contractViewModel` from triggering navigation before
    // a send.
    var contractRequested by remember { mutableStateOf(false) }
    // Saved across recreation and back navigation, so a completed send hands over to the next flow
    // at most once. It is cleared only when the user presses Continue again.
    var applyFlowStarted by rememberSaveable { mutableStateOf(false) }
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var selectedRepayment by rememberSaveable { mutableStateOf<Repayment?>(null) }
    val context: Context = LocalContext.current

    // Keyed on `contractInfoStatus` rather than `isContractSent`, so the effect runs on every
    // status change. It acts only while the sent flag is true, reloading the contract and marking
    // that this screen requested it.
    LaunchedEffect(screenState.contractInfoStatus) {
        if (screenState.isContractSent) {
            contractViewModel.loadContract(true, contractId)
            contractRequested = true
        }
    }

    // Once the contract is loaded after sending, continue to the apply flow or back to the starter flow
    LaunchedEffect(contractState) {
        // All three checks are needed: the send succeeded, this screen asked for the reload, and
        // the reload finished. Otherwise earlier or unrelated contract state could navigate away.
        if (screenState.isContractSent && contractRequested && contractState.isContractLoaded) {
            if (contractState.canApply) {
                if (!applyFlowStarted) {
                    // Both the plan id and the route must be present. If either is null, nothing
                    // navigates and the flag stays false, so a later `contractState` emission can
                    // try again.
                    val contractPlanId = selectedRepayment?.contractPlanId
                    val route = selectedRepayment?.route
                    if (contractPlanId != null && route != null) {
                        applyFlowStarted = true
                        navigateToApplyContractFlow(contractId, contractPlanId, route)
                    }
                }
            } else {
                val repaymentContractId = selectedRepayment?.contractId
                // The same saved flag limits this hand-over to once per send, so coming back to
                // this screen does not redirect again.
                if (repaymentContractId != null && !applyFlowStarted) {
                    applyFlowStarted = true
                    // The starter flow resumes at `contractState.currentStep` for the selected
                    // plan's contract, not for the screen's `contractId` argument.
                    redirectToContractStarterFlow(repaymentContractId, contractState.currentStep)
                }
            }
        }
    }

    // `getContentIfNotHandled` consumes the success event, so a recomposition with the same state
    // does not send twice. If no plan is selected yet, the event is still consumed and nothing is
    // sent.
    LaunchedEffect(inquiryState) {
        if (inquiryState.successEvent?.getContentIfNotHandled() != null) {
            val repaymentContractId = selectedRepayment?.contractId
            val contractPlanId = selectedRepayment?.contractPlanId
            if (repaymentContractId != null) {
                viewModel.sendContract(true, repaymentContractId, contractPlanId)
            }
        }
        // The failure event is only marked as handled, with no other action. This keeps it from
        // being reported again later.
        inquiryState.failureEvent?.getContentIfNotHandled()
    }

    LaunchedEffect(appState) {
        // The first call consumes the event. `peekContent` then reads the same value again without
        // consuming it, so the branches below see the event that was just claimed.
        if (appState.uiEvent.getContentIfNotHandled() != null) {
            val uiEvent = appState.uiEvent.peekContent()
            if (uiEvent is UiEvent.ScoreValidationFailed) {
                // A text supplied by `ResourceManager` wins, and the bundled string is used only
                // when that lookup returns null.
                val description = ResourceManager.getResource(
                    ResourceCategories.BARAYAND.get(),
                    BarayandResource.BARAYAND_SCORE_VALIDATION.get()
                ) ?: context.getString(StringRes.barayand_score_validation)
                // The first button only closes the dialog. The second opens the validation report
                // using the `report` carried by this event.
                showMessageDialog(
                    true,
                    uiEvent.title,
                    null,
                    description,
                    DrawableRes.ic_error_note,
                    null,
                    context.getString(StringRes.undrestood),
                    secondButtonText = context.getString(StringRes.see_report),
                    onFirstButtonClick = {},
                    onSecondButtonClick = { navigateToValidationReport(uiEvent.report) }
                )
            } else if (uiEvent is UiEvent.ExternalCheckStatus) {
                // The first button does anything only when the event has a link. In that case the
                // contract stack is closed before the deep link opens, so the user does not return
                // into this flow.
                showMessageDialog(
                    true,
                    null,
                    null,
                    uiEvent.description,
                    DrawableRes.pasargad_with_bg,
                    null,
                    context.getString(StringRes.check_out_status),
                    secondButtonText = context.getString(StringRes.later),
                    onFirstButtonClick = {
                        if (uiEvent.link != null) {
                            closeContractStack()
                            openDeepLink(uiEvent.link, false)
                        }
                    },
                    onSecondButtonClick = null
                )
            } else if (uiEvent is UiEvent.BottomSheetMessage) {
                // This only raises the visibility flag. The sheet itself is composed below from
                // the peeked event.
                showBottomSheet = true
            }
        }
    }

    // Peeked on every recomposition without consuming, so the sheet stays in the composition while
    // the latest app event is a `BottomSheetMessage`. Whether it shows depends on
    // `showBottomSheet`, which dismissal sets to false.
    val currentEvent = appState.uiEvent.peekContent()
    if (currentEvent is UiEvent.BottomSheetMessage) {
        InfoBottomSheet(
            showBottomSheet,
            sheetState,
            currentEvent.message,
            currentEvent.icon,
            { showBottomSheet = false }
        )
    }

    // Falls back to 0 when no contract is loaded yet. Here the value is only placed into the
    // toolbar's feature tag.
    ContentSection(
        contractId = contractState.contract?.contractNo ?: 0L,
        state = screenState,
        repayments = suggestedContract.repayments,
        onRepaymentSelected = { repayment ->
            selectedRepayment = repayment
            val repaymentContractId = selectedRepayment?.contractId
            val contractPlanId = selectedRepayment?.contractPlanId
            if (repaymentContractId != null) {
                // Both flags are cleared before each send, so the new send can trigger its own
                // reload and one new navigation. The request is skipped when the chosen plan has
                // no contract id.
                contractRequested = false
                applyFlowStarted = false
                viewModel.sendContract(true, repaymentContractId, contractPlanId)
            }
        }
    )
}

/**
 * Holds the highlighted repayment locally, apart from the screen's `selectedRepayment`. Tapping a
 * month only changes what is displayed, and the parent learns of the choice only through the
 * Continue button.
 */
@Composable
private fun ContentSection(
    contractId: Long,
    state: AssuranceContractOfferDetailsScreenViewModel.ScreenState,
    repayments: List<Repayment>?,
    onRepaymentSelected: (Repayment) -> Unit,
) {
    // Keyed on `repayments`, so a new list resets the highlight to its first item. A null or empty
    // list leaves nothing selected, which hides every detail section and disables Continue.
    var selected by rememberSaveable(repayments) { mutableStateOf(repayments?.getOrNull(0)) }
    // Every section below reads from this one detail object of the highlighted plan. Switching
    // months therefore refreshes all the figures together.
    val data = selected?.poshtvanehPlusWithAssuranceDetail

    ScreenSection(
        topBar = {
            AppToolbar(
                title = stringResource(StringRes.loan_details_text),
                featureInfoTag = FeatureInfoTags.AssuranceContractDetailsScreen.tag + "?contractId=" + contractId
            )
        },
        content = {
            val horizontalPadding = 16.dp
            Column(
                modifier = Modifier.background(MaterialTheme.colorScheme.screenBackground)
            ) {
                // Kept outside the scrolling column, so the amount band stays fixed at the top
                // while the details scroll.
                AmountSection(detail = data, contentPadding = horizontalPadding)

                // `weight(1f)` gives the scrolling area only the height left after the amount band
                // and button, which keeps the Continue button pinned at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    RepaymentMonthSection(
                        repayments = repayments,
                        horizontalPadding = horizontalPadding,
                        selected = selected,
                        onSelected = { selected = it },
                    )

                    // The score row appears only when the selected plan carries a score. Smart
                    // cast on `data` lets the non-null score pass straight through.
                    if (data?.score != null) {
                        LoanPropsRow(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 8.dp)
                        ) {
                            AssuranceScoreBadge(
                                score = data.score,
                                horizontalPadding = horizontalPadding
                            )
                        }
                    }

                    // The assurance group is shown if either value is present. The summary
                    // receives both values, so one of them may still be null inside it.
                    if (data?.assuranceChequeCounts != null || data?.amountPerAssurance != null) {
                        LoanPropsRow(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 8.dp),
                            title = stringResource(StringRes.assurance_details)
                        ) {
                            AssuranceCheckSummary(
                                numberOfAssurances = data?.assuranceChequeCounts,
                                amountPerAssurance = data?.amountPerAssurance,
                                horizontalPadding = horizontalPadding
                            )
                        }
                    }

                    // The repayment group is shown when at least one of these five fields is
                    // present. Any of them may still be null inside `RepaymentSummary`.
                    if (data?.repaymentPeriodMonth != null ||
                        data?.firstInstallmentDueDate != null ||
                        data?.amountPerInstallment != null ||
                        data?.totalInterestAmount != null ||
                        data?.finalRepaymentAmount != null
                    ) {
                        LoanPropsRow(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 8.dp),
                            title = stringResource(StringRes.repayment_details)
                        ) {
                            RepaymentSummary(
                                repaymentPeriod = data?.repaymentPeriodMonth,
                                firstInstallmentDate = data?.firstInstallmentDueDate,
                                installmentAmount = data?.amountPerInstallment,
                                totalInterest = data?.totalInterestAmount,
                                totalRepayment = data?.finalRepaymentAmount,
                                horizontalPadding = horizontalPadding
                            )
                        }
                    }
                }

                // `isEnabled` must be exactly true, so a null counts as disabled. Disabling during
                // `LOADING` prevents a second send while one is in flight.
                val continueEnabled =
                    (selected?.isEnabled == true) && state.contractInfoStatus != CallStatus.LOADING
                val continueText =
                    if (state.contractInfoStatus == CallStatus.LOADING)
                        stringResource(StringRes.please_wait)
                    else stringResource(StringRes.continueStr)

                // The click handler returns early when nothing is selected. Otherwise it hands the
                // highlighted plan up to the screen.
                ActionButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .height(52.dp)
                        .fillMaxWidth(),
                    text = continueText,
                    style = MaterialTheme.typography.headlineSmall,
                    cornerRadius = 12.dp,
                    enabled = continueEnabled,
                    onClick = { onRepaymentSelected(selected ?: return@ActionButton) }
                )
            }
        }
    )
}

/**
 * Draws one selectable month chip per repayment plan, laid out right to left.
 */
@Composable
private fun RepaymentMonthSection(
    repayments: List<Repayment>?,
    horizontalPadding: Dp,
    selected: Repayment?,
    onSelected: (Repayment) -> Unit,
) {
    // With no plans, neither the header nor the chip row is drawn.
    if (repayments.isNullOrEmpty()) return
    Text(
        text = stringResource(StringRes.repayment_range),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp)
            .padding(bottom = 12.dp),
        color = MaterialTheme.colorScheme.secondaryText,
        style = MaterialTheme.typography.labelMedium
    )
    // Forcing RTL places the first plan on the right whatever the device language is. It also
    // makes `start` padding mean the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // With more than three plans, the row scrolls and each chip is a fixed 100dp wide. With
        // three or fewer, chips share the width equally through `weight(1f)` and the row does not
        // scroll.
        Row(
            modifier = Modifier
                .then(if (repayments.size > 3) Modifier.horizontalScroll(rememberScrollState()) else Modifier)
        ) {
            // Selection is matched on period month and plan id together, not on object identity.
            // For example, two 12-month plans with different plan ids are never highlighted
            // together. The outer chips get 4dp plus `horizontalPadding` (20dp with 16dp) on their
            // outer side, and each inner side gets 6dp, so neighbouring chips sit 12dp apart.
            repayments.forEachIndexed { index, repaymentInfo ->
                val isSelected = selected?.repaymentPeriodMonth == repaymentInfo.repaymentPeriodMonth
                        && selected?.contractPlanId == repaymentInfo.contractPlanId
                Box(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) 4.dp + horizontalPadding else 6.dp,
                            end = if (index == repayments.lastIndex) 4.dp + horizontalPadding else 6.dp
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .then(
                            if (isSelected) {
                                Modifier
                                    .background(PrimaryBrand.copy(alpha = 0.05f))
                                    .border(1.5.dp, PrimaryBrand, RoundedCornerShape(12.dp))
                            } else {
                                Modifier.background(MaterialTheme.colorScheme.cardBackground)
                            }
                        )
                        .clickable { onSelected(repaymentInfo) }
                        .height(48.dp)
                        .then(
                            if (repayments.size > 3) Modifier.width(100.dp)
                            else Modifier.fillMaxWidth().weight(1f)
                        )
                ) {
                    // A plan without a period month is labelled with 0.
                    Text(
                        text = stringResource(
                            StringRes.repayment_period_month,
                            repaymentInfo.repaymentPeriodMonth ?: 0
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shows the highlighted plan's amount between two dividers, or nothing when the amount is null.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    detail: PoshtvanehPlusWithAssuranceDetail?,
    contentPadding: Dp
) {
    if (detail?.amount != null) {
        // Recomputed only when the amount changes. `formatAmount` yields a pair whose two parts
        // are drawn as separate texts.
        val amountFormatted by remember(detail.amount) { mutableStateOf(formatAmount(detail.amount)) }

        Column(
            modifier = modifier
        ) {
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
            Row(
                modifier = Modifier
                    .gradientBackground(
                        listOf(AmountGradientStart, MaterialTheme.colorScheme.cardBackground),
                        0f
                    )
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The pair's `second` part comes first in the row, then `first` in the larger
                // style. The hint after them takes all remaining width through `weight(1f)`.
                Text(
                    text = amountFormatted.second,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = amountFormatted.first,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                )
                Text(
                    text = stringResource(StringRes.loan_amount_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
        }
    }
}
