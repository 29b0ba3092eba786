/*
 * Shows the repayment options of a suggested assurance contract, lets the user highlight one, and
 * on Continue fetches that option's contract details, then hands the contract id and flow type to
 * the contract starter flow. The main composable collects state from four view models and reacts
 * through three LaunchedEffects: a SUCCESS status finishes a pending redirect, an inquiry refresh
 * event repeats the fetch, and app events open alert dialogs or a message bottom sheet.
 * ContentSection owns the highlighted option, while the outer screen keeps its own copy that is
 * set only when Continue is pressed. Each fetch path must set that copy and the awaitingRedirect
 * flag before calling fetchContractDetails, because the status effect reads both when the result
 * arrives.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.BarayandResource
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.data.model.Repayment
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.DetailsCard
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractOfferDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.util.showAlertDialog
import inquiry.InquiryCallbackViewModel
import navigation.handleDeepLink
import navigation.openLink
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.GradientStartColor
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Each collected state is read as a plain value, so the screen recomposes on every emission, and
 * an effect keyed on a whole state object restarts whenever that object is no longer equal to the
 * previous one. The selectedRepayment here is not the highlighted chip. It changes only in
 * onContinueClick and names the option whose details were last requested.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssuranceContractDetailsScreen(
    contractViewModel: ContractViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    viewModel: AssuranceContractOfferDetailsScreenViewModel = hiltViewModel(),
    suggestedContract: SuggestedContract,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
    appViewModel: AppViewModel,
    navigateToValidationReport: (String) -> Unit,
    closeContractStack: () -> Unit
) {
    val appState = appViewModel.state.collectAsState().value
    val contractState = contractViewModel.state.collectAsState().value
    val screenState = viewModel.state.collectAsState().value
    val inquiryState = inquiryCallbackViewModel.state.collectAsState().value
    // Set by a ShowBottomSheet app event and reset by the sheet's dismiss callback; it controls
    // whether the sheet is shown, not whether it is composed.
    var showMessageSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stored with rememberSaveable, so a Repayment must be a type that can go into a saved-state
    // Bundle.
    var selectedRepayment by rememberSaveable { mutableStateOf<Repayment?>(null) }
    // Set when a fetch is started here and cleared once its result has been handled.
    var awaitingRedirect by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    // Once the contract details are loaded, continue with the selected repayment's contract
    LaunchedEffect(screenState.status) {
        // The effect runs again only when the status value changes. A second fetch therefore
        // redirects only if the status leaves SUCCESS in between, for example by passing through
        // LOADING.
        // Only a fetch started from this screen leads to a redirect, so coming back while the
        // status is still SUCCESS keeps the user here.
        if (screenState.status == CallStatus.SUCCESS && awaitingRedirect) {
            // The flag is cleared before redirecting, so a later SUCCESS cannot redirect again
            // without a new fetch setting it.
            awaitingRedirect = false
            // The flag is cleared even when the contract id is null, so in that case the fetch
            // ends without any navigation.
            val contractId = selectedRepayment?.contractId
            if (contractId != null) {
                // The Int argument is the flow type from the contract view model state, not a
                // value taken from the repayment.
                redirectToContractStarterFlow(contractId, contractState.flowType)
            }
        }
    }

    // The effect restarts on every inquiry state change. getContentIfNotHandled consumes each
    // event, so seeing the same event again after a restart does not refetch.
    LaunchedEffect(inquiryState) {
        // A refresh repeats the fetch for the option last continued with. If the user has never
        // pressed Continue, selectedRepayment is null and the event is used up with no fetch.
        if (inquiryState.refreshEvent?.getContentIfNotHandled() != null) {
            val contractId = selectedRepayment?.contractId
            val contractPlanId = selectedRepayment?.contractPlanId
            if (contractId != null) {
                // Set before the fetch so the status effect finds it true when the result arrives,
                // and a redirect follows the refresh just as it follows Continue.
                awaitingRedirect = true
                viewModel.fetchContractDetails(true, contractId, contractPlanId)
            }
        }
        // The result event is only marked handled here; its content is ignored.
        inquiryState.resultEvent?.getContentIfNotHandled()
    }

    LaunchedEffect(appState) {
        // getContentIfNotHandled consumes the event, and peekContent then reads the same content
        // again to pick the branch.
        if (appState.event.getContentIfNotHandled() != null) {
            when (val event = appState.event.peekContent()) {
                is AppViewModelEvent.ValidationFailed -> {
                    // Prefers the text supplied by ResourceManager for the BARAYAND category and
                    // falls back to the bundled string resource when it returns null.
                    val description = ResourceManager.getString(
                        ResourceCategories.BARAYAND.get(),
                        BarayandResource.BARAYAND_SCORE_VALIDATION.get()
                    ) ?: context.getString(StringResources.barayand_score_validation)
                    // The positive button only dismisses. The negative "see report" button passes
                    // event.report to navigateToValidationReport.
                    showAlertDialog(
                        cancelable = true,
                        title = event.title,
                        subtitle = null,
                        description = description,
                        icon = DrawableResources.ic_error_note,
                        image = null,
                        positiveText = context.getString(StringResources.undrestood),
                        negativeText = context.getString(StringResources.see_report),
                        onPositiveClick = {},
                        onNegativeClick = { navigateToValidationReport(event.report) }
                    )
                }

                is AppViewModelEvent.Redirect -> {
                    // If event.link is null, the positive button neither closes the contract stack
                    // nor navigates. Otherwise the stack is closed first and the link is handled
                    // afterwards.
                    showAlertDialog(
                        cancelable = true,
                        title = null,
                        subtitle = null,
                        description = event.message,
                        icon = DrawableResources.pasargad_with_bg,
                        image = null,
                        positiveText = context.getString(StringResources.check_out_status),
                        negativeText = context.getString(StringResources.later),
                        onPositiveClick = {
                            event.link?.let { link ->
                                closeContractStack()
                                handleDeepLink(link, false)
                            }
                        },
                        onNegativeClick = null
                    )
                }

                is AppViewModelEvent.ShowBottomSheet -> showMessageSheet = true
            }
        }
    }

    // Read with peekContent, not getContentIfNotHandled, so the sheet content stays available on
    // every recomposition after the effect has consumed the event. The sheet stays composed as
    // long as this is the current event.
    val currentEvent = appState.event.peekContent()
    if (currentEvent is AppViewModelEvent.ShowBottomSheet) {
        MessageBottomSheet(
            showMessageSheet,
            sheetState,
            currentEvent.message,
            currentEvent.icon,
            { showMessageSheet = false }
        )
    }

    // onContinueClick copies the chosen option into the outer selectedRepayment so the effects can
    // read it later. A repayment with a null contractId makes the press do nothing, with no fetch
    // and no message.
    ContentSection(
        contractState = contractState,
        screenState = screenState,
        repayments = suggestedContract.repayments,
        onContinueClick = { repayment ->
            selectedRepayment = repayment
            val contractId = selectedRepayment?.contractId
            val contractPlanId = selectedRepayment?.contractPlanId
            if (contractId != null) {
                awaitingRedirect = true
                viewModel.fetchContractDetails(true, contractId, contractPlanId)
            }
        }
    )
}

/**
 * Lays out a fixed amount header, a scrolling middle with the month chips and detail cards, and a
 * Continue button pinned to the bottom.
 */
@Composable
private fun ContentSection(
    contractState: ContractViewModel.UiState,
    screenState: AssuranceContractOfferDetailsScreenViewModel.UiState,
    repayments: List<Repayment>?,
    onContinueClick: (Repayment) -> Unit
) {
    // Keyed on repayments, so a new list resets the highlight to its first item. For example, with
    // options [6 months, 12 months], 6 months is preselected. A null or empty list gives null,
    // which disables Continue.
    var selectedRepayment by rememberSaveable(repayments) { mutableStateOf(repayments?.getOrNull(0)) }
    // The amount and the cards follow the highlighted option even before Continue is pressed.
    val detail = selectedRepayment?.poshtvanehPlusWithAssuranceDetail

    ScreenScaffold(
        topBar = {
            val title = stringResource(StringResources.loan_details_text)
            val infoIcon = if (!contractState.contract?.contractFaqLink.isNullOrEmpty()) {
                painterResource(DrawableResources.ic_info)
            } else {
                null
            }
            AppTopBar(
                title = title,
                endIcon = infoIcon,
                onEndIconClick = { openLink(contractState.contract?.contractFaqLink) }
            )
        }
    ) {
        val horizontalPadding = 16.dp
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.pageBackground)) {
            // Placed outside the scrolling column, so the amount stays visible while the cards
            // scroll.
            AmountSection(detail = detail, horizontalPadding = horizontalPadding)
            // weight(1f) gives this column all the height left between the amount header and the
            // button, which keeps the button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                RepaymentMonthSection(
                    repayments,
                    horizontalPadding,
                    selectedRepayment,
                    { selectedRepayment = it }
                )
                // The card is shown only when a score exists, and the score is printed with
                // toString.
                if (detail?.score != null) {
                    DetailsCard(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 8.dp),
                        content = {
                            Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                                Text(
                                    text = detail.score.toString(),
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                        }
                    )
                }
                // The card appears if at least one of its two fields is non-null, and each row
                // appears only for a non-null field.
                if (detail?.assuranceChequeCounts != null || detail?.amountPerAssurance != null) {
                    DetailsCard(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 8.dp),
                        title = stringResource(StringResources.assurance_details),
                        content = {
                            Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                                detail?.assuranceChequeCounts?.let { Text(text = it.toString()) }
                                detail?.amountPerAssurance?.let { Text(text = it.toString()) }
                            }
                        }
                    )
                }
                // Same rule over five fields: the card appears if any one of them is present, and
                // only the present ones get a row.
                if (detail?.repaymentPeriodMonth != null ||
                    detail?.firstInstallmentDueDate != null ||
                    detail?.amountPerInstallment != null ||
                    detail?.totalInterestAmount != null ||
                    detail?.finalRepaymentAmount != null
                ) {
                    DetailsCard(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 8.dp),
                        title = stringResource(StringResources.repayment_details),
                        content = {
                            Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                                detail?.repaymentPeriodMonth?.let { Text(text = it.toString()) }
                                detail?.firstInstallmentDueDate?.let { Text(text = it.toString()) }
                                detail?.amountPerInstallment?.let { Text(text = it.toString()) }
                                detail?.totalInterestAmount?.let { Text(text = it.toString()) }
                                detail?.finalRepaymentAmount?.let { Text(text = it.toString()) }
                            }
                        }
                    )
                }
            }
            // Continue needs a highlighted option and no fetch in progress, which blocks a second
            // fetch while one is LOADING. In that state the label also changes to please_wait.
            val enabled = selectedRepayment != null && screenState.status != CallStatus.LOADING
            val buttonText = if (screenState.status == CallStatus.LOADING) {
                stringResource(StringResources.please_wait)
            } else {
                stringResource(StringResources.continueStr)
            }
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                text = buttonText,
                textStyle = MaterialTheme.typography.headlineSmall,
                cornerRadius = 12.dp,
                enabled = enabled,
                onClick = {
                    selectedRepayment?.let { onContinueClick(it) }
                }
            )
        }
    }
}

/**
 * Renders nothing when detail or its amount is null.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    detail: PoshtvanehPlusWithAssuranceDetail?,
    horizontalPadding: Dp
) {
    if (detail?.amount != null) {
        val amount = detail.amount
        // remember keyed on the amount reruns formatAmount only when the amount changes. The
        // pair's second part is drawn first in titleMedium, then its first part follows in 20sp
        // titleLarge.
        val formattedAmount by remember(amount) { mutableStateOf(formatAmount(detail.amount)) }
        Column(modifier = modifier) {
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
            Row(
                modifier = Modifier
                    .gradientBackground(
                        listOf(GradientStartColor, MaterialTheme.colorScheme.cardBackground),
                        0f
                    )
                    .padding(horizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formattedAmount.second,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = formattedAmount.first,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp)
                )
                // weight(1f) lets the hint take whatever row width the two amount texts leave.
                Text(
                    text = stringResource(StringResources.loan_amount_hint),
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

/**
 * Draws the selectable month chips, and nothing at all (not even the title) when the list is null
 * or empty.
 */
@Composable
private fun RepaymentMonthSection(
    repayments: List<Repayment>?,
    horizontalPadding: Dp,
    selectedRepayment: Repayment?,
    onRepaymentSelect: (Repayment) -> Unit
) {
    if (!repayments.isNullOrEmpty()) {
        Text(
            text = stringResource(StringResources.repayment_range),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .padding(bottom = 12.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium
        )
        // Forces right-to-left layout, so the first repayment sits at the right edge and start
        // padding means the right side, whatever the device direction is.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // More than three options scroll horizontally instead of sharing the row width
            val scrollModifier = if (repayments.size > 3) {
                Modifier.horizontalScroll(rememberScrollState())
            } else {
                Modifier
            }
            Row(modifier = Modifier.then(scrollModifier)) {
                repayments.forEachIndexed { index, repayment ->
                    val isSelected =
                        selectedRepayment?.repaymentPeriodMonth == repayment.repaymentPeriodMonth &&
                            selectedRepayment?.contractPlanId == repayment.contractPlanId
                    val itemBackground = if (isSelected) {
                        Modifier
                            .background(AccentColor.copy(alpha = 0.05f))
                            .border(1.5.dp, AccentColor, RoundedCornerShape(12.dp))
                    } else {
                        Modifier.background(MaterialTheme.colorScheme.cardBackground)
                    }
                    // Inner edges get 6dp on each side, so neighbours are 12dp apart, and the
                    // outer edges get 4dp plus horizontalPadding. With 16dp that gives 20dp,
                    // lining up with the 20dp padding of the title above.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = if (index == 0) 4.dp + horizontalPadding else 6.dp,
                                end = if (index == repayments.lastIndex) 4.dp + horizontalPadding else 6.dp
                            )
                            .clip(RoundedCornerShape(12.dp))
                            .then(itemBackground)
                            .clickable { onRepaymentSelect(repayment) }
                            .height(48.dp)
                            .then(
                                if (repayments.size > 3) {
                                    Modifier.width(100.dp)
                                } else {
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(1f)
                                }
                            )
                    ) {
                        Text(
                            text = stringResource(
                                StringResources.repayment_period_month,
                                repayment.repaymentPeriodMonth ?: 0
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
}
