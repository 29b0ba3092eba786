/*
 * Draws one row that pairs a card number with a title, joined by a dashed line that fills the
 * leftover width. The number first goes through getCardArray, which splits it into four-digit
 * groups stored last group first and can mask the middle ones. The composable then walks that list
 * backwards so the groups appear in reading order, separated by " - ". The status decides what
 * comes before the dashed line: ThreeDotsLoading for NOTHING and LOADING, a RetryButton that calls
 * onRetry for FAILURE, and the groups only for SUCCESS, while the dashed line and title are drawn
 * in every state.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.RetryButton
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

import java.util.ArrayList

@Composable
fun TitleAndCardNumberDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    masked: Boolean,
    title: String,
    cardNumber: String?,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.textColor,
    cardNumberStyle: TextStyle = MaterialTheme.typography.bodySmall,
    cardNumberColor: Color = MaterialTheme.colorScheme.textColor,
    dividerColor: Color = MaterialTheme.colorScheme.dividerColor,
    onRetry: () -> Unit = {}
) {
    // Computed on every recomposition whatever the status; a null or empty number yields an empty
    // list, so SUCCESS then draws no groups.
    val cardNumbers = getCardArray(cardNumber, masked)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any other status draws nothing in front of the dashed line.
        when (status) {
            CallStatus.NOTHING,
            CallStatus.LOADING -> {
                // Reads the theme's divider color, not the dividerColor parameter, so overriding
                // that parameter leaves this color unchanged.
                ThreeDotsLoading(
                    color = MaterialTheme.colorScheme.dividerColor
                )
            }
            CallStatus.FAILURE -> {
                RetryButton(
                    onButtonClick = { onRetry() }
                )
            }
            CallStatus.SUCCESS -> {
                // The list holds the last group first, so walking it backwards draws the groups in
                // their original order. Only the group at the top index, the first four digits,
                // gets no start padding, and only the group at index 0, drawn last, no " - " suffix.
                for (i in cardNumbers.size - 1 downTo 0) {
                    Text(
                        modifier = Modifier
                            .widthIn(min = 0.dp, max = 250.dp)
                            .padding(
                                start = if (i != cardNumbers.size - 1) 2.dp else 0.dp
                            ),
                        text = "${cardNumbers[i] ?: ""}${if (i != 0) " - " else ""}",
                        style = cardNumberStyle,
                        color = cardNumberColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            else -> {}
        }
        // weight(1f) lets the line stretch over whatever width the groups and title leave, which
        // pushes the title to the row's end.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = dividerColor,
            strokeWidth = 1.dp,
            intervalsSpacePx = 8.dp,
            dashWidth = 8.dp
        )
        Text(
            text = title,
            style = titleStyle,
            color = titleColor
        )
    }
}

/**
 * Splits the card number into groups of four, last group first.
 * When [masked] is set, the third group is hidden completely and the
 * second keeps only its first two digits.
 */
@Composable
private fun getCardArray(
    cardNumber: String?,
    masked: Boolean
): ArrayList<String?> {
    // "1111222233334444" gives [1111, 2222, 3333, 4444]; a length not divisible by four leaves a
    // shorter final chunk.
    val temp = cardNumber?.chunked(4)
    val tempArray = arrayListOf<String?>()
    // A null number, or an empty one (chunked returns no chunks), leaves the list empty.
    if ((temp?.size ?: 0) > 0) {
        for (i in (temp?.size?.minus(1) ?: 0) downTo 0) {
            // The last chunk, added first, is never masked, so for a two-chunk number the chunk at
            // index 1 stays whole and only index 1 or 2 of a longer number can be replaced.
            if (i != temp?.size?.minus(1)) {
                if (masked && i == 1) {
                    // Masked, "1111222233334444" becomes [4444, ****, **22, 1111], drawn as "1111
                    // - **22 - **** - 4444".
                    tempArray.add("**" + temp?.get(i)?.subSequence(0, 2))
                } else if (masked && i == 2) {
                    tempArray.add("****")
                } else {
                    tempArray.add(temp?.get(i))
                }
            } else {
                tempArray.add(temp?.get(i))
            }
        }
    }
    return tempArray
}

/**
 * Renders the unmasked SUCCESS case through the default status.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        TitleAndCardNumberDashedLine(
            title = "6037***",
            cardNumber = "1111222233334444",
            masked = false,
            onRetry = {}
        )
    }
}
