/*
 * Shows a screen where the user picks how many units of a saving plan to buy, then passes the plan
 * and count to the caller's callbacks. The outer composable owns the plan. It uses the model
 * passed in, or one looked up by id after the view model's plan load succeeds, and moves focus and
 * the keyboard to the picker once a plan exists. ContentSection keeps the count and error flag,
 * draws the picker, hint and buttons, and reports user actions as
 * PlanActivationCalculatorScreenEvents. Confirm first runs a reflectively resolved static method
 * with the count and then calls onConfirmClicked. While the plan is null, a loader, retry or
 * not-found message follows the view model state.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getManuallyConvertedCurrencyString
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.components.SavingPlanActivationInformationSection
import com.evridor.feature.savingplans.core.presentation.screens.components.SavingPlanCalculateButton
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanHintSection
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationCalculatorViewModel
import kotlinx.coroutines.delay
import app.fetch.MethodResolver
import com.evridor.wepod.R
import app.fetch.ScreenTags
import java.lang.reflect.Method

/**
 * Two ways in: a positive id with a null model makes the screen load all plans and look the plan
 * up, while a non-null model is shown directly.
 */
@Composable
fun PlanActivationCalculatorScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    id: Long,
    model: SavingPlanModel?,
    viewModel: PlanActivationCalculatorViewModel = hiltViewModel(),
    onCalculateClicked: (SavingPlanModel) -> Unit,
    onConfirmClicked: (SavingPlanModel, Int) -> Unit,
) {
    // Reading the collected value here recomposes the screen on each state change, and the
    // LaunchedEffect below restarts on each new state.
    val state = viewModel.state.collectAsState().value

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Plain remember with no key, so a later change to the model argument does not replace this
    // value; only the lookup after a successful load reassigns it.
    var savingPlanModel by remember { mutableStateOf(model) }

    // A positive id without a model starts a fresh load of all plans. A given model instead gets
    // focus and the keyboard after a wait. With id 0 and no model neither happens, so the screen
    // stays on the progress view.
    OnCreate {
        if (id > 0L && model == null) {
            viewModel.getAllPlans(true)
        } else if (model != null) {
            // The 400 ms wait comes before focusing, giving the picker that holds focusRequester
            // time to be composed.
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Keyed on state, so this reruns on every state emission. With a positive id and a successful
    // state, the plan is replaced by the lookup result even when a model was passed in. A null
    // result sends ContentSection to its not-found branch.
    LaunchedEffect(state) {
        if (id > 0L && state.isSuccess) {
            savingPlanModel = viewModel.getPlanById(id)

            if (savingPlanModel != null) {
                delay(400)
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }


    ContentSection(
        model = savingPlanModel,
        isDarkTheme = isDarkTheme,
        focusRequester = focusRequester,
        state = state,
        onEvent = { event ->
            when (event) {
                is PlanActivationCalculatorScreenEvents.OnCalculateClicked -> {
                    // Only the plan is forwarded; the chosen count is not part of this event.
                    onCalculateClicked.invoke(event.plan)
                }

                is PlanActivationCalculatorScreenEvents.OnRetryClicked -> {
                    // Retry repeats the same load as the initial one, so a success again triggers
                    // the lookup effect above.
                    viewModel.getAllPlans(true)
                }

                is PlanActivationCalculatorScreenEvents.OnConfirmClicked -> {
                    // Reflectively resolved static method, invoked with the selected count
                    try {
                        // The single element is spread into invoke as the method's one int
                        // argument.
                        val args = arrayOf<Any?>(event.count)
                        // A cached Method is used when present; otherwise one is resolved from
                        // these descriptor values with a parameter list of one primitive int, and
                        // the result is cast to Method.
                        val cached = MethodResolver.cached(-255146228)
                        ((cached ?: MethodResolver.resolve(
                            View.resolveSize(0, 0) + 5,
                            5 - (Process.myPid() shr 22),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            1705344825,
                            false,
                            "I",
                            arrayOf<Class<*>>(Integer.TYPE),
                        )) as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so rethrowing
                        // the cause surfaces the original error. In either case onConfirmClicked
                        // is not reached.
                        throw e.cause ?: e
                    }
                    // Reached only after the reflective call returns normally.
                    onConfirmClicked(event.plan, event.count)
                }
            }
        }
    )
}

/**
 * Holds the count and its validity locally. The screen passes no initialCount, so the count starts
 * at 0 and Confirm stays disabled until a positive, in-range value is entered.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    focusRequester: FocusRequester,
    state: PlanActivationCalculatorViewModel.ScreenState,
    initialCount: Int = 0,
    model: SavingPlanModel?,
    onEvent: (PlanActivationCalculatorScreenEvents) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Kept across configuration changes; initialCount is only read when no saved value exists.
    var count by rememberSaveable { mutableIntStateOf(initialCount) }
    var isError by rememberSaveable { mutableStateOf(false) }
    // Example with maxUnitCount 250: count 0 gives false, count 300 sets isError and gives false,
    // and count 120 gives true.
    val enableCalculate = !isError && count > 0

    AppScaffold(
        topBar = {
            Toolbar(
                title = model?.title,
                helpTarget = ScreenTags.PlanActivationCalculatorScreen.tag,
            )
        },
    ) { _ ->
        if (model != null) {
            // The column scrolls beneath a Confirm button pinned to the bottom of this box, and
            // its 56 dp bottom padding keeps the last content clear of that button.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundDefault()),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(bottom = 56.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize)) {
                                    append(stringResource(R.string.unit) + ": ")
                                }
                                append(" ")
                                // The unit amount is divided by 10_000_000 and shown with the
                                // one-million-unit label. For example, 50_000_000 gives "5" before
                                // the label, and the whole text is then passed through
                                // getManuallyConvertedCurrencyString.
                                append(
                                    "${model.unitAmount / 10_000_000} ${stringResource(R.string.one_million_unit)}"
                                        .getManuallyConvertedCurrencyString()
                                )
                            },
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.count_unit_title),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    SimpleNumberPicker(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        label = stringResource(R.string.unit),
                        maxLength = model.maxUnitCount.toString().length,
                        requester = focusRequester,
                        number = count,
                        enabled = true,
                        isError = isError,
                        onValueChange = { value ->
                            if (value.toInt() != count) {
                                count = value.toInt()
                                isError = value.toInt() > model.maxUnitCount
                            }
                        },
                    )

                    SavingPlanHintSection(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        hint = model.unitBuyDescription.orEmpty(),
                    )

                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                    )

                    // Positional arguments, so their order must match the section's parameter
                    // list: modifier, enable flag, error flag, count, plan.
                    SavingPlanActivationInformationSection(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        enableCalculate,
                        isError,
                        count,
                        model,
                    )

                    // Unlike Confirm, this button ignores enableCalculate and can always be
                    // tapped; it emits the plan without the count.
                    SavingPlanCalculateButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 16.dp)
                            .padding(bottom = 16.dp),
                        text = stringResource(R.string.calculate_benefit),
                        painter = painterResource(
                            if (isDarkTheme) R.drawable.ic_calculator_bright_dark
                            else R.drawable.ic_calculator_bright
                        ),
                        onClick = { onEvent(PlanActivationCalculatorScreenEvents.OnCalculateClicked(model)) }
                    )
                }

                // Enabled only when enableCalculate holds, and it sends the plan together with the
                // current count.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(56.dp),
                    text = stringResource(R.string.confirm_and_continue),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enabled = enableCalculate,
                    onClick = { onEvent(PlanActivationCalculatorScreenEvents.OnConfirmClicked(model, count)) },
                )
            }
        } else {
            // Without a plan, this area shows either a not-found message or the load progress.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundLight()),
                contentAlignment = Alignment.Center
            ) {
                // A successful load that still yields no plan means the id matched nothing.
                // Otherwise the progress bar shows loading or failure, and retry reloads.
                if (state.isSuccess) {
                    Text(
                        text = stringResource(R.string.saving_plan_not_found),
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        style = MaterialTheme.typography.labelSmall,
                    )
                } else {
                    CircularProgressBar(
                        isLoading = state.isLoading,
                        isFailed = state.isFailure,
                        onRetry = { onEvent(PlanActivationCalculatorScreenEvents.OnRetryClicked) },
                    )
                }
            }
        }
    }
}
