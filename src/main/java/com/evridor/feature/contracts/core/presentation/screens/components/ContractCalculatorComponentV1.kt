/*
 * Renders a credit calculator form that collects either a score or an amount, plus a repayment
 * month, and hands them to a callback. All editable state lives in one saved CalculatorValues held
 * by the top composable. The child composables only read that state and report changes through
 * lambdas, which the top level applies with copy. The tab row picks the direction, which decides
 * whether the score field or the amount field is shown. The range checks run on each keystroke and
 * set error flags, which drive both the error text and whether the calculate button is enabled.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.feature.contracts.core.R
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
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
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterCaption
import com.evridor.core.presentation.components.textfield.AmountTextField
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.calculatorNotSelectedTabArrow
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.tabsBackgroundColor
import com.evridor.core.presentation.theme.tabsIndicatorColor

/**
 * The arguments are read only by the rememberSaveable initializer, which has no keys. Different
 * type, limits or repaymentMonths passed on later recompositions do not reach values; checks and
 * messages keep using the first ones. Score and amount start at their minimums with no errors and
 * no month, so the button stays disabled until a month is picked.
 */
@Composable
fun ContractCalculatorComponentV1(
    modifier: Modifier = Modifier,
    type: Int,
    minAmount: Long,
    maxAmount: Long,
    minScore: Long,
    maxScore: Long,
    repaymentMonths: List<Int>,
    isCalculating: Boolean,
    onCalculate: (type: Int, score: Long, amount: Long, month: Int?) -> Unit,
) {
    var values by rememberSaveable {
        mutableStateOf(
            CalculatorValues(
                type,
                minAmount,
                maxAmount,
                minScore,
                maxScore,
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
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.calculator_operator),
        )

        CreditCardCalculatorTabLayout(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            values = values,
        ) {
            // Only the direction changes; inputScore, inputAmount and their error flags are kept,
            // so switching back shows the earlier entry and its error.
            values = values.copy(type = it)
        }

        // Each callback replaces the input together with both of its error flags. An earlier error
        // therefore clears as soon as an in-range value arrives.
        TextInput(
            modifier = Modifier.fillMaxWidth(),
            values = values,
            onScoreChange = { score, isMinError, isMaxError ->
                values = values.copy(
                    inputScore = score,
                    minScoreError = isMinError,
                    maxScoreError = isMaxError,
                )
            },
            onAmountChange = { amount, isMinError, isMaxError ->
                values = values.copy(
                    inputAmount = amount,
                    minAmountError = isMinError,
                    maxAmountError = isMaxError,
                )
            },
        )

        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.repayment_duration_time),
        )

        // Every month is paired with true. The month chosen in the selector comes back into
        // inputMonth, which must be non-null before the button can enable.
        ContractRepaymentMonthSelector(
            repaymentMonths = values.repaymentMonths.map { it to true },
            inputMonth = values.inputMonth,
            onMonthChanged = {
                values = values.copy(inputMonth = it)
            },
        )

        // onClick sends both score and amount whatever the type, so the receiver must use the one
        // that matches type. While isCalculating, the label shows the wait text for either type.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp, bottom = 16.dp)
                .height(56.dp),
            text =
                if (isCalculating) {
                    stringResource(R.string.please_wait)
                } else if (values.type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                    stringResource(R.string.calculate_credit_amount)
                } else {
                    stringResource(R.string.calculate_score)
                },
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled =
                if (values.type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get()) {
                    // Example for SCORE_TO_AMOUNT with minScore 100: a cleared field gives score 0
                    // with no error flag, and this zero check alone keeps the button off.
                    values.inputScore != 0L &&
                        !values.minScoreError &&
                        !values.maxScoreError &&
                        values.inputMonth != null &&
                        !isCalculating
                } else if (values.type == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                    // The same rule applies to the amount side. A zero amount carries no min
                    // error, so the nonzero check is what blocks it.
                    values.inputAmount != 0L &&
                        !values.minAmountError &&
                        !values.maxAmountError &&
                        values.inputMonth != null &&
                        !isCalculating
                } else {
                    // Any type other than the two tab values leaves the button disabled.
                    false
                },
            testTag = "calculate_button",
            onClick = { onCalculate(values.type, values.inputScore, values.inputAmount, values.inputMonth) },
        )
    }
}

/**
 * The tabs have empty text; the visible labels come from the Row overlay drawn over the tab row in
 * the same Box. A tap updates the local selectedTab and always calls onTypeChange, even for the
 * tab already selected.
 */
@Composable
private fun CreditCardCalculatorTabLayout(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onTypeChange: (Int) -> Unit,
) {
    // This order fixes positions: index 0 is AMOUNT_TO_SCORE and index 1 is SCORE_TO_AMOUNT. It
    // matches the left and right halves of the overlay below.
    val tabs = arrayListOf(
        CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
    )
    // Holds a type value, not a list position. Its position in tabs is passed to selectedTabIndex
    // and to the indicator offset. It is saved separately from values.type and seeded from
    // it only once.
    var selectedTab by rememberSaveable { mutableIntStateOf(values.type) }
    Box(modifier = modifier) {
        // The divider lambda is empty, so no line is drawn under the tabs. The indicator is a
        // padded, rounded, shadowed block that highlights the whole selected half.
        SecondaryTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.Transparent),
            selectedTabIndex = tabs.indexOf(selectedTab),
            containerColor = MaterialTheme.colorScheme.tabsBackgroundColor,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabs.indexOf(selectedTab))
                        .padding(3.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(2.dp),
                    height = 48.dp,
                    color = MaterialTheme.colorScheme.tabsIndicatorColor,
                )
            },
            divider = {},
            tabs = {
                tabs.forEach {
                    // Tabs get their lookup tags here. Any value other than AMOUNT_TO_SCORE gets
                    // the score_to_amount_tab tag.
                    Tab(
                        modifier =
                        Modifier.contentDesc(
                            if (it == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get()) {
                                "amount_to_score_tab"
                            } else {
                                "score_to_amount_tab"
                            },
                            true,
                        ),
                        selected = it == selectedTab,
                        onClick = {
                            if (it != selectedTab) selectedTab = it
                            onTypeChange(it)
                        },
                        text = {},
                        interactionSource = remember { MutableInteractionSource() },
                    )
                }
            },
        )
        // Overlay drawn on top of the tab row with the conversion direction labels
        Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            // This label takes half of the Row's width, over the first tab.
            TabDesignLayout(
                modifier = Modifier.fillMaxWidth(0.5f),
                selected = selectedTab == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
                text = stringResource(R.string.amount),
                secondText = stringResource(R.string.coin),
            )
            // Inside a Row, fillMaxWidth(1f) fills the width left after the first label, which is
            // the other half, over the second tab.
            TabDesignLayout(
                modifier = Modifier.fillMaxWidth(1f),
                selected = selectedTab == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                text = stringResource(R.string.coin),
                secondText = stringResource(R.string.amount),
            )
        }
    }
}

/**
 * Lays out secondText, an arrow, then text. The first tab therefore reads coin, arrow, amount, and
 * the second reads amount, arrow, coin. Selection only changes the text style and the arrow tint.
 */
@Composable
private fun TabDesignLayout(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    secondText: String,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = secondText,
            color = MaterialTheme.colorScheme.primaryText,
            style = if (selected) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.bodyLarge
            },
        )
        // The icon is decorative, so its null contentDescription leaves it out of accessibility.
        Icon(
            modifier =
                Modifier
                    .padding(horizontal = 8.dp)
                    .size(16.dp),
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint =
                if (!selected) {
                    MaterialTheme.colorScheme.calculatorNotSelectedTabArrow
                } else {
                    Green001
                },
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primaryText,
            style = if (selected) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.bodyLarge
            },
        )
    }
}

/**
 * Range checks are made here rather than in the field composables, which only parse input. For a
 * type matching neither branch, nothing is rendered.
 */
@Composable
private fun TextInput(
    modifier: Modifier = Modifier,
    values: CalculatorValues,
    onScoreChange: (score: Long, isMinError: Boolean, isMaxError: Boolean) -> Unit,
    onAmountChange: (amount: Long, isMinError: Boolean, isMaxError: Boolean) -> Unit,
) {
    // formatCurrency returns a pair of formatted number and unit, joined with a space in the limit
    // messages. Both pairs are computed even when the score field is shown.
    val (minAmount, minAmountUnit) = formatCurrency(values.minAmount)
    val (maxAmount, maxAmountUint) = formatCurrency(values.maxAmount)
    when (values.type) {
        CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
            ScoreInput(
                modifier = modifier,
                value = values.inputScore,
                error =
                if (values.minScoreError) {
                    // The min flag is checked first. The callbacks below never set both flags at
                    // once, so only one message can apply.
                    stringResource(R.string.score_min_limit, values.minScore.toString())
                } else if (values.maxScoreError) {
                    stringResource(R.string.score_max_limit, values.maxScore.toString())
                } else {
                    null
                },
                onValueChange = {
                    // A zero (empty) input is not reported as below the minimum
                    if (it < values.minScore) {
                        // Example with minScore 100 and maxScore 500: 50 gives (50, true, false),
                        // 0 gives (0, false, false), 600 gives (600, false, true), and 300 clears
                        // both flags.
                        onScoreChange(it, it > 0L, false)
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
                value = values.inputAmount,
                error =
                if (values.minAmountError) {
                    stringResource(
                        R.string.amount_min_limit,
                        "$minAmount $minAmountUnit",
                    )
                } else if (values.maxAmountError) {
                    stringResource(
                        R.string.amount_max_limit,
                        "$maxAmount $maxAmountUint",
                    )
                } else {
                    null
                },
                onValueChange = {
                    // A zero (empty) input is not reported as below the minimum
                    if (it < values.minAmount) {
                        // The amount uses the same bands against minAmount and maxAmount. Below
                        // the minimum is flagged only for a positive amount.
                        onAmountChange(it, it > 0L, false)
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
 * A null value is shown as 0. The field's Long result is passed straight to onValueChange, so all
 * range checking happens in TextInput.
 */
@Composable
private fun AmountInput(
    modifier: Modifier = Modifier,
    value: Long?,
    error: String?,
    onValueChange: (Long) -> Unit,
) {
    Column(modifier = modifier) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.credit_requested_amount),
        )

        // An empty error string counts as no error, so neither red colours nor the message line
        // appear. ScoreInput uses the same rule.
        val isError = error?.isNotEmpty() == true

        val textColor = if (isError) {
            MaterialTheme.colorScheme.generalRed
        } else {
            MaterialTheme.colorScheme.primaryText
        }
        val labelColor = if (isError) {
            MaterialTheme.colorScheme.generalRed
        } else {
            MaterialTheme.colorScheme.primaryText
        }
        val textStyle =
            MaterialTheme.typography.titleLarge.copy(
                textAlign = TextAlign.Center,
            )

        val labelTextStyle =
            MaterialTheme.typography.titleSmall.copy(
                textAlign = TextAlign.Center,
            )

        AmountTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.grayInputsBackground),
            value = value ?: 0L,
            labelStyle = labelTextStyle,
            onValueChange = onValueChange,
            textStyle = textStyle,
            textColor = textColor,
            labelColor = labelColor,
        )

        // error stays typed String? inside this branch, because the check went through isError,
        // hence the orEmpty.
        if (isError) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                text = error.orEmpty(),
                color = MaterialTheme.colorScheme.generalRed,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Wraps a text field, so the score is turned into text for display and parsed back into a Long on
 * every edit.
 */
@Composable
private fun ScoreInput(
    modifier: Modifier = Modifier,
    value: Long?,
    error: String?,
    onValueChange: (Long) -> Unit = {},
) {
    Column(modifier = modifier) {
        FilterCaption(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.coin),
        )

        // Zero is shown as an empty field rather than "0". This is what lets a cleared field stay
        // empty after its 0 round-trips through the state.
        val score =
            if (value == 0L) {
                ""
            } else {
                value.toString()
            }

        val textStyle =
            MaterialTheme.typography.titleLarge.copy(
                textAlign = TextAlign.Center,
            )

        val isError = error?.isNotEmpty() == true
        // maxLength is 10, and a string of at most ten digits is always within Long range.
        TextFieldNumberWithCaption(
            Modifier.fillMaxWidth(),
            null,
            value = score,
            maxLength = 10,
            textStyle = textStyle,
            backgroundColor = MaterialTheme.colorScheme.grayInputsBackground,
            textColor = if (isError) {
                MaterialTheme.colorScheme.generalRed
            } else {
                MaterialTheme.colorScheme.primaryText
            },
            onValueChange = { newValue ->
                if (newValue.isNotEmpty() && TextUtils.isDigitsOnly(newValue)) {
                    // Text is parsed only when it is non-empty and digits only; anything else maps
                    // to 0. TextInput treats that 0 as an empty entry, with no min error and the
                    // button not ready.
                    onValueChange(newValue.toLong())
                } else {
                    onValueChange(0)
                }
            },
        )

        if (isError) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                text = error.orEmpty(),
                color = MaterialTheme.colorScheme.generalRed,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
