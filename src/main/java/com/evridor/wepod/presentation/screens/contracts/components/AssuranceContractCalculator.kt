/*
 * Renders a loan assurance calculator section. The user picks a calculation mode, a repayment
 * duration in months, and either a score (coin count) or an amount, then presses a button that
 * hands the selection to the caller. All user choices live in one saveable
 * AssuranceContractCalculatorValues object, which each control replaces with a copy; a 1-based
 * selected-month index and an error flag for the score field sit beside it. The mode stored in
 * calculationType decides which input is shown, the button label and the rules that enable the
 * button. Nothing is computed here; onCalculate receives the mode, score, amount and chosen month.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterCaption
import com.evridor.wepod.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.wepod.presentation.components.util.AmountSlider
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.amountSliderBackground
import com.evridor.wepod.presentation.theme.hintText
import com.evridor.wepod.presentation.theme.selectedText
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabRowContainer

/**
 * The parameters seed the saveable state only on first composition, because the rememberSaveable
 * blocks have no keys. Later changes to initialScore, minAmount, maxAmount, minScore, maxScore or
 * repaymentMonths do not reset calculatorValues. minScore and maxScore are still read directly for
 * the hint text.
 */
@Composable
fun AssuranceContractCalculator(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    initialScore: Int,
    minAmount: Long,
    maxAmount: Long,
    minScore: Long,
    maxScore: Long,
    initialSelectedAmount: Int?,
    sliderSteps: List<Int>?,
    repaymentMonths: List<Int>,
    isLoading: Boolean,
    scoreNumberPickerFocusRequester: FocusRequester,
    onCalculate: (Int, Long, Long, Int?) -> Unit,
) {
    // One-based tab index that starts on the last month. For example, months 1, 3, 6, 9 give 4,
    // which the indicator turns into tabPositions[3]. repaymentMonths must not be empty, or the
    // indicator would read position -1.
    var selectedMonth: Int by rememberSaveable {
        mutableIntStateOf(repaymentMonths.size)
    }
    // Starts true when isDisabled is set, so the score hint shows and the score-mode button stays
    // disabled until a score inside the range is typed.
    var hasError: Boolean by rememberSaveable {
        mutableStateOf(isDisabled)
    }
    // Score and amount start at their minimums and repaymentMonth at the last month, matching
    // selectedMonth above. Every control writes back through copy, so the whole object is replaced
    // and recomposition follows.
    var calculatorValues: AssuranceContractCalculatorValues by rememberSaveable {
        mutableStateOf(
            AssuranceContractCalculatorValues(
                calculationType = initialScore,
                minAmount = minAmount,
                maxAmount = maxAmount,
                minScore = minScore,
                maxScore = maxScore,
                repaymentMonths = repaymentMonths,
                isFixed = false,
                isHidden = false,
                isLocked = false,
                hasExtra = false,
                score = minScore,
                amount = minAmount,
                repaymentMonth = repaymentMonths.lastOrNull()
            )
        )
    }

    // Scrolls vertically so the inputs stay reachable on short screens.
    Column(
        modifier =
        modifier
            .fillMaxHeight()
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The mode section reports a new calculation type, which swaps the input shown below as
        // well as the button's label and enable rule.
        AssuranceContractCalculatorModeSection(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            isLoading = isLoading,
            selectedCalculatorType = calculatorValues.calculationType,
            onScoreChanged = { calculatorType ->
                calculatorValues =
                    calculatorValues.copy(
                        calculationType =
                        calculatorType,
                    )
            },
        )

        FilterCaption(
            modifier =
            Modifier
                .padding(
                    top = 24.dp,
                ),
            text = stringResource(R.string.repayment_duration_time),
        )

        // Stacks a label-less TabRow under a Row of month labels, so the labels can change style
        // with selection apart from Tab's own text slot.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            TabRow(
                selectedTabIndex = selectedMonth,
                modifier =
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color.Transparent),
                containerColor =
                MaterialTheme.colorScheme.tabRowContainer,
                indicator = { tabPositions: List<TabPosition> ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier =
                        Modifier
                            .tabIndicatorOffset(
                                currentTabPosition = tabPositions[selectedMonth - 1],
                            ).padding(
                                3.dp,
                            ).clip(RoundedCornerShape(12.dp))
                            .shadow(elevation = 2.dp),
                        height = 48.dp,
                        color =
                        MaterialTheme.colorScheme.tabIndicator,
                    )
                },
                divider = {},
                tabs = {
                    repaymentMonths.forEachIndexed { index, month ->
                        val isSelected = selectedMonth == index + 1
                        // Remembered per tab, so each Tab keeps the same interaction source across
                        // recompositions.
                        val interactionSource =
                            remember {
                                MutableInteractionSource()
                            }

                        Tab(
                            selected = isSelected,
                            onClick = {
                                if (!isLoading) {
                                    // Stores index + 1 to keep the one-based convention that
                                    // isSelected and the indicator use, while the month value
                                    // itself goes into calculatorValues. Taps are ignored while
                                    // loading.
                                    selectedMonth = index + 1
                                    calculatorValues =
                                        calculatorValues.copy(
                                            repaymentMonth = repaymentMonths[index],
                                        )
                                }
                            },
                            text = {},
                            interactionSource = interactionSource,
                        )
                    }
                },
            )

            // Month labels drawn over the tab row
            Row(
                modifier =
                Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each label gets weight 1, so with one label per month they line up with the
                // equal-width tabs beneath.
                repaymentMonths.forEachIndexed { index, month ->

                    RepaymentMonthSelectedTabItem(
                        modifier =
                        Modifier.weight(
                            weight = 1f,
                        ),
                        month = repaymentMonths[index],
                        isSelected = (selectedMonth == index + 1),
                    )
                }
            }
        }

        // Score mode shows a numeric picker with a range hint; any other mode shows the amount
        // slider.
        if (calculatorValues.calculationType == AssuranceContractCalculatorType.SCORE_TO_AMOUNT.get()) {
            FilterCaption(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.coin_number),
            )

            // maxLength is the digit count of maxScore, so 5000 allows four digits. Each change
            // rechecks the range: with minScore 100 and maxScore 5000, typing 6000 or 50 sets
            // hasError and typing 300 clears it.
            SimpleNumberPicker(
                modifier =
                Modifier
                    .fillMaxWidth(),
                label = stringResource(R.string.coin),
                maxLength = calculatorValues.maxScore.toString().length,
                focusRequester = scoreNumberPickerFocusRequester,
                enabled = !isLoading,
                isMaxExceeded = calculatorValues.score > calculatorValues.maxScore,
                hasError = hasError,
                value = calculatorValues.score.toInt(),
                onValueChange = { score: Long ->
                    calculatorValues = calculatorValues.copy(score = score)
                    hasError = score > calculatorValues.maxScore || score < calculatorValues.minScore
                },
            )

            // Fades the range hint in whenever hasError is true, including the initial state when
            // isDisabled was passed.
            AnimatedVisibility(
                modifier = Modifier.fillMaxSize(),
                visible = hasError,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The hint formats the minScore and maxScore parameters, not the copies held in
                // calculatorValues.
                Text(
                    modifier =
                    Modifier.padding(
                        top = 8.dp,
                    ),
                    text =
                    stringResource(
                        R.string.assurance_calculator_score_hint,
                        minScore,
                        maxScore,
                    ),
                    color =
                    MaterialTheme.colorScheme.hintText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        } else {
            FilterCaption(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.loan_amount_hint),
            )

            // Arguments are positional. A null initialSelectedAmount falls back to 0, and each
            // slider move stores the new amount without any range check here.
            AmountSlider(
                isSystemInDarkTheme(),
                Modifier
                    .fillMaxWidth()
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.amountSliderBackground)
                    .padding(horizontal = 8.dp),
                null,
                false,
                calculatorValues.amount,
                calculatorValues.minAmount,
                calculatorValues.maxAmount,
                true,
                initialSelectedAmount ?: 0,
                sliderSteps,
                { amount: Long ->
                    calculatorValues =
                        calculatorValues.copy(
                            amount = amount,
                        )
                },
                isLoading = isLoading,
            )
        }

        // Takes the leftover height so the button sits below the inputs at the bottom of the
        // column.
        Spacer(
            modifier =
            Modifier
                .fillMaxHeight()
                .weight(1f),
        )

        // Loading overrides the mode label. Otherwise score mode asks to calculate the credit
        // amount, and the other mode asks to calculate the score.
        val text =
            when {
                isLoading -> {
                    stringResource(R.string.please_wait)
                }

                calculatorValues.calculationType == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
                    stringResource(R.string.calculate_credit_amount)
                }

                else -> {
                    stringResource(R.string.calculate_score)
                }
            }

        // Whether the button is enabled depends on the mode; the click passes the current state
        // straight to onCalculate.
        ButtonSimple(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .padding(bottom = 16.dp)
                .height(52.dp),
            text = text,
            textStyle =
            MaterialTheme.typography.headlineSmall,
            enabled =
            when (calculatorValues.calculationType) {
                // Score mode needs an in-range, non-zero score, a chosen month and no loading,
                // plus isLocked and hasExtra both false.
                CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() -> {
                    !hasError &&
                        calculatorValues.score != 0L &&
                        !calculatorValues.isLocked &&
                        !calculatorValues.hasExtra &&
                        calculatorValues.repaymentMonth != null &&
                        !isLoading
                }

                // Amount mode needs a non-zero amount, a chosen month and no loading, with isFixed
                // and isHidden both false. hasError does not apply here.
                CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() -> {
                    calculatorValues.amount != 0L &&
                        !calculatorValues.isFixed &&
                        !calculatorValues.isHidden &&
                        calculatorValues.repaymentMonth != null &&
                        !isLoading
                }

                else -> {
                    // Any other calculation type keeps the button disabled.
                    false
                }
            },
            onClick = {
                onCalculate(
                    calculatorValues.calculationType,
                    calculatorValues.score,
                    calculatorValues.amount,
                    calculatorValues.repaymentMonth,
                )
            },
        )
    }
}

/**
 * Draws one month label over its tab. Selection changes only the text style, not the color.
 */
@Composable
private fun RepaymentMonthSelectedTabItem(
    modifier: Modifier = Modifier,
    month: Int,
    isSelected: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Month 6, for example, renders as 6 followed by the localized month word.
        Text(
            text = "$month ${stringResource(R.string.the_month)}",
            color =
            MaterialTheme.colorScheme.selectedText,
            style =
            if (isSelected) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.bodyLarge
            },
        )
    }
}

/**
 * Default state with zero ranges and four months; the last month tab starts selected.
 */
@Preview()
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        AssuranceContractCalculator(
            initialScore = 0,
            minAmount = 0L,
            maxAmount = 0L,
            minScore = 0,
            maxScore = 0,
            initialSelectedAmount = 0,
            repaymentMonths = listOf(1, 3, 6, 9),
            sliderSteps = emptyList(),
            isLoading = false,
            scoreNumberPickerFocusRequester = FocusRequester.Default,
            onCalculate = { _, _, _, _ -> },
        )
    }
}

/**
 * Same setup while loading, so the button shows the please-wait label and month taps are ignored.
 */
@Preview()
@Composable
private fun Preview1() {
    WepodTheme(darkTheme = false) {
        AssuranceContractCalculator(
            initialScore = 0,
            minAmount = 0L,
            maxAmount = 0L,
            minScore = 0,
            maxScore = 0,
            initialSelectedAmount = 0,
            repaymentMonths = listOf(1, 3, 6, 9),
            sliderSteps = emptyList(),
            isLoading = true,
            scoreNumberPickerFocusRequester = FocusRequester.Default,
            onCalculate = { _, _, _, _ -> },
        )
    }
}

/**
 * Passes isDisabled, so hasError starts true: the score hint is visible and the button disabled
 * whenever score mode is active.
 */
@Preview()
@Composable
private fun Preview2() {
    WepodTheme(darkTheme = false) {
        AssuranceContractCalculator(
            isDisabled = true,
            initialScore = 0,
            minAmount = 0L,
            maxAmount = 0L,
            minScore = 0,
            maxScore = 0,
            initialSelectedAmount = 0,
            repaymentMonths = listOf(1, 3, 6, 9),
            sliderSteps = emptyList(),
            isLoading = false,
            scoreNumberPickerFocusRequester = FocusRequester.Default,
            onCalculate = { _, _, _, _ -> },
        )
    }
}
