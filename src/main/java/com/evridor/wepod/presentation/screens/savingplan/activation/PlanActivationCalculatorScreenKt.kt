/*
 * Shows the activation form for one saving plan, where the user enters a unit count and then
 * either opens the benefit calculator or confirms and moves on. PlanActivationCalculatorScreen
 * collects the view model state and keeps the plan in remembered state, starting from
 * selectedPlan. When only a positive landingUrl id is given, it loads all plans and then looks the
 * plan up by that id once the state reports a ready result. Whenever a plan becomes available, it
 * waits briefly, focuses the unit picker and raises the keyboard. ContentSection draws either the
 * plan form or, while the plan is null, a placeholder with a progress or retry view or a not-found
 * message. The unit count and its over-limit flag live only in ContentSection's saveable state,
 * and they decide whether the summary details and the confirm button are active.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.components.PlanCalculateButton
import com.evridor.wepod.presentation.screens.savingplan.components.PlanSummaryCard
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.PlanActivationCalculatorViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ActionButton
import events.SavingPlanEvents
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.contentBackground
import com.evridor.wepod.presentation.theme.placeholderBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Screen for activating a selected saving plan.
 *
 * This composable is responsible for displaying saving plan details,
 * handling unit count selection, triggering plan calculations,
 * and navigating to the saving plan agreement screen.
 */
@Composable
fun PlanActivationCalculatorScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    landingUrl: Long,
    selectedPlan: SavingPlanModel?,
    viewModel: PlanActivationCalculatorViewModel = hiltViewModel<PlanActivationCalculatorViewModel>(),
    navigateToCalculator: (SavingPlanModel) -> Unit,
    navigateToSavingPlanAgreementFragment: (SavingPlanModel, Int) -> Unit,
) {
    // Each new state emission recomposes the screen and restarts the LaunchedEffect keyed on state
    // below, so the lookup is retried until a result is ready.
    val state by viewModel.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // This same FocusRequester is passed down to SimpleNumberPicker, so requestFocus here targets
    // the unit count field; the picker must already be composed, which is why both focus paths
    // wait first.
    val focusRequester = remember { FocusRequester() }
    // Plain remember, not rememberSaveable, so this resets to selectedPlan when the composition is
    // recreated; only the lookup below replaces it.
    var plan by remember { mutableStateOf(selectedPlan) }

    val text: String =
        ResourceManager.logCategories(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get(),
        )
    // Runs once on first composition. With a landing id and no plan passed in, it starts loading
    // all plans; with a plan passed in, it skips loading and only focuses the picker. With
    // landingUrl 0 and no plan, nothing is loaded and the placeholder stays.
    LaunchedEffectOnce {
        if (landingUrl > 0 && selectedPlan == null) {
            viewModel.getAllPlans(true)
        } else if (selectedPlan != null) {
            // The wait gives ContentSection time to lay out the picker before focus is requested
            // on it.
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    // Keyed on state, so this re-runs after getAllPlans updates it; the lookup happens only once
    // the state reports a ready result.
    LaunchedEffect(state) {
        if (landingUrl > 0 && state.isResultReady()) {
            // A null result leaves plan null, and since the result is ready the placeholder then
            // shows the not-found text instead of the progress view.
            plan = viewModel.findPlanById(landingUrl)
            if (plan != null) {
                delay(400)
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }

    // Retry calls getAllPlans(true), the same call as the first load, so the LaunchedEffect on
    // state repeats the lookup once the retried load is ready.
    ContentSection(
        isDarkTheme = isDarkTheme,
        focusRequester = focusRequester,
        keyboardController = keyboardController,
        model = plan,
        onCalculate = navigateToCalculator,
        onConfirm = navigateToSavingPlanAgreementFragment,
        screenState = state,
        onRetry = { viewModel.getAllPlans(true) },
        text = text,
    )
}

/**
 * Main content section of the activation calculator screen.
 *
 * This composable displays plan details, handles unit selection,
 * and exposes actions for calculation and confirmation.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    keyboardController: SoftwareKeyboardController? = null,
    focusRequester: FocusRequester,
    text: String,
    initialUnits: Int = 0,
    model: SavingPlanModel?,
    screenState: PlanActivationCalculatorViewModel.ScreenState,
    onRetry: () -> Unit,
    onCalculate: (SavingPlanModel) -> Unit,
    onConfirm: (SavingPlanModel, Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the typed count across configuration changes; it starts at
    // initialUnits, which is 0 unless a caller passes another value.
    var selectedUnitsCount by rememberSaveable { mutableIntStateOf(initialUnits) }
    // Saved next to the count and recomputed only when the picker reports a new value, so the two
    // stay consistent.
    var isUnitCountExceeded by rememberSaveable { mutableStateOf(false) }
    // Recomputed on every recomposition. For maxUnitCount 50: a count of 0 gives false, 30 gives
    // true, and 60 gives false because the exceeded flag is set. It drives the summary details and
    // whether the confirm button is enabled.
    val showInitialDescription = !isUnitCountExceeded && selectedUnitsCount > 0

    ScreenScaffold(
        topBar = {
            ActionButton(
                title = model?.title,
                tag = FeatureInfoTags.PlanActivationCalculatorScreen.tag,
            )
        },
    ) {
        // The form needs a non-null plan for its limits and texts; otherwise the else branch shows
        // the loading or not-found placeholder.
        if (model != null) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.contentBackground),
            ) {
                // The bottom padding leaves room under the scrolled content, because the confirm
                // button is drawn over the bottom of the same Box.
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .padding(bottom = 56.dp)
                            .verticalScroll(scrollState),
                ) {
                    Row(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp),
                    ) {
                        Text(
                            text =
                                buildAnnotatedString {
                                    // Only the label gets the titleMedium font size; the amount
                                    // appended after it keeps the labelLarge style set on the
                                    // Text.
                                    withStyle(SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize)) {
                                        append(stringResource(R.string.unit) + ": ")
                                    }
                                    append(" ")
                                    // The unit amount is divided by 10000000 before the
                                    // one_million_unit suffix is added, and the combined string is
                                    // then passed through AmountFormatter.format.
                                    append(
                                        AmountFormatter.format(
                                            "${model.unitAmount / 10000000} " +
                                                stringResource(R.string.one_million_unit),
                                        ),
                                    )
                                },
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(
                            text = stringResource(R.string.count_unit_title),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // maxLength is the digit count of maxUnitCount. For 250 this is 3, so values
                    // up to 999 can be typed, and 251 to 999 raise the error state rather than
                    // being blocked.
                    SimpleNumberPicker(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                        label = stringResource(R.string.unit),
                        maxLength = model.maxUnitCount.toString().length,
                        focusRequester = focusRequester,
                        enabled = true,
                        isError = isUnitCountExceeded,
                        value = selectedUnitsCount,
                        onValueChange = { newValue ->
                            if (newValue.toInt() != selectedUnitsCount) {
                                // The update is skipped when the picker reports the value already
                                // held, so repeated callbacks with the same value do not rewrite
                                // the saved state.
                                selectedUnitsCount = newValue.toInt()
                                // The comparison is strict, so a count equal to maxUnitCount is
                                // still valid; it is checked against the new count just stored.
                                isUnitCountExceeded = selectedUnitsCount > model.maxUnitCount
                            }
                        },
                    )

                    // Description
                    Description(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp),
                        description = model.unitBuyDescription ?: "",
                    )

                    Spacer(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .height(1.dp),
                    )

                    // The summary gets the count even when it is over the limit; isError and
                    // showDetails tell it how to present that count.
                    PlanSummaryCard(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                        showDetails = showInitialDescription,
                        isError = isUnitCountExceeded,
                        selected = selectedUnitsCount,
                        plan = model,
                    )

                    // Calculating navigates with the plan only; the unit count entered above is
                    // not passed along.
                    PlanCalculateButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(vertical = 16.dp)
                                .padding(bottom = 16.dp),
                        text = stringResource(R.string.calculate_benefit),
                        icon =
                            painterResource(
                                if (isDarkTheme) R.drawable.ic_calculator_bright_dark else R.drawable.ic_calculator_bright,
                            ),
                        onClick = {
                            onCalculate(model)
                        },
                    )
                }

                // Declared after the Column inside the Box, so it is drawn on top and stays pinned
                // at the bottom while the content scrolls. It is enabled only for a positive count
                // within the limit. On click it records the confirmed count with SavingPlanEvents
                // before navigating with the plan and that count.
                PrimaryButton(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp)
                            .height(56.dp),
                    text = stringResource(R.string.confirm_and_continue),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enabled = showInitialDescription,
                    onClick = {
                        SavingPlanEvents.onUnitCountConfirmed(selectedUnitsCount)
                        onConfirm(model, selectedUnitsCount)
                    },
                )
            }
        } else {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.placeholderBackground),
                contentAlignment = Alignment.Center,
            ) {
                // A ready result with no plan means the lookup found nothing. Any other state
                // shows the ProgressBar with the state's progress and message, and its retry
                // reloads the plans.
                if (screenState.isResultReady()) {
                    Text(
                        text = stringResource(R.string.saving_plan_not_found),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.labelSmall,
                    )
                } else {
                    ProgressBar(
                        progress = screenState.getResult(),
                        message = screenState.getMessage(),
                        onRetry = onRetry,
                    )
                }
            }
        }
    }
}
