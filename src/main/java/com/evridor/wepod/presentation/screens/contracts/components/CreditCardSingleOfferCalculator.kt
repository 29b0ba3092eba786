/*
 * Runs a two-mode credit calculator: the user enters an amount to get a score, or a score to get
 * an amount, picks a repayment month, and presses a button that reports these inputs through
 * onCalculate. The top composable holds all input in one CalculatorValues object in saveable
 * state. Child composables only read that object and send changes back through callbacks, which
 * replace it with a modified copy. The tab row sets calculationType, which decides whether
 * TextInput shows the score field or the amount field, and which range flags control the button.
 * TextInput checks the range on every keystroke and sets min/max flags. These flags show an error
 * line under the field and keep the button disabled.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterCaption
import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.TabArrowActive
import com.evridor.wepod.presentation.theme.errorText
import com.evridor.wepod.presentation.theme.iconSecondary
import com.evridor.wepod.presentation.theme.inputBackground
import com.evridor.wepod.presentation.theme.inputBorder
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabRowBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.util.formatAmountWithUnit

/**
 * The saved CalculatorValues is built once from the parameters. Because rememberSaveable has no
 * keys here, a later call with different bounds, months or type keeps the stored values. The
 * calculation runs only when the button is pressed. isLoading both changes the button label and
 * disables the button.
 */
@Composable
fun CreditCardSingleOfferCalculator(
    modifier: Modifier = Modifier,
    calculationType: Int,
    amountMin: Long,
    amountMax: Long,
    scoreMin: Long,
    scoreMax: Long,
    repaymentMonths: List<Int>,
    isLoading: Boolean,
    onCalculate: (Int, Long, Long, Int?) -> Unit
) {

    // The four flags start false, so no range error shows before the user types anything.
    var calculatorValues by
        rememberSaveable {
            mutableStateOf(
                CalculatorValues(
                    calculationType,
                    amountMin,
                    amountMax,
                    scoreMin,
                    scoreMax,
                    repaymentMonths,
                    false,
                    false,
                    false,
                    false,
                    // the entered score and amount start at their lower bounds
                    scoreMin,
                    amountMin,
                    null
                )
            )
        }

    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.calculator_operator)
        )

        // Selecting a tab changes only calculationType. The other mode's value and flags stay in
        // state and come back when the user switches back.
        CreditCardCalculatorTabLayout(modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(),
            values = calculatorValues,
            onTabSelected = { i1 ->
                calculatorValues = calculatorValues.copy(
                    calculationType = i1
                )
            }
        )

        // Each change stores the raw number and both of its range flags in a single copy, so the
        // flags always match the value currently stored.
        TextInput(
            modifier = Modifier.fillMaxWidth(),
            values = calculatorValues,
            onScoreChange = { l1, b1, b2 ->
                calculatorValues =
                    calculatorValues.copy(
                        score = l1,
                        scoreMinLimit = b1,
                        scoreMaxLimit = b2
                    )
            },
            onAmountChange = { l1, b1, b2 ->
                calculatorValues =
                    calculatorValues.copy(
                        amount = l1,
                        amountMinLimit = b1,
                        amountMaxLimit = b2
                    )
            }
        )

        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.repayment_duration_time)
        )

        // Each offered month is paired with true. Selecting a month sets repaymentMonth, and the
        // button needs that to be non-null.
        ContractRepaymentMonthSelector(
            months = calculatorValues.repaymentMonths.map { number ->
                number to true
            },
            selectedMonth = calculatorValues.repaymentMonth,
            onMonthSelected = { number ->
                calculatorValues = calculatorValues.copy(repaymentMonth = number)
            }
        )

        // The two padding calls add together, giving 36dp above the button and 16dp below it. On
        // click, both score and amount are sent whatever the mode, so the value that belongs to
        // the other mode is whatever was last stored there, which at first is its lower bound.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 36.dp,
                    bottom = 0.dp,
                    start = 0.dp,
                    end = 0.dp
                )
                .padding(
                    bottom = 16.dp
                )
                .height(56.dp),
            text = if (!isLoading) {
                // Outside loading, the label names the value this mode calculates. While loading,
                // it shows a wait message instead.
                if (calculatorValues.calculationType == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                    stringResource(R.string.calculate_credit_amount)
                } else {
                    stringResource(R.string.calculate_score)
                }
            } else stringResource(R.string.please_wait),
            textStyle = MaterialTheme.typography.headlineSmall,
            isEnable = if (calculatorValues.calculationType == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                (calculatorValues.score != 0L) && !calculatorValues.scoreMinLimit && !calculatorValues.scoreMaxLimit && calculatorValues.repaymentMonth != null && !isLoading
            } else {
                // Any calculationType other than the two known modes leaves the button disabled.
                // In either mode, the button needs a non-zero value, neither range flag set, a
                // chosen month, and no loading. The value 0 stands for an empty field: it sets no
                // flag but still blocks the button.
                calculatorValues.calculationType == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() && (calculatorValues.amount != 0L) && !calculatorValues.amountMinLimit && !calculatorValues.amountMaxLimit && calculatorValues.repaymentMonth != null && !isLoading
            },
            onClick = {
                onCalculate(
                    calculatorValues.calculationType,
                    calculatorValues.score,
                    calculatorValues.amount,
                    calculatorValues.repaymentMonth
                )
            }
        )
    }
}

/**
 * Chooses the score field or the amount field by calculationType and turns the range flags into an
 * error label. For any other type it draws nothing. Each entered value is checked against the
 * bounds. For example, with scoreMin 100 and scoreMax 500, entering 50 sets the min flag, 600 sets
 * the max flag, 300 clears both, and 0 clears both, because a min error is raised only for
 * positive values.
 */
@Composable
private fun TextInput(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onScoreChange: (Long, Boolean, Boolean) -> Unit,
    onAmountChange: (Long, Boolean, Boolean) -> Unit
) {
    // The formatter's result has two parts, first and second. Joined with a space, they give the
    // bound text used in the amount error messages.
    val minCurrency = formatAmountWithUnit(
        values.amountMin
    )
    val maxCurrency = formatAmountWithUnit(
        values.amountMax
    )
    when (values.calculationType) {

        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
            ScoreInput(
                modifier = modifier,
                amount = values.score,
                label = when (true) {
                    // when (true) takes the first branch whose flag is true, so the min message
                    // would win if both flags were set. The callbacks below never set both at
                    // once.
                    values.scoreMinLimit -> {
                        stringResource(
                            R.string.score_min_limit,
                            values.scoreMin.toString()
                        )
                    }
                    values.scoreMaxLimit -> {
                        stringResource(
                            R.string.score_max_limit,
                            values.scoreMax.toString()
                        )
                    }
                    else -> {
                        null
                    }
                },
                onValueChange = { l1 ->
                    if (l1 < values.scoreMin) {
                        // An empty field arrives as 0. When scoreMin is positive, 0 is below it
                        // but is not flagged, so an untouched field shows no error. The button
                        // still stays disabled for 0.
                        onScoreChange(l1, l1 > 0L, false)
                    } else if (l1 > values.scoreMax) {
                        onScoreChange(l1, false, true)
                    } else {
                        onScoreChange(l1, false, false)
                    }
                }
            )
        }
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
            AmountInput(
                modifier = modifier,
                amount = values.amount,
                label = when (true) {
                    values.amountMinLimit -> {
                        stringResource(
                            R.string.amount_min_limit,
                            minCurrency.first
                                .plus(" ")
                                .plus(minCurrency.second)
                        )
                    }
                    values.amountMaxLimit -> {
                        stringResource(
                            R.string.amount_max_limit,
                            maxCurrency.first
                                .plus(" ")
                                .plus(maxCurrency.second)
                        )
                    }
                    else -> {
                        null
                    }
                },
                onValueChange = { l1 ->
                    if (l1 < values.amountMin) {
                        // The amount uses the same rule as the score: a 0 below amountMin is not
                        // reported as an error.
                        onAmountChange(l1, l1 > 0L, false)
                    } else if (l1 > values.amountMax) {
                        onAmountChange(l1, false, true)
                    } else {
                        onAmountChange(l1, false, false)
                    }
                }
            )
        }
        else -> {
        }
    }
}

/**
 * tabIndex holds a calculation type code, not a list position, in its own saved state. It is set
 * once from values.calculationType. After that it stays in step with the parent only through tab
 * clicks, which update it and report the same code upward.
 */
@Composable
private fun CreditCardCalculatorTabLayout(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onTabSelected: (Int) -> Unit
) {
    // This order sets where each tab sits: the amount-to-score tab comes first, under the left
    // label of the overlay below.
    val tabTypes = arrayListOf(
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()
    )
    var tabIndex by rememberSaveable { mutableIntStateOf(values.calculationType) }
    Box(modifier = modifier) {
        // The indicator reads tabPositions at tabIndex - 1, so each type code must equal its
        // one-based position in tabTypes. selectedTabIndex also receives the code itself. The tabs
        // draw no text; the Row that follows supplies the labels.
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent),
            containerColor = MaterialTheme.colorScheme.tabRowBackground,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(currentTabPosition = tabPositions.get(tabIndex - 1))
                        .padding(3.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(elevation = 2.dp),
                    height = 48.dp,
                    color = MaterialTheme.colorScheme.tabIndicator
                )
            },
            divider = {},
            tabs = {
                tabTypes.forEachIndexed { _, type ->
                    val selected = (type == tabIndex)
                    // One interaction source is remembered for each tab slot, so each tab keeps
                    // its own press interactions across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    Tab(
                        selected = selected,
                        onClick = {
                            if (type != tabIndex) tabIndex = type
                            onTabSelected(type)
                        },
                        text = {},
                        interactionSource = interactionSource
                    )
                }
            }
        )
        // Tab labels are drawn over the tab row
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // fillMaxSize(0.5f) takes half the row's width. The next label's fillMaxSize(1.0f)
            // then fills the width the Row has left, so each label sits over its own tab.
            TabDesignLayout(
                modifier = Modifier
                    .fillMaxSize(0.5f),
                isSelected = tabIndex == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
                text = stringResource(R.string.amount),
                value = stringResource(R.string.coin)
            )
            // Shows the same two strings as the first label, but swapped around the arrow.
            TabDesignLayout(
                modifier = Modifier
                    .fillMaxSize(1.0f),
                isSelected = tabIndex == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                text = stringResource(R.string.coin),
                value = stringResource(R.string.amount)
            )
        }
    }
}

/**
 * A null amount is shown as 0. Any non-empty label works as the error signal: it switches the text
 * to the error color and is printed below the field.
 */
@Composable
private fun AmountInput(
    modifier: Modifier = Modifier,
    amount: Long?,
    label: String?,
    onValueChange: (Long) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.credit_requested_amount)
        )

        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.inputBorder,
                    RoundedCornerShape(8.dp)
                )
                .background(MaterialTheme.colorScheme.inputBackground),
            amount = amount
                ?: 0L,
            focusColor = if (!label.isNullOrEmpty()) MaterialTheme.colorScheme.errorText else MaterialTheme.colorScheme.textPrimary,
            unfocusColor = if (!label.isNullOrEmpty()) MaterialTheme.colorScheme.errorText else MaterialTheme.colorScheme.textPrimary,
            textStyle = MaterialTheme.typography.titleLarge.copy(
                textAlign = TextAlign.Center
            ),
            placeHolderTextStyle = MaterialTheme.typography.titleSmall.copy(
                textAlign = TextAlign.Center
            ),
            onValueChange = onValueChange
        )

        if (!label.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = label,
                color = MaterialTheme.colorScheme.errorText,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * The score is shown as digits, and a stored 0 is shown as an empty string. The shown text is
 * always rebuilt from the stored number, not from what was typed.
 */
@Composable
private fun ScoreInput(
    modifier: Modifier = Modifier,
    amount: Long?,
    label: String?,
    onValueChange: (Long) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.coin)
        )

        // A non-empty label is the error signal here as well, switching the unfocused text color
        // to the error color.
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            startIcon = null,
            value = if (amount == null || amount != 0L) amount.toString() else "",
            length = 10,
            focusColor = MaterialTheme.colorScheme.inputBackground,
            unfocusColor = when (true) {
                !label.isNullOrEmpty() -> {
                    MaterialTheme.colorScheme.errorText
                }
                else -> {
                    MaterialTheme.colorScheme.textPrimary
                }
            },
            textStyle = MaterialTheme.typography.titleLarge.copy(
                textAlign = TextAlign.Center
            ),
            onValueChange = { value ->
                if (value.isNotEmpty() && TextUtils.isDigitsOnly(
                        value
                    )
                ) {
                    // This branch is reached only when the text is non-empty and isDigitsOnly
                    // accepts it.
                    onValueChange(value.toLong())
                } else {
                    // Empty or non-digit text is sent as 0. The parent treats 0 as no value, and
                    // the field then shows an empty string.
                    onValueChange(0L)
                }
            }
        )

        if (!label.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = label,
                color = MaterialTheme.colorScheme.errorText,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Draws the value, an arrow icon, then the text in one centered row. When selected, both strings
 * switch to titleLarge and the arrow uses TabArrowActive, so the active mode stands out while both
 * labels stay readable.
 */
@Composable
private fun TabDesignLayout(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    text: String,
    value: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = value,
            style = if (isSelected) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimary
        )

        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(16.dp),
            tint = if (!isSelected) MaterialTheme.colorScheme.iconSecondary else TabArrowActive
        )

        Text(
            text = text,
            style = if (isSelected) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimary
        )
    }
}

/**
 * Sample setup in amount-to-score mode, with amounts from 1,000,000 to 5,000,000, scores from 0 to
 * 500, and ten month options. The calculate callback ignores its arguments. Because scoreMin is 0
 * here, a typed 0 is not below the minimum.
 */
@Composable
private fun Preview() {
    AppTheme(false) {
        CreditCardSingleOfferCalculator(
            calculationType = CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
            amountMin = 1_000_000L,
            amountMax = 5_000_000L,
            scoreMin = 0L,
            scoreMax = 500L,
            repaymentMonths = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
            isLoading = false,
            onCalculate = { _, _, _, _ -> }
        )
    }
}
