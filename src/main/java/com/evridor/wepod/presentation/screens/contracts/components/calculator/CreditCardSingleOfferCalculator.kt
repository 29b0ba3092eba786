/*
 * Renders a two-way calculator for a single credit-card offer: the user picks a direction on a
 * two-tab row, enters either an amount or a score, chooses a repayment duration and presses a
 * button that hands the choices to onCalculate. All input lives in one saveable CalculatorValues
 * held by the top composable. Child composables receive a snapshot of it and report edits through
 * callbacks that replace it with a copy. TextInput checks each entry against the limits in that
 * state and stores the result as boolean hint flags, which drive both the error text under the
 * field and whether the button is enabled. The tab row keeps its own saved index alongside the
 * shared state, and a tab click updates both.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterCaption
import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.screens.contracts.components.ContractRepaymentMonthSelector
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.errorText
import com.evridor.wepod.presentation.theme.getSpacing
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.inputBackground
import com.evridor.wepod.presentation.theme.inputBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabRowBackground
import com.evridor.wepod.presentation.util.toPair

/**
 * Owns the calculator state and wires the children together. The caller supplies the starting
 * values and limits and receives the operator type, score, amount and selected duration on click.
 * Score and amount are both passed whatever the direction, so the receiver must choose between
 * them by the operator type.
 */
@Composable
fun CreditCardSingleOfferCalculator(
    modifier: Modifier = Modifier,
    repaymentDuration: Int,
    amount: Long,
    score: Long,
    minAmount: Long,
    maxAmount: Long,
    repaymentMonths: List<Int>,
    isLoading: Boolean,
    onCalculate: (operatorType: Int, score: Long, amount: Long, repaymentDuration: Int?) -> Unit
) {
    // Built from the parameters on first composition and restored after recreation. Because
    // rememberSaveable has no keys here, later changes to these parameters do not reset what the
    // user has entered.
    val calculatorValues = rememberSaveable {
        mutableStateOf(
            CalculatorValues(
                repaymentDuration,
                amount,
                score,
                minAmount,
                maxAmount,
                repaymentMonths,
                false,
                false,
                false,
                false,
                minAmount,
                amount,
                null
            )
        )
    }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = MaterialTheme.getSpacing().screenPadding)
            .verticalScroll(rememberScrollState())
    ) {
        FilterCaption(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(AppStrings.calculator_operator)
        )
        // The tab callback only swaps the operator type. Score, amount and their hint flags are
        // kept, so switching back shows the earlier entry with its earlier validation result.
        CreditCardCalculatorTabLayout(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            calculatorValues = calculatorValues.value,
            onSelectOperation = {
                calculatorValues.value = calculatorValues.value.copy(
                    selectedOperatorType = it
                )
            }
        )
        // Each callback writes the value together with its two hint flags in one copy, so the
        // flags stored in state always describe the stored value.
        TextInput(
            modifier = Modifier.fillMaxWidth(),
            values = calculatorValues.value,
            { score, minScoreError, maxScoreError ->
                calculatorValues.value = calculatorValues.value.copy(
                    score = score,
                    shouldShowScoreIsLessThanMinErrorHint = minScoreError,
                    shouldShowScoreIsMoreThanMaxErrorHint = maxScoreError
                )
            },
            { amount, minAmountError, maxAmountError ->
                calculatorValues.value = calculatorValues.value.copy(
                    amount = amount,
                    shouldShowAmountIsLessThanMinErrorHint = minAmountError,
                    shouldShowAmountIsMoreThanMaxErrorHint = maxAmountError
                )
            }
        )
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(AppStrings.repayment_duration_time)
        )
        // Reads the selected duration from the shared state and writes the user's choice back into
        // it; the button below stays disabled while the selection is null.
        ContractRepaymentMonthSelector(
            months = calculatorValues.value.repaymentMonths.map {
                // Every offered month gets the same true flag, so none is marked differently from
                // the others.
                it to true
            },
            onSelect = {
                calculatorValues.value = calculatorValues.value.copy(
                    selectedRepaymentDuration = it
                )
            },
            selected = calculatorValues.value.selectedRepaymentDuration
        )
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .padding(bottom = 16.dp)
                .height(56.dp),
            text = when {
                // Loading takes priority over the direction, so the wait text replaces either
                // action label while a request runs.
                isLoading -> {
                    stringResource(AppStrings.please_wait)
                }
                calculatorValues.value.selectedOperatorType == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
                    stringResource(AppStrings.calculate_credit_amount)
                }
                else -> {
                    // Any type other than SCORE_TO_AMOUNT, including one that matches no tab, gets
                    // this label.
                    stringResource(AppStrings.calculate_score)
                }
            },
            textStyle = MaterialTheme.typography.h3,
            // Enabled only when the active input is set, within its limits and a repayment duration is selected
            enabled = when (calculatorValues.value.selectedOperatorType) {
                CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
                    // A zero amount counts as empty: an empty field is reported as zero and raises
                    // no hint, so this check is what keeps the button off in that case.
                    calculatorValues.value.amount != 0L &&
                            !calculatorValues.value.shouldShowAmountIsLessThanMinErrorHint &&
                            !calculatorValues.value.shouldShowAmountIsMoreThanMaxErrorHint &&
                            calculatorValues.value.selectedRepaymentDuration != null &&
                            !isLoading
                }
                CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
                    calculatorValues.value.score != 0L &&
                            !calculatorValues.value.shouldShowScoreIsLessThanMinErrorHint &&
                            !calculatorValues.value.shouldShowScoreIsMoreThanMaxErrorHint &&
                            calculatorValues.value.selectedRepaymentDuration != null &&
                            !isLoading
                }
                else -> {
                    // An operator type matching neither tab disables the button.
                    false
                }
            },
            onClick = {
                onCalculate(
                    calculatorValues.value.selectedOperatorType,
                    calculatorValues.value.score,
                    calculatorValues.value.amount,
                    calculatorValues.value.selectedRepaymentDuration
                )
            },
        )
    }
}

/**
 * Draws the direction tabs as a Box with two layers: a TabRow whose tabs are blank clickable boxes
 * that carry the selection and the indicator, and a Row of labels laid over it.
 */
@Composable
private fun CreditCardCalculatorTabLayout(
    modifier: Modifier = Modifier,
    calculatorValues: CalculatorValues,
    onSelectOperation: (tabType: Int) -> Unit,
) {
    val tabItems = listOf(
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()
    )
    // Tracked separately from calculatorValues and seeded from it only once. Clicks update both,
    // but a change made to the shared type from elsewhere would not move this index.
    var tabIndex by rememberSaveable { mutableStateOf(calculatorValues.selectedOperatorType) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            backgroundColor = MaterialTheme.colors.tabRowBackground,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[tabIndex - 1])
                        .padding(3.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(2.dp),
                    height = 48.dp,
                    color = MaterialTheme.colors.tabIndicator
                )
            },
            divider = {}
        ) {
            // Each tab is an empty box filling its slot. Indication is null, so a press draws no
            // ripple and the only visible feedback is the indicator and label styles changing.
            tabItems.forEach { tabType ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The local index is set first so the indicator and label styles
                            // follow the click, then the parent state is updated through the
                            // callback.
                            tabIndex = tabType
                            onSelectOperation(tabType)
                        }
                )
            }
        }
        // Tab labels drawn over the tab row
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The first label takes half the Row width. The second asks for the full width, which
            // inside a Row is what the first one left, so each label sits over its own tab.
            TabDesignLayout(
                modifier = Modifier.fillMaxSize(0.5f),
                isSelected = tabIndex == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
                title = stringResource(AppStrings.amount),
                description = stringResource(AppStrings.coin),
            )
            TabDesignLayout(
                modifier = Modifier.fillMaxSize(1f),
                isSelected = tabIndex == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                title = stringResource(AppStrings.coin),
                description = stringResource(AppStrings.amount),
            )
        }
    }
}

/**
 * Shows only the field for the selected direction and turns each raw entry into a value plus two
 * hint flags. If the type matches neither case, no field is drawn.
 */
@Composable
private fun TextInput(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onScoreChange: (score: Long, shouldShowScoreIsLessThanMinErrorHint: Boolean, shouldShowScoreIsMoreThanMaxErrorHint: Boolean) -> Unit,
    onAmountChange: (amount: Long, shouldShowAmountIsLessThanMinErrorHint: Boolean, shouldShowAmountIsMoreThanMaxErrorHint: Boolean) -> Unit
) {
    // Computed on every composition but used only in the amount messages, where the two parts of
    // each pair are joined with a space.
    val formattedMinAmount = values.minAmountLimit.toPair()
    val formattedMaxAmount = values.maxAmountLimit.toPair()
    when (values.selectedOperatorType) {
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
            ScoreInput(
                modifier = modifier,
                score = values.score,
                text = when {
                    // The lower-limit message is checked first. The callbacks below never raise
                    // both flags at once, so this order matters only for state built some other
                    // way.
                    values.shouldShowScoreIsLessThanMinErrorHint -> stringResource(
                        AppStrings.score_min_limit,
                        values.minScoreLimit.toString()
                    )
                    values.shouldShowScoreIsMoreThanMaxErrorHint -> stringResource(
                        AppStrings.score_max_limit,
                        values.maxScoreLimit.toString()
                    )
                    else -> null
                },
                onScoreChange = { currentScore ->
                    when {
                        // Below the minimum, the low flag is raised only for positive input, so an
                        // empty field, reported as zero, shows no error. With limits 100 and 1000,
                        // typing 50 gives (50, true, false), clearing gives (0, false, false) and
                        // 1500 gives (1500, false, true).
                        currentScore < values.minScoreLimit -> {
                            onScoreChange(currentScore, currentScore > 0, false)
                        }
                        // Values equal to either limit fall through to the no-error branch, so
                        // both bounds are inclusive.
                        currentScore > values.maxScoreLimit -> {
                            onScoreChange(currentScore, false, true)
                        }
                        else -> {
                            onScoreChange(currentScore, false, false)
                        }
                    }
                }
            )
        }
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
            AmountInput(
                modifier = modifier,
                amount = values.amount,
                text = when {
                    values.shouldShowAmountIsLessThanMinErrorHint -> stringResource(
                        AppStrings.amount_min_limit, "${formattedMinAmount.first} ${formattedMinAmount.second}"
                    )
                    values.shouldShowAmountIsMoreThanMaxErrorHint -> stringResource(
                        AppStrings.amount_max_limit, "${formattedMaxAmount.first} ${formattedMaxAmount.second}"
                    )
                    else -> null
                },
                onAmountChange = { currentAmount ->
                    when {
                        // Same rule as for the score: with a minimum of 1000, entering 500 raises
                        // the low flag, while clearing the field to zero raises none.
                        currentAmount < values.minAmountLimit -> {
                            onAmountChange(currentAmount, currentAmount > 0, false)
                        }
                        currentAmount > values.maxAmountLimit -> {
                            onAmountChange(currentAmount, false, true)
                        }
                        else -> {
                            onAmountChange(currentAmount, false, false)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Lays out one tab label as description, arrow icon, then title. When selected, both texts use the
 * larger h4 style and the arrow takes the accent tint; otherwise they use body1 and the normal
 * icon tint.
 */
@Composable
private fun TabDesignLayout(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String,
    description: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = description,
            color = MaterialTheme.colors.primaryText,
            style = if (isSelected) {
                MaterialTheme.typography.h4
            } else {
                MaterialTheme.typography.body1
            }
        )
        Icon(
            painter = painterResource(id = AppDrawables.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.getSpacing().itemPadding)
                .size(16.dp),
            tint = if (isSelected) {
                AccentColor
            } else {
                MaterialTheme.colors.iconTint
            }
        )
        Text(
            text = title,
            color = MaterialTheme.colors.primaryText,
            style = if (isSelected) {
                MaterialTheme.typography.h4
            } else {
                MaterialTheme.typography.body1
            }
        )
    }
}

/**
 * Numeric score field whose text switches to the error colour, and which gains a message line
 * below it, whenever text is non-empty.
 */
@Composable
private fun ScoreInput(
    modifier: Modifier = Modifier,
    score: Long?,
    text: String?,
    onScoreChange: (score: Long) -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(
                AppStrings.coin
            )
        )
        // Zero is shown as an empty field, and any empty or non-digit text is reported as zero, so
        // zero and empty mean the same thing throughout the calculator. If the field enforces
        // maxLength, ten digits always fit in a Long, so toLong cannot overflow.
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            caption = null,
            value = if (score != 0L) score.toString() else "",
            maxLength = 10,
            textStyle = MaterialTheme.typography.h4.copy(textAlign = TextAlign.Center),
            textColor = if (text.isNullOrEmpty()) {
                MaterialTheme.colors.primaryText
            } else {
                MaterialTheme.colors.errorText
            },
            backgroundColor = MaterialTheme.colors.inputBackground,
            onValueChange = {
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                    onScoreChange(it.toLong())
                } else {
                    onScoreChange(0L)
                }
            }
        )
        // The message line is added only when there is text, so a valid entry takes no extra
        // vertical space.
        if (text.isNullOrEmpty().not()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = text.orEmpty(),
                color = MaterialTheme.colors.errorText,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * Amount entry built on AmountTextField, which already reports values as Long; the parent's
 * callback is passed through unchanged and a null amount is shown as zero.
 */
@Composable
private fun AmountInput(
    modifier: Modifier = Modifier,
    amount: Long?,
    text: String?,
    onAmountChange: (amount: Long) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(
                AppStrings.credit_requested_amount
            )
        )
        // The clip, border and background share the same corner radius so the outline matches the
        // rounded field. Text and hint colours follow the same rule as in ScoreInput, switching to
        // the error colour whenever a message is present.
        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(MaterialTheme.getSpacing().itemPadding))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.inputBorder,
                    shape = RoundedCornerShape(MaterialTheme.getSpacing().itemPadding)
                )
                .background(
                    color = MaterialTheme.colors.inputBackground
                ),
            value = amount ?: 0L,
            textStyle = MaterialTheme.typography.h4.copy(
                textAlign = TextAlign.Center,
            ),
            hintStyle = MaterialTheme.typography.h6.copy(
                textAlign = TextAlign.Center,
            ),
            textColor = if (text.isNullOrEmpty()) {
                MaterialTheme.colors.primaryText
            } else {
                MaterialTheme.colors.errorText
            },
            hintColor = if (text.isNullOrEmpty()) {
                MaterialTheme.colors.primaryText
            } else {
                MaterialTheme.colors.errorText
            },
            onValueChange = {
                onAmountChange(it)
            }
        )
        // As with the score field, the message line exists only while there is text to show.
        if (text.isNullOrEmpty().not()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = text.orEmpty(),
                color = MaterialTheme.colors.errorText,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * Preview with all numbers zero and no repayment months, so the selector is empty and the button
 * stays disabled whichever direction is active; the calculate callback does nothing.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        CreditCardSingleOfferCalculator(
            modifier = Modifier.fillMaxSize(),
            isLoading = false,
            repaymentDuration = 0,
            minAmount = 0,
            maxAmount = 0,
            amount = 0,
            score = 0,
            repaymentMonths = emptyList()
        ) { _, _, _, _ ->

        }
    }
}
