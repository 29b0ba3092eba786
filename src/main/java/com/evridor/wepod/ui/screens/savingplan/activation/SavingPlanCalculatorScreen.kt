/*
 * Renders a saving-plan calculator where the user enters a unit count and a number of months,
 * checks both against the plan's limits, and asks CalculateProfitViewModel for a result.
 * SavingPlanCalculatorScreen connects the two view models to ContentSection. ContentSection owns
 * the saveable input state and the derived amount, and passes values and callbacks down to
 * InputSection, which builds UnitTextField and PeriodTextField. Edits travel back up through
 * onUnitChange and onMonthChange, and the calculate button sends unitCount and months to the view
 * model. When the view model's state reaches SUCCESS, ContentSection navigates to the profit
 * details fragment with the months, the computed amount and the returned profit, then resets the
 * view model.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.savingplan.formatUnitAmount
import com.evridor.wepod.ui.screens.savingplan.viewmodel.AllPlansViewModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.CalculateProfitViewModel
import com.evridor.wepod.ui.theme.CursorColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.errorText
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.labelText
import com.evridor.wepod.ui.theme.placeholderText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.unitBackground
import com.evridor.wepod.ui.theme.valueText
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.activation.SavingPlanProfitCalculatorFragmentArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Entry composable: binds the two view models to the stateless form. It sets the all-plans loading
 * flag once and forwards edits and the calculate click to CalculateProfitViewModel. planId is only
 * used as the last argument of calculateProfit.
 */
@Composable
fun SavingPlanCalculatorScreen(
    planId: Long,
    model: SavingPlanModel?,
    calculateViewModel: CalculateProfitViewModel = viewModel(),
    allPlansViewModel: AllPlansViewModel = viewModel()
) {
    // Kept with rememberSaveable, so it survives configuration changes and the loading flag on
    // allPlansViewModel is set only on the first composition, not again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Holds the model given on the first composition. remember has no key, so a later, different
    // model argument does not replace it.
    val selectedPlan = remember { mutableStateOf(model) }
    // Keyed on onCreate: setting it to false restarts the effect, which then does nothing because
    // the check fails.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            with(allPlansViewModel) {
                setLoading(true)
                onCreate = false
            }
        }
    }
    val callStatus = calculateViewModel.state.status
    // No initialUnitCount is passed, so the unit field starts at 0. Each unit edit calls
    // calculateViewModel.reset(). The button's two values, unitCount then months, become the
    // second and third arguments of calculateProfit, with true first and planId last.
    ContentSection(
        softwareKeyboardController,
        focusRequester,
        onInputPressed = { calculateViewModel.reset() },
        onChange = { minUnit, unit ->
            calculateViewModel.calculateProfit(
                true, minUnit, unit, planId
            )
        },
        model = selectedPlan.value,
        status = callStatus,
        state = calculateViewModel.state
    )
}

/**
 * Design-time preview. It parses the mock asset into a list with Gson, using a TypeToken so the
 * generic ArrayList element type is known at runtime, and shows the first plan. An empty list
 * would throw on index 0.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val listType: Type = object : TypeToken<ArrayList<SavingPlanModel>>() {}.type
    val savingPlanList: ArrayList<SavingPlanModel> =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/saving_plan_get_all_plans_mock.json") },
            listType
        )
    WepodTheme(false) {
        val focusRequester = remember { FocusRequester() }
        val model = savingPlanList[0]
        // The state's status is NOTHING while the status argument is SUCCESS. The button text and
        // enabling follow the argument, but the navigation effect in ContentSection is keyed on
        // state.status, so the preview never navigates.
        val state = CalculateProfitViewModel.ScreenState(
            CalculateProfitResponse(
                19999000.0, 100000.0
            ), CallStatus.NOTHING
        )
        ContentSection(
            focusRequester = focusRequester,
            initialUnitCount = 0,
            model = model,
            status = CallStatus.SUCCESS,
            state = state,
            onInputPressed = { },
            onChange = { _, _ -> }
        )
    }
}

/**
 * Owns the form's input state and turns a successful calculation into navigation. Its fields use
 * rememberSaveable, so typed values and error flags survive recreation. The status argument drives
 * the button, while state.status drives both navigation and whether the fields are enabled.
 */
@Composable
private fun ContentSection(
    softwareKeyboardController: SoftwareKeyboardController? = null,
    focusRequester: FocusRequester,
    initialUnitCount: Int = 0,
    model: SavingPlanModel?,
    status: CallStatus,
    state: CalculateProfitViewModel.ScreenState,
    onInputPressed: () -> Unit,
    onChange: (Int, Int) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val formattedUnitAmount = formatUnitAmount(model)
    // Parsed unit count. 0 stands for an empty field, both in the display and in the error check.
    var unitCount by rememberSaveable { mutableIntStateOf(initialUnitCount) }
    // Entered months. 0 means empty and is shown as an empty field by PeriodTextField.
    var months by rememberSaveable { mutableIntStateOf(0) }
    var hasUnitCountError by rememberSaveable { mutableStateOf(false) }
    var hasMonthError by rememberSaveable { mutableStateOf(false) }
    // unitCount times the plan's unitAmount; for example, 3 units at 1000000 give 3000000. A zero
    // count or a null model gives 0. Keyed on unitCount, so it is recomputed only when the count
    // changes. It is sent as amount when navigating, while the profit comes from state.result.
    val profitValue by remember(unitCount) {
        derivedStateOf {
            if (unitCount > 0) unitCount.toLong() * (model?.unitAmount ?: 0L) else 0L
        }
    }
    // Opens the profit details once the calculation has succeeded
    LaunchedEffect(state.status) {
        // Runs each time state.status changes. On SUCCESS it sends the current months, the
        // response's profitAmount truncated to Long (0 when absent) and profitValue. It then calls
        // onInputPressed, which the screen binds to calculateViewModel.reset().
        if (state.status == CallStatus.SUCCESS) {
            navigateToProfitCalculator(
                context,
                months = months,
                profit = state.result?.profitAmount?.toLong() ?: 0L,
                amount = profitValue
            )
            onInputPressed()
        }
    }
    // The model ?: return@Scaffold line leaves the content empty until a plan is available, so
    // everything below can use model as non-null.
    Scaffold(
        topBar = { },
        content = {
            model ?: return@Scaffold
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
            ) {
                // Top-aligned and scrollable. onUnitPressed animates scrollState to maxValue, the
                // very bottom of this column.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(
                            bottom = 56.dp // leaves room for the calculate button
                        )
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Spacer(modifier = Modifier.height(30.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar_plan),
                        modifier = Modifier
                            .width(190.dp)
                            .padding(top = MaterialTheme.spacing.large),
                        contentDescription = ""
                    )
                    // Fields are disabled while state.status is LOADING. onUnitChange first calls
                    // onInputPressed, then stores the parsed count (empty or non-numeric text
                    // becomes 0) and flags an error when it exceeds maxUnitCount; for example, 60
                    // against a maximum of 50 is an error. onMonthChange does the same against
                    // timeValueInMonth, treating a null limit as 0, so with a null limit any
                    // positive month count is an error.
                    InputSection(
                        modifier = Modifier
                            .padding(top = MaterialTheme.spacing.large)
                            .fillMaxWidth(),
                        focusRequester = focusRequester,
                        enabled = state.status != CallStatus.LOADING,
                        model = model,
                        isUnitCountError = hasUnitCountError,
                        isMonthError = hasMonthError,
                        unitAmount = formattedUnitAmount,
                        unitCountState = unitCount.toString(),
                        monthState = months,
                        profitState = profitValue,
                        status = status,
                        onUnitPressed = {
                            scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                        },
                        onUnitChange = {
                            onInputPressed()
                            unitCount = it.toIntOrNull() ?: 0
                            hasUnitCountError = unitCount > model.maxUnitCount
                        },
                        onMonthChange = {
                            months = it.toIntOrNull() ?: 0
                            hasMonthError = months > (model.timeValueInMonth ?: 0)
                        }
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = MaterialTheme.spacing.small)
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                }
                // Pinned to the bottom over the scrolling column. Disabled on either error flag or
                // while loading. With no error it stays enabled even when the count or months is
                // 0. On click it hides the keyboard from a coroutine, then passes unitCount and
                // months, in that order, to onChange.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    text = if (status == CallStatus.LOADING) stringResource(id = R.string.please_wait)
                    else stringResource(id = R.string.calculate_benefit),
                    textStyle = MaterialTheme.typography.h3,
                    enabled = !hasMonthError && !hasUnitCountError && status != CallStatus.LOADING,
                    onClick = {
                        scope.launch { softwareKeyboardController?.hide() }
                        onChange(unitCount, months)
                    }
                )
            }
        })

}

/**
 * Stateless layout of the unit field, the amount line and the period field in an end-aligned
 * column. imePadding keeps the column clear of the keyboard. Every value and callback comes from
 * ContentSection, and both fields share the same FocusRequester and the same press callback.
 */
@Composable
private fun InputSection(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    model: SavingPlanModel,
    isUnitCountError: Boolean,
    isMonthError: Boolean,
    unitAmount: String,
    unitCountState: String,
    monthState: Int?,
    profitState: Long,
    status: CallStatus,
    onUnitPressed: () -> Unit,
    onUnitChange: (String) -> Unit,
    onMonthChange: (String) -> Unit,
) {
    // Set profit amount in String format + annotation
    val profit = AmountFormatter.split(profitState)
    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .imePadding(),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(
                id = R.string.max_count_unit_title,
                model.maxUnitCount
            ),
            color = MaterialTheme.colors.labelText,
            style = MaterialTheme.typography.body2
        )
        UnitTextField(
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.extraSmall),
            focusRequester = focusRequester,
            enabled = enabled,
            model = model,
            isUnitCountError = isUnitCountError,
            unitAmount = unitAmount,
            unitCountState = unitCountState,
            status = status,
            onPressed = onUnitPressed,
            onChange = onUnitChange
        )
        // Shows the split amount: the first part in body2, a space, then the second part at body1
        // size with normal weight. Alpha 0 hides it while the amount is 0 but keeps its height, so
        // the period field below does not shift when a count is typed.
        Text(
            text = buildAnnotatedString {
                append(profit.first)
                append(" ")
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.body1.fontSize,
                        fontWeight = FontWeight.Normal
                    )
                )
                append(profit.second)
                pop()
            },
            modifier = Modifier
                .alpha(if (profitState > 0L) 1f else 0f),
            color = MaterialTheme.colors.labelText,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(35.dp))
        Text(
            text = "دوره زمانی",
            color = MaterialTheme.colors.labelText,
            style = MaterialTheme.typography.body2
        )
        PeriodTextField(
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.extraSmall),
            focusRequester = focusRequester,
            enabled = enabled,
            model = model,
            status = status,
            isMonthError = isMonthError,
            monthState = monthState,
            onPressed = onUnitPressed,
            onChange = onMonthChange
        )
        // Shows the plan's month limit (0 when null) next to a warning icon. The row is dimmed to
        // 30% opacity while the fields are disabled.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.3f)
        ) {
            Text(
                text = stringResource(
                    id = R.string.months_duration_title,
                    model.timeValueInMonth ?: 0
                ),
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.extraSmall),
                color = MaterialTheme.colors.labelText,
                style = MaterialTheme.typography.body1
            )
            Image(
                painter = painterResource(
                    id = R.drawable.ic_warning_circle_fill
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
            )
        }
    }
}

/**
 * Month input. Its text is rebuilt from monthState on every composition, so it shows only what
 * ContentSection stored, and an edit rejected by onValueChange leaves the text unchanged. A
 * monthState of null or 0 shows as empty.
 */
@Composable
private fun PeriodTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    model: SavingPlanModel,
    status: CallStatus,
    isMonthError: Boolean,
    monthState: Int?,
    onPressed: () -> Unit,
    onChange: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Checked during composition: while the field is held down, every recomposition calls
    // onPressed, and each call launches another scroll to the bottom.
    if (interactionSource.collectIsPressedAsState().value) {
        onPressed()
    }
    val monthFieldValue = TextFieldValue(
        text = if (monthState != null && monthState > 0) monthState.toString() else ""
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(MaterialTheme.spacing.extraSmall))
            .border(
                1.dp,
                MaterialTheme.colors.inputBorder,
                RoundedCornerShape(MaterialTheme.spacing.extraSmall)
            )
            .background(MaterialTheme.colors.inputBackground),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val isNotLoading = status != CallStatus.LOADING
        // Empty text is reported as "0". Other text is accepted only if it is all digits and no
        // longer than the digits of timeValueInMonth. For example, a limit of 12 allows two
        // digits, so 99 passes here and is then flagged by the error check. A null limit becomes
        // the string "null", which gives a four-character cap.
        BasicTextField(
            // Keeps the cursor at the end of the text
            value = monthFieldValue.copy(selection = TextRange(monthFieldValue.text.length)),
            onValueChange = { text ->
                if (text.text.isEmpty()) onChange("0")
                else if (text.text.length <= model.timeValueInMonth.toString().length &&
                    TextUtils.isDigitsOnly(text.text)
                ) onChange(text.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Gaining focus also triggers onPressed, so tabbing or tapping into the
                        // field scrolls the form as well.
                        onPressed()
                    }
                },
            enabled = isNotLoading,
            textStyle = MaterialTheme.typography.h2.copy(
                color = if (isMonthError) MaterialTheme.colors.errorText else MaterialTheme.colors.valueText,
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Rtl
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
            visualTransformation = SuffixTransformation(
                stringResource(id = R.string.month),
                MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center)
            ),
            interactionSource = interactionSource,
            cursorBrush = if (enabled) SolidColor(CursorColor) else SolidColor(Color.Transparent),
            decorationBox = { innerTextField -> innerTextField() }
        )
    }
}

/**
 * Two-part row: a label box showing the unit title and unitAmount with its suffix, and a weighted
 * box holding the count input. The input never keeps its own text; it always displays
 * unitCountState from ContentSection.
 */
@Composable
private fun UnitTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    model: SavingPlanModel,
    isUnitCountError: Boolean,
    unitAmount: String,
    unitCountState: String,
    status: CallStatus,
    onPressed: () -> Unit,
    onChange: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isUnitAmountFieldPressed by interactionSource.collectIsPressedAsState()
    // Same press handling as the period field: while pressed, every recomposition calls onPressed.
    if (isUnitAmountFieldPressed) onPressed()

    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.height(54.dp)) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .offset(x = 1.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = MaterialTheme.spacing.extraSmall,
                        bottomStart = MaterialTheme.spacing.extraSmall
                    )
                )
                .border(
                    1.dp,
                    MaterialTheme.colors.inputBorder,
                    RoundedCornerShape(
                        topStart = MaterialTheme.spacing.extraSmall,
                        bottomStart = MaterialTheme.spacing.extraSmall
                    )
                )
                .background(MaterialTheme.colors.unitBackground)
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.extraSmall
                ),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.unit),
                color = MaterialTheme.colors.valueText,
                style = MaterialTheme.typography.h6
            )
            // The amount string and the unit suffix are joined before AmountFormatter.format, so
            // the formatter receives both parts as one string.
            Text(
                text = AmountFormatter.format(
                    unitAmount + " " + stringResource(id = R.string.one_million_unit)
                ),
                color = MaterialTheme.colors.labelText,
                style = MaterialTheme.typography.body2
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(
                    RoundedCornerShape(
                        topEnd = MaterialTheme.spacing.extraSmall,
                        bottomEnd = MaterialTheme.spacing.extraSmall
                    )
                )
                .border(
                    1.dp,
                    MaterialTheme.colors.inputBorder,
                    RoundedCornerShape(
                        topEnd = MaterialTheme.spacing.extraSmall,
                        bottomEnd = MaterialTheme.spacing.extraSmall
                    )
                )
                .background(MaterialTheme.colors.inputBackground)
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.extraSmall
                )
        ) {
            val isNotLoading = status != CallStatus.LOADING
            // A count of 0 is shown as an empty field. The only caller passes Int.toString(), so
            // parseInt always gets a valid number here.
            val unit =
                if (Integer.parseInt(unitCountState) > 0) unitCountState else ""
            // Edits are ignored while enabled is false. Otherwise they are kept only if all digits
            // and no longer than the digits of maxUnitCount; for example, with a maximum of 500,
            // 999 is accepted here and then flagged as an error. Clearing the field passes an
            // empty string, which TextUtils.isDigitsOnly accepts and ContentSection turns into 0.
            BasicTextField(
                value = unit,
                onValueChange = { text ->
                    if (enabled) if (text.length <= model.maxUnitCount.toString().length &&
                        TextUtils.isDigitsOnly(text)
                    ) {
                        onChange(text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            onPressed()
                        }
                    },
                enabled = isNotLoading,
                textStyle = MaterialTheme.typography.h2.copy(
                    color = if (isUnitCountError) MaterialTheme.colors.errorText else MaterialTheme.colors.valueText,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = if (enabled) SolidColor(CursorColor) else SolidColor(Color.Transparent),
                decorationBox = { innerTextField ->
                    innerTextField()
                    // Placeholder while no unit count is entered
                    if (Integer.parseInt(unitCountState) == 0) {
                        // Placeholder "0" drawn over the empty input in the placeholder color,
                        // matching the field's h2 style and left-to-right direction so the two
                        // line up.
                        Text(
                            text = "0",
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            color = MaterialTheme.colors.placeholderText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h2.copy(textDirection = TextDirection.Ltr)
                        )
                    }
                }
            )
        }
    }
}

/**
 * Opens the profit details fragment through NavigationHelper. toBundle takes months, amount and
 * profit in that order, which differs from this function's parameter order, and the only caller
 * uses named arguments.
 */
private fun navigateToProfitCalculator(context: Context, amount: Long, months: Int, profit: Long) {
    NavigationHelper.navigate(
        context,
        R.id.savingPlanProfitCalculatorFragment,
        SavingPlanProfitCalculatorFragmentArgs.toBundle(
            months, amount, profit
        )
    )
}
