/*
 * Renders a credit-card offer calculator in Compose that works in one of two directions, from
 * score to credit amount or from amount to score, and reports the user's inputs through
 * onCalculate. All editable state lives in one CalculatorValues held by rememberSaveable in
 * CreditCardSingleOfferCalculator. Child composables receive that state read-only and send changes
 * back through callbacks that copy it. The tab layout picks the direction, TextInput shows the
 * score or amount field for that direction and works out the min and max error flags, and the
 * month selector sets the repayment month. The button is enabled only when the active input is
 * nonzero and error-free and a month is chosen.
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator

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
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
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
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.filter.FilterCaption
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.AmountTextField
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.screens.contracts.components.ContractRepaymentMonthSelector
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.unfocusedBorderColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.tabBackgroundColor
import com.evridor.wepod.ui.theme.tabIndicatorColor
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Credit Card Single Offer Calculator.
 * @param apiType API type
 * @param minAmount min credit amount
 * @param maxAmount max credit amount
 * @param minScore min score
 * @param maxScore max score
 * @param repaymentMonths list of repayment months option
 * @param isLoading loading state
 * @param onCalculate calculate button callback
 */
@Composable
fun CreditCardSingleOfferCalculator(
    modifier: Modifier = Modifier,
    apiType: Int,
    minAmount: Long,
    maxAmount: Long,
    minScore: Long,
    maxScore: Long,
    repaymentMonths: List<Int>,
    isLoading: Boolean,
    onCalculate: (
        type: Int,
        score: Long,
        amount: Long,
        month: Int?,
    ) -> Unit,
) {
    // The state is created once from the parameters and kept across recreation. Because
    // rememberSaveable has no keys here, later changes to apiType, the limits or repaymentMonths
    // are not picked up. Inputs start at the minimums, so both fields open within range with every
    // error flag false. inputMonth starts null, which keeps the button disabled until a month is
    // picked.
    var calculator by rememberSaveable {
        mutableStateOf(
            CalculatorValues(
                type = apiType,
                minAmount = minAmount,
                maxAmount = maxAmount,
                minScore = minScore,
                maxScore = maxScore,
                repaymentMonths = repaymentMonths,
                minScoreError = false,
                maxScoreError = false,
                minAmountError = false,
                maxAmountError = false,
                inputScore = minScore,
                inputAmount = minAmount,
                inputMonth = null,
            ),
        )
    }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = MaterialTheme.spacing.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.calculator_operator),
        )
        // Switching direction changes only type. The inputs and error flags of both directions are
        // kept, so returning to a tab shows its earlier value and any earlier error message.
        CreditCardCalculatorTabLayout(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            values = calculator,
            onCalculatorTypeSelected = {
                calculator = calculator.copy(type = it)
            },
        )
        // The callbacks store the raw value together with the flags TextInput derived, so the
        // enabled check below reads the flags instead of comparing against the limits again.
        TextInput(
            modifier = Modifier.fillMaxWidth(),
            values = calculator,
            onScoreChange = { score, hasMinError, hasMaxError ->
                calculator = calculator.copy(
                    inputScore = score,
                    minScoreError = hasMinError,
                    maxScoreError = hasMaxError,
                )
            },
            onAmountChange = { amount, hasMinError, hasMaxError ->
                calculator = calculator.copy(
                    inputAmount = amount,
                    minAmountError = hasMinError,
                    maxAmountError = hasMaxError,
                )
            },
        )
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.repayment_duration_time),
        )
        // Each month option is paired with true for the selector, and picking one stores it in
        // inputMonth.
        ContractRepaymentMonthSelector(
            monthOptions = calculator.repaymentMonths.map { it to true },
            selectedRepaymentMonth = calculator.inputMonth,
            onMonthSelected = {
                calculator = calculator.copy(inputMonth = it)
            },
        )
        // A zero input counts as empty. TextInput reports no min error for zero, so this nonzero
        // test is what blocks submitting a blank field. Example with minScore 100: typing 50 sets
        // minScoreError and disables the button, while clearing the field stores 0 with no message
        // shown and the button still disabled. A type that matches neither direction always
        // disables the button.
        val enabled: Boolean =
            if (isLoading) false else with(calculator) {
                if (type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                    inputScore != 0L && !minScoreError && !maxScoreError && inputMonth != null
                } else if (type == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                    inputAmount != 0L && !minAmountError && !maxAmountError && inputMonth != null
                } else {
                    false
                }
            }
        // Any type other than SCORE_TO_AMOUNT gets the calculate-score text, even though the
        // enabled check treats unknown types as disabled.
        val buttonText =
            if (isLoading) {
                stringResource(R.string.please_wait)
            } else {
                with(calculator) {
                    if (type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                        stringResource(R.string.calculate_credit_amount)
                    } else {
                        stringResource(R.string.calculate_score)
                    }
                }
            }

        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .padding(bottom = 16.dp)
                .height(56.dp),
            text = buttonText,
            textStyle = MaterialTheme.typography.h3,
            enabled = enabled,
            onClick = {
                with(calculator) {
                    // Both inputScore and inputAmount are sent whatever the direction. The value
                    // for the inactive direction is its last stored input, initially its minimum,
                    // so the receiver must choose by type.
                    onCalculate(
                        type,
                        inputScore,
                        inputAmount,
                        inputMonth,
                    )
                }
            },
        )
    }
}

/**
 * Draws a two-tab selector in two layers. A TabRow with invisible clickable Boxes supplies the
 * sliding indicator and handles taps, and a Row laid over it draws the direction labels. tabIndex
 * holds a calculator type value, not a list position. It is kept apart from the parent's state and
 * starts from values.type.
 */
@Composable
private fun CreditCardCalculatorTabLayout(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onCalculatorTypeSelected: (Int) -> Unit,
) {
    // List order fixes tab order, with AMOUNT_TO_SCORE first and SCORE_TO_AMOUNT second. The
    // indicator lookup below subtracts one from the type, so type values must follow this order
    // starting at 1.
    val tabPages =
        arrayListOf(
            CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
            CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
        )
    var tabIndex by rememberSaveable { mutableStateOf(values.type) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        TabRow(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Transparent),
            selectedTabIndex = tabIndex,
            backgroundColor = MaterialTheme.colors.tabBackgroundColor,
            indicator = { tabPositions: List<TabPosition> ->
                // calculator types start at 1, tab positions at 0
                TabRowDefaults.Indicator(
                    modifier =
                        Modifier
                            .tabIndicatorOffset(tabPositions[tabIndex - 1])
                            .padding(3.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shadow(2.dp),
                    height = 48.dp,
                    color = MaterialTheme.colors.tabIndicatorColor,
                )
            },
            divider = {},
        ) {
            // Each Box fills its tab and shows no ripple. Tapping it updates the local tabIndex,
            // which moves the indicator, and reports the type to the parent.
            tabPages.forEach { type ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    tabIndex = type
                                    onCalculatorTypeSelected(type)
                                },
                            ),
                )
            }
        }
        // The label Row sits on top of the TabRow and has no click handling, so taps reach the
        // Boxes underneath. The first label takes half the width and the second fills what the Row
        // leaves it, which lines each label up with its tab.
        Row(
            modifier =
                Modifier
                    .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TabDesignLayout(
                modifier = Modifier.fillMaxSize(0.5f),
                isActive = tabIndex == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
                startText = stringResource(R.string.amount),
                endText = stringResource(R.string.coin),
            )
            TabDesignLayout(
                modifier = Modifier.fillMaxSize(1f),
                isActive = tabIndex == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                startText = stringResource(R.string.coin),
                endText = stringResource(R.string.amount),
            )
        }
    }
}

/**
 * Places endText first in the Row, then the arrow icon, then startText. The active tab gets the h4
 * style and the primary icon tint, and the inactive one gets body1 and the theme icon tint. Text
 * colour is the same for both.
 */
@Composable
private fun TabDesignLayout(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    startText: String,
    endText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            style =
                if (isActive) {
                    MaterialTheme.typography.h4
                } else {
                    MaterialTheme.typography.body1
                },
            text = endText,
            color = MaterialTheme.colors.secondaryTextColor,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .size(16.dp),
            tint = if (!isActive) MaterialTheme.colors.iconTint else AppColors.primaryIcon(),
        )
        Text(
            style =
                if (isActive) {
                    MaterialTheme.typography.h4
                } else {
                    MaterialTheme.typography.body1
                },
            text = startText,
            color = MaterialTheme.colors.secondaryTextColor,
        )
    }
}

/**
 * Shows only the field for the current direction and classifies each new value against the limits.
 * The value is handed up with two flags, one for below the minimum and one for above the maximum.
 * A value below the minimum is flagged only when it is positive, so the 0 from an emptied field
 * shows no error and the parent's enabled check catches it instead. If type is neither direction,
 * nothing is drawn.
 */
@Composable
private fun TextInput(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onScoreChange: (Long, Boolean, Boolean) -> Unit,
    onAmountChange: (Long, Boolean, Boolean) -> Unit,
) {
    // The limits are split into a number and a unit only to build the amount error text. The
    // comparisons below use the raw Long limits.
    val (minAmount, unit0) = AmountFormatter.splitAmount(values.minAmount)
    val (maxAmount, unit1) = AmountFormatter.splitAmount(values.maxAmount)
    when (values.type) {
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
            ScoreInput(
                modifier = modifier,
                score = values.inputScore,
                label =
                    when {
                        // onValueChange never sets both flags at once, so at most one message
                        // applies, and the min flag is checked first.
                        values.minScoreError -> {
                            stringResource(R.string.score_min_limit, values.minScore.toString())
                        }
                        values.maxScoreError -> {
                            stringResource(R.string.score_max_limit, values.maxScore.toString())
                        }
                        else -> null
                    },
                onValueChange = {
                    if (it < values.minScore) {
                        // Example with minScore 100 and maxScore 1000: 50 gives (50, true, false),
                        // 0 gives (0, false, false), 1500 gives (1500, false, true) and 500 gives
                        // no flags.
                        onScoreChange(it, it > 0, false)
                    } else if (it > values.maxScore) {
                        onScoreChange(it, false, true)
                    } else {
                        onScoreChange(it, false, false)
                    }
                },
            )
        }
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
            AmountInput(
                modifier = modifier,
                amount = values.inputAmount,
                label =
                    when {
                        values.minAmountError -> {
                            stringResource(R.string.amount_min_limit, "$minAmount $unit0")
                        }
                        values.maxAmountError -> {
                            stringResource(R.string.amount_max_limit, "$maxAmount $unit1")
                        }
                        else -> null
                    },
                onValueChange = {
                    if (it < values.minAmount) {
                        // Same rule as the score branch: with minAmount 1000, typing 500 flags the
                        // minimum, but a value of 0 reports no error.
                        onAmountChange(it, it > 0, false)
                    } else if (it > values.maxAmount) {
                        onAmountChange(it, false, true)
                    } else {
                        onAmountChange(it, false, false)
                    }
                },
            )
        }
    }
}

/**
 * Shows a numeric score field with a caption and an optional message under it. A non-empty label
 * both shows the message and switches the field text to primaryTextColor.
 */
@Composable
private fun ScoreInput(
    modifier: Modifier = Modifier,
    score: Long?,
    label: String?,
    onValueChange: (Long) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.coin),
        )
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            inputNumber = if (score?.let { it == 0L } == true) "" else score.toString(),
            inputCharLength = 10,
            backgroundColor = MaterialTheme.colors.unfocusedBorderColor,
            textStyle =
                MaterialTheme.typography.h4.copy(
                    textAlign = TextAlign.Center,
                ),
            textColor =
                if (!label.isNullOrEmpty()) {
                    MaterialTheme.colors.primaryTextColor
                } else {
                    MaterialTheme.colors.secondaryTextColor
                },
            onValueChange = { value ->
                if (value.isNotEmpty() && TextUtils.isDigitsOnly(value)) {
                    onValueChange(value.toLong())
                } else {
                    onValueChange(0L)
                }
            },
        )
        if (!label.isNullOrEmpty()) {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                text = label,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

/**
 * Shows the amount field with the same caption, message and colour rules as ScoreInput. Parsing of
 * typed text is left to AmountTextField, and the Long values it produces go straight to
 * onValueChange with no filtering here.
 */
@Composable
private fun AmountInput(
    modifier: Modifier = Modifier,
    amount: Long?,
    label: String?,
    onValueChange: (Long) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            title = stringResource(R.string.credit_requested_amount),
        )
        AmountTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.borderColor,
                        shape = RoundedCornerShape(MaterialTheme.spacing.medium),
                    )
                    .background(MaterialTheme.colors.unfocusedBorderColor),
            inputNumber = amount ?: 0L,
            textStyle =
                MaterialTheme.typography.h4.copy(
                    textAlign = TextAlign.Center,
                ),
            unitStyle =
                MaterialTheme.typography.h6.copy(
                    textAlign = TextAlign.Center,
                ),
            textColor =
                if (!label.isNullOrEmpty()) {
                    MaterialTheme.colors.primaryTextColor
                } else {
                    MaterialTheme.colors.secondaryTextColor
                },
            unitColor =
                if (!label.isNullOrEmpty()) {
                    MaterialTheme.colors.primaryTextColor
                } else {
                    MaterialTheme.colors.secondaryTextColor
                },
            onValueChange = onValueChange,
        )
        if (!label.isNullOrEmpty()) {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                text = label,
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

@Preview(locale = "fa")
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
    }
}
