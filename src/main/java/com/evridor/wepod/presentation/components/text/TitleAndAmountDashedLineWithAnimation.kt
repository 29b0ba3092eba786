/*
 * Draws one row with an amount area, a dashed line stretching across the middle and a title, where
 * the amount area depends on a CallStatus: dots while nothing has happened or while loading, a
 * retry button on failure, and the formatted amount on success. On success the whole part of the
 * amount is split into characters, each wrapped in its own AnimatedContent, so a changed character
 * slides vertically while unchanged ones stay put. The last formatted value is kept in state and
 * refreshed in a SideEffect after every composition. A private preview stacks the four states.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.RetryButton
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Shows one row per CallStatus, stacked 16dp apart; the FAILURE row passes a no-op retry so the
 * button can be seen.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TitleAndAmountDashedLineWithAnimation(
                status = CallStatus.NOTHING,
                title = "مانده کیف پول: ",
                amount = 0L,
                showZero = true,
            )

            TitleAndAmountDashedLineWithAnimation(
                status = CallStatus.LOADING,
                title = "مانده کیف پول: ",
                amount = 0L,
                showZero = true,
            )

            TitleAndAmountDashedLineWithAnimation(
                status = CallStatus.SUCCESS,
                title = "مانده کیف پول: ",
                amount = 123_456_789L,
                showZero = false,
            )

            TitleAndAmountDashedLineWithAnimation(
                status = CallStatus.FAILURE,
                title = "مانده کیف پول: ",
                amount = 0L,
                showZero = false,
                onRetry = { },
            )
        }
    }
}

@Composable
fun TitleAndAmountDashedLineWithAnimation(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    amount: Long,
    showZero: Boolean,
    amountStyle: TextStyle = MaterialTheme.typography.bodySmall,
    amountColor: Color = textColor(MaterialTheme.colorScheme),
    digitStyle: TextStyle = MaterialTheme.typography.titleLarge,
    digitColor: Color = textColor(MaterialTheme.colorScheme),
    valueStyle: TextStyle = MaterialTheme.typography.labelLarge,
    valueColor: Color = textColor(MaterialTheme.colorScheme),
    lineColor: Color = dividerColor(MaterialTheme.colorScheme),
    onRetry: () -> Unit = {},
) {
    // The remember is keyed on amount, so a new amount recreates this state from that amount, and
    // on that composition prevDisplayValue equals displayValue.
    var prevDisplayValue by remember(amount) { mutableStateOf(AmountFormatter.format(amount)) }
    val displayValue = AmountFormatter.format(amount)
    // With showZero true the digits are the single string "0" whatever the amount, e.g.
    // 123_456_789 still shows "0", while displayValue.second is still drawn beside it.
    val displayWhole = if (showZero) "0" else displayValue.first
    val prevWhole = if (showZero) "0" else prevDisplayValue.first

    // Store the current value as the previous one after each composition
    SideEffect {
        // Runs only after the composition is applied, so this write never changes what the current
        // frame draws.
        prevDisplayValue = displayValue
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the SUCCESS branch reads the formatted value; the other states draw in its place
        // and leave the dashed line and title unchanged.
        when (status) {
            CallStatus.NOTHING, CallStatus.LOADING -> {
                ThreeDotsLoading(
                    color = dividerColor(MaterialTheme.colorScheme)
                )
            }
            CallStatus.FAILURE -> {
                RetryButton(
                    onClick = { onRetry() }
                )
            }
            CallStatus.SUCCESS -> {
                Text(
                    text = displayValue.second,
                    color = valueColor,
                    style = valueStyle
                )
                // Keeps a 4dp gap between the second part of the formatted value and the digits.
                Spacer(modifier = Modifier.width(4.dp))

                // Each character position gets its own AnimatedContent, tracked by its place in
                // the composition; when the string gets longer, the new positions appear without
                // sliding, because AnimatedContent shows its first state directly.
                displayWhole.forEachIndexed { index, typedChar ->
                    val prevChar = prevWhole.getOrNull(index)
                    // Both branches yield typedChar, since the else branch is taken only when
                    // prevWhole[index] equals it; the target is therefore always the current
                    // character.
                    val digitChar = if (typedChar != prevChar) typedChar else prevWhole[index]
                    // A new character enters from below by its full height while the old one
                    // leaves upward, e.g. changing 4 to 5 at one position moves both upward.
                    AnimatedContent(
                        targetState = digitChar,
                        transitionSpec = {
                            slideInVertically { it } togetherWith slideOutVertically { -it }
                        },
                        label = ""
                    ) { animatedChar ->
                        Text(
                            text = animatedChar.toString(),
                            color = digitColor,
                            style = digitStyle
                        )
                    }
                }
            }
            else -> {}
        }

        // weight(1F) gives the line all width left over after the amount area and the title, minus
        // 16dp padding on each side, drawn as 8dp dashes with 8dp gaps.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 16.dp),
            color = lineColor,
            thickness = 1.dp,
            dashLength = 8.dp,
            gapLength = 8.dp,
        )

        // The title is drawn with amountStyle and amountColor, not with the value or digit
        // parameters.
        Text(
            text = title,
            color = amountColor,
            style = amountStyle
        )
    }
}
