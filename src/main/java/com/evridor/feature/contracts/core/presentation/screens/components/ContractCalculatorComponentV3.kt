/*
 * Renders a two-mode calculator: a tab row switches between entering a coin score and entering an
 * amount, an animated panel shows the matching input, and a button hands the current values to the
 * caller. ContractCalculatorComponentV3 owns all state in one saveable CalculatorV3Values object
 * plus an out-of-range flag. AnimatedTabSelector and AmountInput only report changes back through
 * callbacks, and each callback replaces that object by copy. Modes are plain Int values: the tab
 * row reports 1 for its first tab and 2 for its second, and the panels and button compare the type
 * against enum get() values. Nothing is calculated here; isLoading only disables the picker and
 * button and changes the button label.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterCaption
import com.evridor.core.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.core.presentation.components.textfield.AmountTextField
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.R

/**
 * The parameters seed the saved state only on first composition or restore, because
 * rememberSaveable has no keys; later changes to selectedType, inputScore, inputAmount or maxScore
 * from the caller don't reset it. maxScore defaults to 0, so with the default every positive score
 * counts as above the bound.
 */
@Composable
fun ContractCalculatorComponentV3(
    modifier: Modifier = Modifier,
    caption: String? = null,
    selectedType: Int,
    maxScore: Long = 0,
    inputScore: Long,
    inputAmount: Long,
    isLoading: Boolean,
    onCalculate: (
        selectedType: Int,
        score: Long? ,
        amount: Long?
    ) -> Unit,
) {
    // Feeds the picker's outOfRange display and is set only in the picker's change callback, so it
    // stays false until the user edits the score, even if the seeded score is outside the bounds.
    var outOfRangeMessage by rememberSaveable { mutableStateOf(false) }
    // Holds the mode, both inputs, both error flags and the bounds; every update goes through copy
    // so Compose sees a new value and recomposes.
    var calculatorV3Values by rememberSaveable {
        mutableStateOf(
            CalculatorV3Values(selectedType, inputScore, inputAmount, false, false, inputScore, maxScore)
        )
    }

    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.getBackgroundDefault())
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start
    ) {
        // The caption row is omitted entirely when caption is null.
        caption?.let {
            FilterCaption(
                modifier = Modifier.padding(top = 16.dp),
                text = caption
            )
        }

        // The first tab, amount-to-score, reports type 1 and the second, score-to-amount, reports
        // type 2. Choosing a tab changes only type, so both inputs keep their values across
        // switches.
        AnimatedTabSelector(
            modifier = Modifier,
            list = listOf(
                stringResource(R.string.amount_to_score),
                stringResource(R.string.score_to_amount)
            ),
            selectedType = calculatorV3Values.type,
            onTypeSelected = { selectedType ->
                calculatorV3Values = calculatorV3Values.copy(type = selectedType)


            }
        )

        // Read here because the transitionSpec lambda is not composable; the direction is captured
        // for it.
        val layoutDirection = LocalLayoutDirection.current
        // The slide direction follows the numeric order of types. In LTR going from 1 to 2, isRtl
        // (false) differs from targetState > initialState (true), so multiplier is 1: the new
        // panel enters from the right and the old one leaves to the left; going 2 to 1 gives -1
        // and the reverse. Under RTL both directions flip. SizeTransform with clip false lets
        // panels draw past the bounds while the height changes.
        AnimatedContent(
            targetState = calculatorV3Values.type,
            modifier = Modifier
                .fillMaxWidth(),
            transitionSpec = {
                val isRtl = layoutDirection == LayoutDirection.Rtl
                val multiplier = if (isRtl == (targetState > initialState)) -1 else 1
                (slideInHorizontally(animationSpec = tween(300)) { it * multiplier } + fadeIn(
                    tween(300)
                )) togetherWith
                        (slideOutHorizontally(animationSpec = tween(300)) { -it * multiplier } + fadeOut(
                            tween(300)
                        )) using SizeTransform(clip = false)
            }, label = "calculatorTabContent"
        ) { targetType ->
            when (targetType) {
                // Branches match on targetType rather than calculatorV3Values.type, so the
                // outgoing panel keeps rendering its own mode during the 300 ms transition; a type
                // equal to neither get() value renders no panel.
                CalculatorV3Type.SCORE_TO_AMOUNT.get() -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FilterCaption(
                            Modifier.padding(top = 16.dp),
                            stringResource(R.string.required_coin)
                        )
                        // Remembered inside the panel, so it is dropped and recreated whenever
                        // this panel leaves composition and comes back.
                        val focusRequester = remember { FocusRequester() }
                        val lblTitle: String = stringResource(R.string.coin)
                        // The picker length is the digit count of maxScore: 500 gives 3, and the
                        // default 0 gives 1.
                        val requiredNumberLength = calculatorV3Values.maxScore.toString().length
                        // isError is derived from state on every composition, so a seeded score
                        // above maxScore shows as an error at once, while outOfRangeMessage waits
                        // for an edit.
                        SimpleNumberPicker(
                            Modifier.fillMaxWidth().padding(top = 4.dp),
                            text = lblTitle,
                            length = requiredNumberLength,
                            requester = focusRequester ,
                            enabled = !isLoading,
                            isError =  calculatorV3Values.inputScore > calculatorV3Values.maxScore,
                            outOfRange = outOfRangeMessage,
                            value = calculatorV3Values.inputScore.toInt(),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            style = MaterialTheme.typography.titleSmall
                        ) { newValue ->
                            calculatorV3Values =
                                calculatorV3Values.copy(
                                    inputScore = newValue,
                                    minScoreError = newValue < calculatorV3Values.minScore,
                                    maxScoreError = newValue > calculatorV3Values.maxScore
                                )
                            // calculatorV3Values already holds newValue here, but copy left the
                            // bounds unchanged. With maxScore 500, entering
                            // 600 sets the flag. Entering 0 sets it only if minScore is above 0.
                            outOfRangeMessage = newValue > calculatorV3Values.maxScore || newValue < calculatorV3Values.minScore
                        }
                    }
                }

                // The amount panel has no range check; an edit just stores the new amount and
                // leaves the score and its error flags as they were.
                CalculatorV3Type.AMOUNT_TO_SCORE.get() -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FilterCaption(
                            modifier = Modifier.padding(top = 16.dp),
                            text = stringResource(R.string.credit_requested_amount)
                        )
                        // Edits here replace only inputAmount; the score stays as last set in the
                        // other panel.
                        AmountInput(
                            modifier = Modifier.padding(top = 4.dp),
                            value = calculatorV3Values.inputAmount,
                            label = stringResource(R.string.amount),
                            onValueChange = { newValue ->
                                calculatorV3Values =
                                    calculatorV3Values.copy(inputAmount = newValue)
                            })
                    }
                }
            }
        }

        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp, bottom = 16.dp)
                .height(56.dp),
            text = when {
                // Loading takes precedence over mode, so the label reads please-wait whatever the
                // type.
                isLoading -> stringResource(R.string.please_wait)
                // The label and enabled checks compare against CreditCardSingleOfferCalculatorType
                // get() values, while the panels above use CalculatorV3Type. For the label, any
                // type other than this SCORE_TO_AMOUNT value falls to the calculate-score text.
                calculatorV3Values.type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() ->
                    stringResource(R.string.calculate_credit_amount)
                else -> stringResource(R.string.calculate_score)
            },
            style = MaterialTheme.typography.headlineSmall,
            enabled = when {
                // Score mode needs a nonzero score with neither bound flag set. With maxScore 500,
                // entering 600 sets maxScoreError and keeps the button disabled until a value
                // within range is entered.
                calculatorV3Values.type == CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get() ->
                    calculatorV3Values.inputScore != 0L && !calculatorV3Values.minScoreError && !calculatorV3Values.maxScoreError && !isLoading

                // Amount mode only requires a nonzero amount and no loading; a type matching
                // neither branch leaves the button disabled.
                calculatorV3Values.type == CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get() ->
                    calculatorV3Values.inputAmount != 0L && !isLoading

                else -> false
            },
            tag = "calculate_button"
        ) {
            // Both inputs are always sent, as non-null values, whatever the mode, so the receiver
            // must use the one that matches type. The other holds whatever was last entered or
            // seeded.
            onCalculate(
                calculatorV3Values.type,
                calculatorV3Values.inputScore,
                calculatorV3Values.inputAmount
            )
        }
    }
}

/**
 * Holds no selection state of its own: it highlights the tab whose 1-based position equals
 * selectedType and reports a click as position + 1, leaving the caller to update selectedType. A
 * selectedType outside 1..list.size highlights no tab.
 */
@Composable
fun AnimatedTabSelector(
    modifier: Modifier = Modifier,
    list: List<String>,
    selectedType: Int,
    onTypeSelected: (Int) -> Unit,
) {
    val selectedColor = Green002
    // Text color of unselected tabs.
    val invalidColor = Color(0xFF9E9E9E)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .padding(4.dp), verticalAlignment = Alignment.Top
    ) {
        // The test tag uses the 0-based index, as in calculator_tab_button_0, while a click on
        // that tab reports 1. The clickable has a null indication and so shows no ripple; the
        // animated colors and scale are the only press feedback.
        list.forEachIndexed { index, title ->
            val isSelected = index + 1 == selectedType
            // Background, border and text color each tween over 300 ms, so on a switch the old tab
            // fades out while the new one fades in. The selected background is the green at 10%
            // alpha.
            val tabBackgroundColor by animateColorAsState(
                targetValue = if (isSelected) selectedColor.copy(alpha = 0.1f) else Color.Transparent,
                animationSpec = tween(300),
                label = "bgColor"
            )
            val borderColor by animateColorAsState(
                targetValue = if (isSelected) selectedColor else Color.Transparent,
                label = "borderColor",
                animationSpec = tween(300)
            )
            val textColor by animateColorAsState(
                label = "textColor",
                animationSpec = tween(300),
                targetValue = if (isSelected) selectedColor else invalidColor,
            )
            // Scale uses a medium-bouncy spring instead of the tween, so unselected tabs shrink to
            // 96% and the selected tab slightly overshoots as it returns to full size.
            val scale by animateFloatAsState(
                targetValue = if (isSelected) 1f else 0.96f,
                animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
                label = "scale"
            )
            // Each tab takes an equal share of the row
            Box(
                modifier = Modifier
                    .weight(1f)
                    .scale(scale)
                    .clip(RoundedCornerShape(10.dp))
                    .background(tabBackgroundColor)
                    .border(
                        width = if (isSelected) 1.dp else 0.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .contentDesc("calculator_tab_button_$index", clickable = true)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onTypeSelected(index + 1) }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                // Font weight switches to semibold for the selected tab at once, without
                // animation.
                Text(
                    text = title, color = textColor, fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Wraps AmountTextField in a rounded, bordered field; a null value is shown as 0, and edits pass
 * straight to onValueChange with no filtering.
 */
@Composable
private fun AmountInput(
    modifier: Modifier = Modifier,
    value: Long?,
    label: String? = null,
    onValueChange: (Long) -> Unit,
) {
    val borderColor = MaterialTheme.colorScheme.getDivider3()
    // Clip is applied before border and background, so the fill stays inside the 12 dp rounded
    // corners.
    AmountTextField(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(MaterialTheme.colorScheme.getBackgroundLight())
        ,
        label = label,
        value = value ?: 0L,
        style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center),
        style1 = MaterialTheme.typography.titleSmall.copy(textAlign = TextAlign.Center),
        primaryText = MaterialTheme.colorScheme.getPrimaryText(),
        secondaryText = MaterialTheme.colorScheme.getSecondaryText(),
        onValueChange = onValueChange
    )
}
