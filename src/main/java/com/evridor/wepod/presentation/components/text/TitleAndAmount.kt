/*
 * Draws one horizontal row whose first slot depends on the call status: loading dots, a retry
 * button, or the amount with its unit. The icon and title always follow that slot. The amount is
 * split into a value part and a unit part. They are joined into one styled string, so the unit can
 * take a smaller size and a separate colour from the value beside it.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.RetryButton
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.colorOf
import com.evridor.wepod.presentation.theme.dotColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus

@Preview
@Composable
private fun Preview() {
    // The status is left at its default of SUCCESS, so the preview shows the formatted amount
    // rather than the loading or retry state.
    AppTheme(false) {
        TitleAndAmount(
            title = "Title",
            amount = 1000000
        )
    }
}

@Composable
fun TitleAndAmount(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    amount: Any?,
    titleTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleTextColor: Color = MaterialTheme.colorScheme.colorOf(),
    rowTitleTextStyle: TextStyle = MaterialTheme.typography.titleLarge,
    rowTitleTextColor: Color = MaterialTheme.colorScheme.colorOf(),
    rowAmountTextStyle: TextStyle = MaterialTheme.typography.labelLarge,
    rowAmountTextColor: Color = MaterialTheme.colorScheme.colorOf(),
    leadingIcon: @Composable (() -> Unit) = { },
    onRetriedClicked: () -> Unit = {}
) {
    // The split runs on every recomposition whatever the status, so the amount is formatted even
    // while loading. The first part is shown in the row title style and the second part as the
    // unit.
    val (primaryValue, unit) = AmountFormatter.split(amount)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this first slot changes with the status. Any status without a branch here leaves
        // the slot empty, while the icon and title still render.
        when (status) {
            CallStatus.NOTHING,
            CallStatus.LOADING -> {
                ThreeDotsLoading(
                    dotColor = MaterialTheme.colorScheme.dotColor()
                )
            }
            CallStatus.FAILURE -> {
                RetryButton(
                    onRetry = onRetriedClicked
                )
            }
            CallStatus.SUCCESS -> {
                val amountText = buildAnnotatedString {
                    append(primaryValue)
                    append(" ")

                    // Only the font size and colour come from rowAmountTextStyle. The weight is
                    // forced to Normal, so the unit stays regular whatever weight that style
                    // carries.
                    pushStyle(
                        SpanStyle(
                            fontSize = rowAmountTextStyle.fontSize,
                            color = rowAmountTextColor,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    append(unit)
                    pop()
                }
                // Setting maxLines to 1 keeps the value and unit on a single line.
                Text(
                    text = amountText,
                    color = rowTitleTextColor,
                    maxLines = 1,
                    style = rowTitleTextStyle,
                )
            }
            else -> {}
        }
        leadingIcon()
        Text(
            text = title,
            color = titleTextColor,
            style = titleTextStyle,
        )
    }
}
