/*
 * Shows a screen for setting up automatic withdrawal for one business. The user picks an amount
 * within the inquiry's bounds, picks a date and accepts the rules, then confirms.
 * AutoWithdrawScreen loads the inquiry once, turns view-model state into plain values and routes
 * every AutoWithdrawScreenEvents from the UI to AutoWithdrawInquiryViewModel,
 * IssueAutoWithdrawInquiryViewModel or local state. ContentSection shows the form only after a
 * successful inquiry and otherwise shows a progress or retry view. When the issue call succeeds, a
 * confirmation dialog sends the next-command event and closes the screen.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.calendar.CalendarInputComponentKt
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AmountSlider
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.AutoWithdrawInquiryViewModel
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.IssueAutoWithdrawInquiryViewModel
import com.evridor.wepod.R
import org.greenrobot.eventbus.EventBus

/**
 * Owns the screen's wiring: it reads both view-model states, derives the values ContentSection
 * needs, and handles every event in one when block. ContentSection holds no logic of its own
 * beyond layout choices.
 */
@Composable
fun AutoWithdrawScreen(
    isAutoWithdrawAvailable: Boolean = isAppDarkTheme(),
    businessId: Long,
    nextCommandKey: String?,
    appViewModel: AppViewModel,
    clientViewModel: ClientConfigurationViewModel,
    autoWithdrawInquiryViewModel: AutoWithdrawInquiryViewModel = hiltViewModel(),
    issueAutoWithdrawViewModel: IssueAutoWithdrawInquiryViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Local UI state for the amount bottom sheet. It is set only by the edit-amount and dismiss
    // events, so the sheet stays open until ContentSection reports a dismiss.
    var showAmountDialog by remember { mutableStateOf(false) }
    val resources = LocalResources.current
    val inquiry = autoWithdrawInquiryViewModel.state.collectAsState().value
    val issueAutoWithdrawInquiryState = issueAutoWithdrawViewModel.state.collectAsState().value
    // With no inquiry result yet, min, max and selected amount all fall back to 0L. Because of
    // this, the slider and sheet get a 0 to 0 range until the result arrives.
    val minAmountCorrect = inquiry.result?.minAmountPerTransaction ?: 0L
    val maxAmountCorrect = inquiry.result?.maxAmountPerTransaction ?: 0L
    val selectedAmountCorrect = inquiry.selectedAmount ?: 0L
    val isRuleChecked = inquiry.isRuleChecked
    // Null when there is no result or no defaultDateTime; otherwise the view model's
    // convertToPersianDate output is passed to the calendar input as its initial text.
    val defaultDateCorrect =
        inquiry.result?.defaultDateTime?.let {
            autoWithdrawInquiryViewModel.convertToPersianDate(
                it,
            )
        }
    val clientState = clientViewModel.state.collectAsState().value

    // Keyed on clientState, so the rule URL is read again whenever the client configuration state
    // changes. Any missing link in the configuration chain leaves it null.
    val ruleUrl by
        remember(clientState) {
            mutableStateOf(
                clientState.configuration
                    ?.autoWithdrawConfig
                    ?.ruleUrl,
            )
        }

    // Starts the inquiry for this business, passing businessId as matchCode.
    OnCreate {
        autoWithdrawInquiryViewModel.inquiry(matchCode = businessId)
    }

    // Runs again each time the issue state changes. Only a success state opens the dialog, and
    // accepting it first sends NextCommandKeyRequestEvent with the success title and then calls
    // onBack, so the event goes out before the screen leaves.
    LaunchedEffect(issueAutoWithdrawInquiryState) {
        if (issueAutoWithdrawInquiryState.isSuccess) {
            showYesOrNoMessageDialog(
                title = resources.getString(R.string.confirm),
                subtitle = resources.getString(R.string.withdraw_issue_confirm_description),
                yesButtonTitle = resources.getString(R.string.continueStr),
                onYesClick = {
                    val successTitle = resources.getString(R.string.withdraw_screen_success_set_title)
                    appViewModel.sendEvent(
                        AppEvent.NextCommandKeyRequestEvent(
                            nextCommandKey,
                            successTitle,
                        ),
                    )
                    onBack()
                },
            )
        }
    }

    // Passes the already-defaulted amounts and the converted date, so ContentSection never handles
    // a null result.
    ContentSection(
        isAutoWithdrawAvailable = isAutoWithdrawAvailable,
        inquiry = inquiry,
        issue = issueAutoWithdrawInquiryState,
        minAmount = minAmountCorrect,
        maxAmount = maxAmountCorrect,
        selectedAmount = selectedAmountCorrect,
        showAmountDialog = showAmountDialog,
        isRuleChecked = isRuleChecked,
        defaultDate = defaultDateCorrect,
        onEvent = { event ->
            when (event) {
                is AutoWithdrawScreenEvents.OnDateSelected -> autoWithdrawInquiryViewModel.onDateSelected(event.date)
                is AutoWithdrawScreenEvents.OnAmountSelected -> autoWithdrawInquiryViewModel.onAmountSelected(event.amount)
                is AutoWithdrawScreenEvents.OnConfirmClicked -> {
                    // The issue request uses the inquiry result's defaultDateTime and
                    // selectedAmountCorrect, which is 0 when nothing was selected. If the result
                    // or its defaultDateTime is null, confirming does nothing.
                    inquiry.result?.defaultDateTime?.let {
                        issueAutoWithdrawViewModel.issue(
                            true,
                            businessId,
                            selectedAmountCorrect,
                            it,
                        )
                    }
                }

                is AutoWithdrawScreenEvents.OnRuleChecked -> autoWithdrawInquiryViewModel.onRuleClicked(event.isChecked)
                is AutoWithdrawScreenEvents.OnReadRuleClicked -> {
                    // Posts the deep link on the global EventBus only when a non-empty rule URL
                    // exists; otherwise tapping the rule text has no effect.
                    if (!ruleUrl.isNullOrEmpty()) {
                        EventBus.getDefault().post(
                            AppEvent.OpenDeepLinkEvent(
                                ruleUrl,
                            ),
                        )
                    }
                }

                is AutoWithdrawScreenEvents.OnEditAmountCLick -> showAmountDialog = true
                is AutoWithdrawScreenEvents.OnShowAmountDialogDismiss -> showAmountDialog = false
                is AutoWithdrawScreenEvents.OnRetryAutoWithdrawInquiryClicked ->
                    autoWithdrawInquiryViewModel.inquiry(true, businessId)
            }
        },
    )
}

/**
 * Lays out the screen from plain values and reports every user action through onEvent. The amount
 * sheet is drawn outside the scaffold whenever showAmountDialog is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isAutoWithdrawAvailable: Boolean = isAppDarkTheme(),
    inquiry: AutoWithdrawInquiryViewModel.ScreenState,
    issue: IssueAutoWithdrawInquiryViewModel.ScreenState,
    selectedAmount: Long,
    maxAmount: Long,
    minAmount: Long,
    showAmountDialog: Boolean = false,
    isRuleChecked: Boolean,
    defaultDate: String?,
    onEvent: (AutoWithdrawScreenEvents) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    // Both the sheet's amount callback and the slider send OnAmountSelected, so the two inputs
    // update the same selected amount in the view model.
    if (showAmountDialog)
        WithdrawAddAmountBottomSheetKt.WithdrawAddAmountBottomSheet(minAmount, maxAmount, selectedAmount, { amount: Long ->
            onEvent(AutoWithdrawScreenEvents.OnAmountSelected(amount))
        }, { onEvent(AutoWithdrawScreenEvents.OnShowAmountDialogDismiss) },
            sheetState, currentComposer, 0)
    AppScaffold(
        topBar = {},
    ) { _ ->
        if (inquiry.isSuccess) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.getBackgroundDefault())
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A missing business name becomes an empty string, so the header text is still
                // formatted.
                val businessName = inquiry.result?.businessName.orEmpty()
                Header(
                    modifier =
                        Modifier
                            .padding(top = 24.dp),
                    businessName = businessName,
                )

                // The slider receives isAutoWithdrawAvailable as its dark-theme flag. Its edit
                // action opens the amount sheet through OnEditAmountCLick.
                AmountSlider(
                    isDarkTheme = isAutoWithdrawAvailable,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                    label = stringResource(R.string.max_amount_withdraw),
                    maxAmount = maxAmount,
                    amount = selectedAmount,
                    minAmount = minAmount,
                    onValueChange = { onEvent(AutoWithdrawScreenEvents.OnAmountSelected(it)) },
                    onEditClick = { onEvent.invoke(AutoWithdrawScreenEvents.OnEditAmountCLick) },
                )
                AmountQuote(
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp).fillMaxWidth(),
                )

                // The date callback passes on only its first string; the second argument is
                // ignored.
                CalendarInputComponentKt.CalendarInputComponent(
                    R.string.choose_date_limitation_title,
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                        Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(
                                width = 0.5.dp,
                                color = MaterialTheme.colorScheme.getDivider3(),
                                shape = RoundedCornerShape(8.dp),
                            ).clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.getBackgroundLight()),
                    Modifier.fillMaxSize(), R.drawable.ic_calendar_selected,
                    defaultDate, "date_input",
                    { currentDate: String, _: String ->
                        onEvent.invoke(AutoWithdrawScreenEvents.OnDateSelected(currentDate))
                    }, currentComposer, 0, 0,
                )

                AcceptRuleComponent(
                    isChecked = isRuleChecked,
                    onCheckedChange = { onEvent.invoke(AutoWithdrawScreenEvents.OnRuleChecked(it)) },
                    onReadRule = { onEvent.invoke(AutoWithdrawScreenEvents.OnReadRuleClicked) },
                )
                // Treating success as loading keeps the button disabled and showing the wait text
                // after a successful issue, while the confirmation dialog is open, so the request
                // cannot be sent twice.
                val isLoading = issue.isLoading || issue.isSuccess
                // The button is enabled only after the rules checkbox is ticked and while no issue
                // request is loading or has succeeded.
                ConfirmAutoWithdrawComponent(
                    isEnabled = isRuleChecked,
                    isLoading = isLoading,
                    onClick = {
                        onEvent.invoke(AutoWithdrawScreenEvents.OnConfirmClicked)
                    },
                )
            }
        } else {
            // CircularProgressBar shows loading or failure from the inquiry state; its retry sends
            // OnRetryAutoWithdrawInquiryClicked, which starts a new inquiry.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = inquiry.isLoading,
                    isFailed = inquiry.isError,
                    onRetry = {
                        onEvent.invoke(AutoWithdrawScreenEvents.OnRetryAutoWithdrawInquiryClicked)
                    },
                )
            }
        }
    }
}

/**
 * Shows the auto-withdraw image above a description into which businessName is inserted as a
 * format argument.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    businessName: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_auto_withdraw),
            contentDescription = "ic_auto_withdraw",
            modifier = Modifier.padding(bottom = 20.dp),
        )

        Text(
            text = stringResource(R.string.issueLandingDescription, businessName),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.getPrimaryText(),
        )
    }
}

/**
 * Shows a fixed warning line next to a warning icon; it takes no data from the inquiry.
 */
@Composable
private fun AmountQuote(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.warningLine),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleSmall,
        )
        Image(
            painter = painterResource(R.drawable.ic_warning_circle_fill),
            contentDescription = "warning",
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * Shows the terms text and a checkbox. Tapping the text asks to read the rules, while only the
 * checkbox changes the accepted state.
 */
@Composable
private fun AcceptRuleComponent(
    isChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onReadRule: () -> Unit,
) {
    val annotatedString =
        buildAnnotatedString {
            // The terms part is drawn in Green000 and the rest in the theme's secondary text
            // color, so both parts sit in one Text with one click target.
            withStyle(style = SpanStyle(color = Green000)) {
                append(stringResource(R.string.terms_and_conditions))
            }
            // The space separates the two styled parts, since each is appended as a separate
            // resource string.
            append(" ")
            withStyle(style = SpanStyle(MaterialTheme.colorScheme.getSecondaryText())) {
                append(stringResource(R.string.accept_rule))
            }
        }

    Row(
        modifier =
            Modifier
                .padding(
                    start = 16.dp,
                    top = 40.dp,
                    end = 32.dp,
                    bottom = 18.dp,
                ).height(30.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text take the remaining width so the checkbox keeps its own size at
        // the row end. The click has no ripple because indication is null.
        Text(
            text = annotatedString,
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onReadRule() },
                    ),
        )

        // The checkbox is controlled: it shows isChecked and sends changes up without holding
        // state itself.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier,
            colors =
                CheckboxDefaults.colors(
                    checkedColor = Green001,
                    uncheckedColor = MaterialTheme.colorScheme.getSecondaryText(),
                    checkmarkColor = White001,
                ),
        )
    }
}

/**
 * The button label and enabled state both depend on isLoading. For example, with isEnabled true
 * and isLoading true, it shows the wait text and cannot be pressed.
 */
@Composable
private fun ConfirmAutoWithdrawComponent(
    isEnabled: Boolean,
    onClick: () -> Unit,
    isLoading: Boolean,
) {
    // While loading, the label switches to the please-wait text; otherwise it shows the continue
    // text.
    val textId = if (isLoading) R.string.please_wait else R.string.continueStr

    ButtonSimple(
        modifier =
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(50.dp),
        text = stringResource(textId),
        textStyle = MaterialTheme.typography.headlineSmall,
        enabled = isEnabled && !isLoading,
        onClick = { onClick() },
    )
}
