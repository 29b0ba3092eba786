/*
 * Renders one row that pairs a numeric amount with a title, joined by a dashed line that fills the
 * space between them. What appears on the amount side depends on a CallStatus: loading dots, a
 * retry button, or the amount. The amount is split by AmountFormatter into a text part and a digit
 * string, and the digits are drawn one character at a time. Each character sits in its own
 * AnimatedContent, so a changed character slides vertically while unchanged ones stay put.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.progressbar.retryButton
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus

/**
 * Previews the loading state, so only the dots, the dashed line and the title are drawn; amount
 * and isZero have no visible effect here.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column {
            TitleAndAmountDashedLineWithAnimation(
                status = CallStatus.LOADING,
                title = "تسهیلات دریافتی",
                amount = 5000,
                isZero = true,
            )
        }
    }
}

/**
 * The caller owns status and the retry action; onRetry defaults to doing nothing, so a FAILURE row
 * given no onRetry shows a button whose click has no effect.
 */
@Composable
fun TitleAndAmountDashedLineWithAnimation(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    amount: Long,
    isZero: Boolean,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.textColor,
    amountStyle: TextStyle = MaterialTheme.typography.h4,
    amountColor: Color = MaterialTheme.colors.textColor,
    valueStyle: TextStyle = MaterialTheme.typography.subtitle2,
    valueColor: Color = MaterialTheme.colors.textColor,
    lineColor: Color = MaterialTheme.colors.dividerColor,
    onRetry: () -> Unit = {},
) {
    // Held across recompositions and read as the from string; because remember is keyed on amount,
    // a new amount rebuilds this state from that new amount.
    val previousPair = remember(amount) { mutableStateOf(AmountFormatter.splitAmount(amount)) }
    val currentPair = AmountFormatter.splitAmount(amount)
    // isZero overrides the amount by making both strings "0", so exactly one character is drawn,
    // e.g. amount 5000 with isZero true shows 0.
    val to = if (isZero) "0" else currentPair.first
    val from = if (isZero) "0" else previousPair.value.first

    // Runs after every successful composition, storing this pass's split so the next pass reads it
    // as the previous value.
    SideEffect {
        previousPair.value = currentPair
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only SUCCESS draws the amount; the dashed line and the title below are drawn whatever
        // the status.
        when (status) {
            CallStatus.NOTHING -> {
                ThreeDotsLoading(
                    color = MaterialTheme.colors.dividerColor
                )
            }

            CallStatus.LOADING -> {
                ThreeDotsLoading(
                    color = MaterialTheme.colors.dividerColor
                )
            }

            CallStatus.FAILURE -> {
                retryButton(
                    onClick = { onRetry() },
                )
            }

            // The second part of the split is drawn as plain text before the digits, separated
            // from them by a 4 dp spacer.
            CallStatus.SUCCESS -> {
                Text(
                    text = currentPair.second,
                    color = valueColor,
                    style = valueStyle
                )
                Spacer(modifier = Modifier.width(4.dp))

                // Animated transition for digits and zeros per position
                for (i in to.indices) {
                    // getOrNull returns null for positions past the end of from, so a new string
                    // longer than the old one is still compared position by position; when the
                    // characters match, from[i] and to[i] are the same character.
                    val prevChar = from.getOrNull(i)
                    val char = to[i]
                    val targetChar = if (prevChar != null && prevChar == char) {
                        from[i]
                    } else {
                        to[i]
                    }

                    // Animates only when this position's character changes between compositions:
                    // the new character slides in from below while the old one slides out upward,
                    // each by the full text height.
                    AnimatedContent(
                        targetState = targetChar,
                        label = "",
                        transitionSpec = {
                            slideInVertically(
                                initialOffsetY = { fullHeight -> fullHeight }
                            ) togetherWith slideOutVertically(
                                targetOffsetY = { fullHeight -> -fullHeight }
                            )
                        },
                    ) { animatedChar ->
                        Text(
                            text = animatedChar.toString(),
                            color = amountColor,
                            softWrap = false,
                            style = amountStyle
                        )
                    }
                }
            }

            else -> {}
        }
        // weight(1F) gives the dashed line all width left over after the amount and title, which
        // pushes the title to the row's end edge; the unnamed 1.dp argument follows color
        // positionally.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = lineColor,
            1.dp,
            phase = 8.dp,
            intervals = 8.dp,
        )

        // The title is drawn last, so it sits at the row's end edge in every status.
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}
