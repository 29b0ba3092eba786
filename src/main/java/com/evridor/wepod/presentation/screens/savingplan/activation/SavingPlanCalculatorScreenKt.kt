/*
 * Renders a saving-plan calculator in Compose, where the user picks a unit count and a number of
 * months and then asks the view model to compute the profit. SavingPlanCalculatorScreen reads the
 * view model's state, seeds it with the passed plan, and hands that state plus change callbacks
 * down to ContentSection. ContentSection lays out InputSection and a bottom action button. Picker
 * edits flow up through the callbacks into the view model, and its new state flows back down on
 * recomposition. When the state reports a result, a local showProfit flag shows ProfitFragment
 * until its reset callback clears the flag.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.components.AlertMessage
import com.evridor.wepod.presentation.screens.savingplan.components.UnitAmountSummary
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.SavingPlanCalculatorViewModel
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.core.common.util.OnCreate as onCreate

import kotlinx.coroutines.launch

import com.evridor.wepod.presentation.theme.roundedShape

import com.evridor.wepod.presentation.theme.captionColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.unitLabelColor

/**
 * Entry composable. unitPrice is used only when calculating, while savingPlan seeds the view
 * model's plan and its initial months.
 */
@Composable
fun SavingPlanCalculatorScreen(
    unitPrice: Long,
    savingPlan: SavingPlanModel?,
    viewModel: SavingPlanCalculatorViewModel = hiltViewModel()
) {
    // Kept apart from the view-model state, so the profit view can be dismissed locally without
    // clearing the result.
    var showProfit by remember {
        mutableStateOf(false)
    }
    // Collected into a plain value, so each state emission recomposes this function and the
    // lambdas below capture the newest state.
    val state = viewModel.state.collectAsState().value
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // landingUrl is handed on as a nullable String, while message must be a non-null String to fit
    // ContentSection's parameter.
    val landingUrl = ResourceManager.getResourceValue(
        category = ResourceCategories.SAVING_PLAN.get(),
        key = SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )
    val message = ResourceManager.getResourceValue(
        category = ResourceCategories.SAVING_PLAN.get(),
        key = SavingPlanResource.CALCULATOR_MESSAGE.get()
    )

    // Reads unitCount and months from the state captured at this composition, so the values sent
    // are the ones shown when the button is tapped.
    val onCalculate = {
        viewModel.calculateProfit(
            true,
            state.unitCount,
            state.months,
            unitPrice
        )
    }

    // Seeds the view model with the plan and its month count; a null plan, or one without
    // timeValueInMonth, starts months at 1.
    onCreate {
        viewModel.updatePlan(savingPlan)

        viewModel.updateMonths(savingPlan.let {
            it?.timeValueInMonth ?: 1
        })
    }

    // Keyed on the boolean, so the effect reruns only when availability flips. After reset clears
    // showProfit, the profit view stays hidden until the result becomes unavailable and then
    // available again.
    LaunchedEffect(state.isResultAvailable()) {
        if (state.isResultAvailable()) {
            showProfit = true
        }
    }

    // Arguments are positional and must keep ContentSection's parameter order; the two middle
    // lambdas forward picker edits to the view model.
    ContentSection(
        keyboardController,
        focusRequester,
        state,
        landingUrl,
        message,
        onCalculate,
        {
            viewModel.updateUnitCount(it)
        },
        {
            viewModel.updateMonths(it)
        },
        showProfit,
        {
            showProfit = false
        }
    )
}

/**
 * Stateless layout: everything shown comes from screenState, and every change leaves through the
 * callbacks.
 */
@Composable
private fun ContentSection(
    keyboardController: SoftwareKeyboardController? = null,
    focusRequester: FocusRequester,
    screenState: SavingPlanCalculatorViewModel.ScreenState,
    landingUrl: String?,
    message: String,
    onCalculate: () -> Unit,
    onUnitChange: (Int) -> Unit,
    onMonthChange: (Int) -> Unit,
    showProfit: Boolean = false,
    reset: () -> Unit = {}
) {
    // Used only to hide the keyboard from the click handler.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    if (showProfit) {
        // Example: 3 units with plan.unitAmount 50_000_000 gives 150_000_000; with no plan the
        // amount is 0.
        val investAmount =
            (screenState.unitCount.toLong() * (screenState.plan?.unitAmount ?: 0L))

        // Drawn before the scaffold; a missing result sends a profit of 0.
        ProfitFragment(
            investAmount = investAmount,
            months = screenState.months,
            profitAmountWebService = screenState.result?.profitAmount?.toLong() ?: 0,
            reset
        )
    }
    ScreenScaffold(topBar = {}) {
        // Nothing inside the scaffold is drawn until the view model holds a plan.
        if (screenState.plan != null) Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // The 56dp bottom padding matches the button's height, so the scrolled content keeps
            // room beside the button aligned at the bottom.
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(bottom = 56.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AlertMessage(
                    modifier = Modifier,
                    title = stringResource(id = StringRes.danger),
                    message = message
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = MaterialTheme.colorScheme.dividerColor)
                )

                // Pickers are disabled while a calculation is loading; the error flags come
                // straight from state.
                InputSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    focusRequester = focusRequester,
                    enabled = !screenState.isLoading,
                    plan = screenState.plan,
                    hasUnitCountError = screenState.hasUnitCountError,
                    hasMonthsError = screenState.hasMonthsError,
                    unitCount = screenState.unitCount,
                    months = screenState.months,
                    onUnitCountChange = onUnitChange,
                    onTimeValueChange = onMonthChange,
                )

                Spacer(
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }

            // The label switches to the waiting text while loading, and canCalculate on the state
            // decides whether the button is enabled.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(shape = roundedShape(12.dp)),
                text = if (screenState.isLoading)
                    stringResource(id = StringRes.please_wait)
                else stringResource(id = StringRes.calculate_benefit),
                style = MaterialTheme.typography.headlineSmall,
                enabled = screenState.canCalculate(),
                onClick = {
                    coroutineScope.launch {
                        // Keyboard hiding is launched, and onCalculate runs right after without
                        // waiting for it.
                        keyboardController?.hide()
                    }
                    onCalculate()
                }
            )
        }
    }
}

/**
 * Draws the unit and month pickers for one plan. Values are controlled by the caller, and each
 * edit is converted to Int and passed up.
 */
@Composable
private fun InputSection(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    plan: SavingPlanModel,
    hasUnitCountError: Boolean,
    hasMonthsError: Boolean,
    unitCount: Int,
    months: Int,
    onUnitCountChange: (Int) -> Unit,
    onTimeValueChange: (Int) -> Unit,
) {
    // system insets padding from the compose layout library
    Column(
        modifier = modifier.imePadding(),
        horizontalAlignment = Alignment.End
    ) {
        Row {
            val unitPriceText = stringResource(id = StringRes.unit)
            // Integer division truncates, so unitAmount 55_000_000 gives "5". The unit label
            // string is appended, and the whole text goes through formatAmount.
            val unitAmountInOneMillionText =
                (plan.unitAmount / 10_000_000).toString() + " " + stringResource(id = StringRes.one_million_unit)
            Text(
                text = buildAnnotatedString {
                    // Only the label prefix gets the titleMedium size; the amount keeps the
                    // labelLarge style.
                    withStyle(SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize)) {
                        append("$unitPriceText: ")
                    }
                    append(" ")
                    append(formatAmount(unitAmountInOneMillionText))
                },
                color = MaterialTheme.colorScheme.unitLabelColor,
                style = MaterialTheme.typography.labelLarge
            )

            // weight(1f) lets the caption take all the width left after the price label.
            Text(
                text = stringResource(id = StringRes.count_unit_title),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.captionColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // maxLength is the digit count of maxUnitCount, so 250 allows 3 digits.
        SimpleNumberPicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            title = stringResource(id = StringRes.unit),
            maxLength = plan.maxUnitCount.toString().length,
            enabled = enabled,
            focusRequester = focusRequester,
            hasError = hasUnitCountError,
            value = unitCount,
            onChange = { onUnitCountChange(it.toInt()) }
        )

        // A missing description renders as empty text.
        DescriptionText(
            text = plan.unitBuyDescription.orEmpty(),
            modifier = Modifier
                .padding(top = 8.dp)
        )
        UnitAmountSummary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = enabled,
            hasError = hasUnitCountError,
            unitCount = unitCount,
            plan = plan,
        )
        Text(
            text = stringResource(id = StringRes.period_time),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.captionColor,
            style = MaterialTheme.typography.bodySmall
        )
        // maxLength follows the digits of the plan's month count, so 12 allows 2.
        SimpleNumberPicker(
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = StringRes.month),
            maxLength = plan.timeValueInMonth.toString().length,
            enabled = enabled,
            focusRequester = focusRequester,
            hasError = hasMonthsError,
            value = months,
            onChange = { onTimeValueChange(it.toInt()) }
        )
        // A null month count shows as 0 in the formatted description.
        DescriptionText(
            text = stringResource(StringRes.months_duration_title, plan.timeValueInMonth ?: 0),
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
}
