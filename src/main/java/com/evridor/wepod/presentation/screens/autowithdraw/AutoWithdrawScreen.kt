/*
 * Runs the auto-withdraw setup screen: on entry it asks AutoWithdrawInquiryViewModel for the
 * limits, business name and default date, and shows a progress bar with retry until that inquiry
 * succeeds. After that it shows the amount slider, an amount bottom sheet, a date selector and a
 * rule checkbox. Each of these sends changes back to the same view model through callbacks, and
 * the screen reads the updated values from its collected screen state. The confirm button calls
 * IssueAutoWithdrawInquiryViewModel.issue. When that state reports success, a confirmation dialog
 * appears, and accepting it sends a success UiEvent through AppViewModel and then calls onBack.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.AmountSlider
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.AutoWithdrawInquiryViewModel
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.IssueAutoWithdrawInquiryViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isPageEnabled
import com.evridor.wepod.presentation.util.showConfirmDialog
import configuration.ClientConfigurationViewModel
import datepicker.DateSelector
import com.evridor.wepod.presentation.theme.CheckboxCheckedColor
import com.evridor.wepod.presentation.theme.CheckmarkColor
import com.evridor.wepod.presentation.theme.TermsLinkColor
import com.evridor.wepod.presentation.theme.dateFieldBackground
import com.evridor.wepod.presentation.theme.dateFieldBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import org.greenrobot.eventbus.EventBus

/**
 * Issues the auto-withdraw request using the default date held in the inquiry result, the caller's
 * starting amount and the amount currently selected on screen; the constant true is passed as
 * issue's first argument.
 */
private fun requestInquiryWithDefaultDate(
    state: AutoWithdrawInquiryViewModel.AutoWithdrawScreenState,
    model: IssueAutoWithdrawInquiryViewModel,
    selectedAmount: Long,
    amount: Long
) {
    // If the inquiry result or its defaultDateTime is null, nothing is issued, so pressing confirm
    // has no effect.
    state.result?.defaultDateTime?.let { defaultDateTime ->
        model.issue(true, selectedAmount, amount, defaultDateTime)
    }
}

/**
 * Serves as the sheet's dismiss callback; setting the flag to false makes ContentSection stop
 * composing AmountBottomSheet.
 */
private fun hideSheet(showSheet: MutableState<Boolean>) {
    showSheet.value = false
}

/**
 * Main screen to set up auto-withdraw.
 *
 * The screen state includes business data such as the min/max limit of the
 * withdraw amount and the default date time for the withdrawal limitation,
 * which come from the backend.
 *
 * While the inquiry has not succeeded a progress bar is shown, otherwise the
 * amount slider, the date selector, the rule confirmation and the confirm button.
 *
 * @param isEnablePage passed to the amount slider
 * @param selectedAmount initial amount
 * @param modalTitle title sent with the success event
 * @param appViewModel receives the success event
 * @param clientConfigurationViewModel provides the auto-withdraw rule url
 * @param onBack called after the auto-withdraw is set
 */
@Composable
fun AutoWithdrawScreen(
    isEnablePage: Boolean = isPageEnabled(),
    selectedAmount: Long,
    modalTitle: String,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    autoWithdrawModel: AutoWithdrawInquiryViewModel =
        hiltViewModel(),
    inquiryModel: IssueAutoWithdrawInquiryViewModel =
        hiltViewModel(),
    onBack: () -> Unit
) {

    // remember has no key, so the flag keeps its value across recompositions but starts again at
    // false when the screen re-enters composition.
    val showSheet: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    // Captured here because the LaunchedEffect and dialog lambdas below are not composable and
    // cannot call stringResource, so they resolve strings through context.getString.
    val context = LocalContext.current

    /** hosted state **/
    val autoWithdrawScreenState =
        autoWithdrawModel.screenState.collectAsState().value
    val inquiryScreenState =
        inquiryModel.screenState.collectAsState().value

    // min and max fall back to 0 while the result is null, which lets the slider and sheet
    // arguments be built before any data arrives.
    val min =
        autoWithdrawScreenState.result?.minAmountPerTransaction
            ?: 0L
    val max =
        autoWithdrawScreenState.result?.maxAmountPerTransaction
            ?: 0L
    // The shown amount comes from the view model's selectedAmount, not from the selectedAmount
    // parameter; the parameter only seeds the inquiry and the issue call.
    val amount =
        autoWithdrawScreenState.selectedAmount ?: 0L

    // Stays null when there is no default date, and is passed to DateSelector as its title text.
    val formatedValue =
        autoWithdrawScreenState.result?.defaultDateTime?.let { defaultDate ->
            autoWithdrawModel.formatValue(defaultDate)
        }


    val configurations =
        clientConfigurationViewModel.state.collectAsState().value
    val autoWithdrawRuleUrl =
        configurations.response?.configuration?.autoWithdrawConfig?.ruleUrl
    // Keyed on the whole configuration state, so a new state object creates a new holder with the
    // current rule url; the click handler below reads url.value at the moment of the click.
    val url = remember(configurations) {
        mutableStateOf(
            autoWithdrawRuleUrl
        )
    }
    // Starts the limits inquiry for the caller's amount; onRetry below repeats it with true as its
    // first argument.
    LaunchedEffectOnce {
        autoWithdrawModel.inquiry(
            amount = selectedAmount
        )
    }

    // Re-runs whenever the issue state object changes, but opens the dialog only when that state
    // reports success.
    LaunchedEffect(key1 = inquiryScreenState) {
        if (inquiryScreenState.isSuccess()) {
            showConfirmDialog(
                title = context.getString(R.string.confirm),
                description = context.getString(R.string.withdraw_issue_confirm_description),
                positiveButtonText = context.getString(R.string.continueStr)
            ) {
                // Runs only when the user accepts the dialog. The success message is sent first
                // and onBack is called second, so the event is already posted when the screen goes
                // back.
                val successMessage =
                    context.getString(R.string.withdraw_screen_success_set_title)

                appViewModel.sendUiEvent(
                    UiEvent.ShowSuccessMessage(
                        modalTitle,
                        successMessage
                    )
                )
                onBack()
            }
        }
    }

    // ContentSection holds no state of its own; every value and callback is wired to the two view
    // models here.
    ContentSection(
        isEnablePage = isEnablePage,
        amount = amount,
        max = max,
        min = min,
        state = autoWithdrawScreenState,
        onRetry = { autoWithdrawModel.inquiry(true, selectedAmount) },
        inquiryModel = inquiryScreenState,
        dateTitle = formatedValue,
        isCheck = autoWithdrawScreenState.isRuleChecked,
        setAcceptRule = { autoWithdrawModel.setRuleChecked(it) },
        onShowAutoWithdrawRuleNotify = {
            url.value?.let { url ->
                if (url.isNotEmpty()) {
                    // The web view event is built only when a rule url exists and is non-empty;
                    // otherwise tapping the rule text does nothing.
                    val showWebViewUiEvent = UiEvent.ShowWebView(
                        url,
                        true
                    )
                    // This event goes out on the default EventBus, while the success message above
                    // goes through appViewModel.
                    EventBus.getDefault().post(showWebViewUiEvent)
                }
            }
        },
        setInitialAutoWithdrawAmount = autoWithdrawModel::onAmountSelected,
        onShowSheet = { showSheet.value = true },
        onSetInquiryValue = autoWithdrawModel::onDateSelected,
        onConfirm = {
            requestInquiryWithDefaultDate(
                autoWithdrawScreenState,
                inquiryModel,
                selectedAmount,
                amount
            )
        },
        showSheet = showSheet.value,
        onDismiss = { hideSheet(showSheet) }
    )

}

/**
 * Renders the screen from the values passed in, and also owns the bottom sheet's Material state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isEnablePage: Boolean = isPageEnabled(),
    amount: Long,
    max: Long,
    min: Long,
    state: AutoWithdrawInquiryViewModel.AutoWithdrawScreenState,
    onRetry: () -> Unit,
    inquiryModel: IssueAutoWithdrawInquiryViewModel.IssueAutoWithdrawInquiryScreenState,
    dateTitle: String?,
    isCheck: Boolean,
    setAcceptRule: (Boolean) -> Unit,
    onShowAutoWithdrawRuleNotify: () -> Unit,
    setInitialAutoWithdrawAmount: (Long) -> Unit,
    onShowSheet: () -> Unit,
    onSetInquiryValue: (String) -> Unit,
    onConfirm: () -> Unit,
    showSheet: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The sheet is composed outside ScreenScaffold and only while showSheet is true; it gets the
    // same min, max and amount as the slider, and reports a new amount to the same
    // onAmountSelected callback.
    if (showSheet) AmountBottomSheet(
        min,
        max,
        amount,
        setInitialAutoWithdrawAmount,
        onDismiss,
        sheetState
    )

    ScreenScaffold(
        topBarContent = {}
    ) {
        // The form appears only after the limits inquiry succeeds; in every other state the
        // loading, error and retry handling goes to ProgressBar.
        if (state.isSuccess) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // orEmpty keeps a null business name from being formatted into the description as
                // the text "null".
                Header(
                    modifier = Modifier.padding(top = 24.dp),
                    businessName = state.result?.businessName.orEmpty()
                )

                val maxAmountTitle = stringResource(id = R.string.max_amount_withdraw)
                // Dragging the slider reports each new value to onAmountSelected, and tapping the
                // amount opens the bottom sheet as a second way to enter it.
                AmountSlider(
                    isEnabled = isEnablePage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    startText = maxAmountTitle,
                    initialAmount = amount,
                    maximumAmount = max,
                    minimumAmount = min,
                    onChangeValue = setInitialAutoWithdrawAmount,
                    onAmountClick = onShowSheet,
                )

                AmountQuote(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp
                        )
                        .fillMaxWidth(),
                )

                // the second value handed back by the selector is not needed here
                DateSelector(
                    R.string.choose_date_limitation_title,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        ),
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .border(
                            0.5.dp,
                            MaterialTheme.colorScheme.dateFieldBorder,
                            RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.dateFieldBackground),
                    Modifier.fillMaxSize(),
                    R.drawable.ic_calendar_selected,
                    dateTitle,
                    { date, _ -> onSetInquiryValue(date) }
                )

                // The checkbox reflects isRuleChecked from the view model, and this same flag
                // decides whether the confirm button is enabled.
                AcceptRuleComponent(
                    isCheck = isCheck,
                    setAcceptRule = setAcceptRule,
                    onShowNotify = onShowAutoWithdrawRuleNotify
                )

                // isLoading also counts success, so the button stays disabled and shows the wait
                // text after a successful issue while the dialog is open. For example, rule
                // checked and issue succeeded gives enabled = true && !true = false.
                ConfirmAutoWithdrawComponent(
                    isEnabled = isCheck,
                    onClick = onConfirm,
                    isLoading = inquiryModel.isLoading() || inquiryModel.isSuccess()
                )
            }
        } else {
            // Centres the progress bar over the whole area left after the scaffold.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    progressBarState = state.isLoading,
                    progressBarError = state.isError,
                    onErrorHandling = onRetry
                )
            }
        }
    }
}

/**
 * Shows the auto-withdraw icon above a description string that is formatted with the business
 * name.
 */
@Composable
private fun Header(modifier: Modifier = Modifier, businessName: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_auto_withdraw),
            contentDescription = "ic_auto_withdraw",
            modifier = Modifier.padding(bottom = 20.dp)
        )
        Text(
            text = stringResource(id = R.string.issueLandingDescription, businessName),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun AcceptRuleComponent(
    isCheck: Boolean = false,
    setAcceptRule: (Boolean) -> Unit,
    onShowNotify: () -> Unit,
) {
    // The terms text in link colour and the rule sentence in secondary colour are joined by one
    // space into a single string, so they wrap as one paragraph.
    val ruleText = buildAnnotatedString {
        withStyle(SpanStyle(color = TermsLinkColor)) {
            append(stringResource(id = R.string.terms_and_conditions))
        }
        append(" ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondaryText)) {
            append(stringResource(id = R.string.accept_rule))
        }
    }
    // The height is fixed at 30dp, so a long rule text that wraps onto more lines may be clipped.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 40.dp, end = 32.dp, bottom = 18.dp)
            .height(30.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click covers the whole text, not just the terms span. indication = null together
        // with a dedicated interaction source means no ripple is drawn on tap.
        Text(
            text = ruleText,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onShowNotify() }
                )
        )
        // The box only shows as checked once the view model updates isRuleChecked, because
        // onCheckedChange just forwards the new value.
        Checkbox(
            checked = isCheck,
            onCheckedChange = setAcceptRule,
            modifier = Modifier,
            colors = CheckboxDefaults.colors(
                checkedColor = CheckboxCheckedColor,
                uncheckedColor = MaterialTheme.colorScheme.secondaryText,
                checkmarkColor = CheckmarkColor
            )
        )
    }
}

/**
 * Shows a fixed warning line next to a filled warning icon; it has no inputs apart from the
 * modifier.
 */
@Composable
private fun AmountQuote(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.warningLine),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleSmall
        )
        Image(
            painter = painterResource(id = R.drawable.ic_warning_circle_fill),
            contentDescription = "warning",
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Shows a full-width primary button whose label and enabled state come from the rule flag and the
 * issue progress.
 */
@Composable
private fun ConfirmAutoWithdrawComponent(
    isEnabled: Boolean,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    // While loading, the label changes from the continue text to the please-wait text.
    val continueStr = if (isLoading) stringResource(id = R.string.please_wait)
    else stringResource(id = R.string.continueStr)
    val confirm = continueStr
    // The button can be pressed only when the rule is accepted and nothing is loading; the click
    // simply calls onClick.
    PrimaryButton(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(50.dp),
        text = confirm,
        style = MaterialTheme.typography.headlineSmall,
        isEnabled = isEnabled && !isLoading,
        onClick = { onClick() }
    )
}
