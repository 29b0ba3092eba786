/*
 * Draws one row that shows a value at the start and a title at the end, joined by a dashed line
 * that fills the space between them. The value slot shows a loading animation, a retry button or
 * the value text, depending on the call status. The preview shows the success case in the light
 * theme.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.progressbar.retryButton
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getPrimaryColor
import com.evridor.wepod.ui.theme.getSecondaryColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        TitleAndValueDashedLine(
            title = "Title",
            value = "Value"
        )
    }
}

@Composable
fun TitleAndValueDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    value: String?,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.getPrimaryColor(),
    valueStyle: TextStyle = MaterialTheme.typography.body2,
    valueColor: Color = MaterialTheme.colors.getPrimaryColor(),
    lineColor: Color = MaterialTheme.colors.getSecondaryColor(),
    onRetry: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // NOTHING and LOADING both show the dots, and FAILURE shows the retry button that calls
        // onRetry. Any other status leaves the value slot empty, while the line and the title are
        // still drawn.
        when (status) {
            CallStatus.NOTHING, CallStatus.LOADING -> {
                ThreeDotsLoading(
                    dotColor = MaterialTheme.colors.getSecondaryColor()
                )
            }

            CallStatus.FAILURE -> {
                retryButton(onRetry = { onRetry() })
            }

            CallStatus.SUCCESS -> {
                // A null value shows "---". The 250dp cap, a single line and the ellipsis keep a
                // long value from pushing the title out of the row.
                Text(
                    text = value ?: "---",
                    modifier = Modifier
                        .widthIn(min = 0.dp, max = 250.dp),
                    color = valueColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = valueStyle
                )
            }

            else -> {}
        }

        // weight(1f) gives the line all the width left over after the value and title are
        // measured. This keeps those two pinned to the row's edges. The dashes and gaps are 8dp
        // each.
        HorizontalDashedLine(
            Modifier
                .weight(1f)
                .padding(
                    horizontal = MaterialTheme.spacing.medium
                ),
            lineColor = lineColor,
            thickness = 1.dp,
            dashThickness = 8.dp,
            gapSize = 8.dp
        )

        // The title has no width cap or line limit, so long text wraps instead of being cut off.
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}
