/*
 * Renders one row: a value that depends on the call status on the left, a dashed line filling the
 * middle, and the title on the right. The caller picks the left element through status. It shows a
 * three-dot loader for NOTHING or LOADING, a retry button wired to onRetry for FAILURE, and the
 * description for SUCCESS.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.progressbar.retryButton
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus

@Composable
private fun Preview() {
    WepodTheme(isDark = false) {
    }
}

/**
 * status defaults to SUCCESS, so callers that leave it out always get the description text.
 */
@Composable
fun TitleAndDescriptionDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    description: String?,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = MaterialTheme.colors.textColor,
    descriptionStyle: TextStyle = MaterialTheme.typography.body2,
    descriptionColor: Color = MaterialTheme.colors.textColor,
    dashedLineColor: Color = MaterialTheme.colors.dividerColor,
    onRetry: () -> Unit = { }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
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
                retryButton(onClick = { onRetry() })
            }
            CallStatus.SUCCESS -> {
                // A null description shows "---". The text is forced to 60% of the row's width, so
                // a 300dp row gives it 180dp, wrapping longer text onto more lines.
                Text(
                    text = description ?: "---",
                    modifier = Modifier.fillMaxWidth(0.6f),
                    color = descriptionColor,
                    textAlign = TextAlign.Justify,
                    style = descriptionStyle
                )
            }
            else -> {}
        }

        // weight(1f) makes the line take only the width left after the left element and the title
        // are measured, minus 16dp on each side. If the other two fill the row, the line can
        // shrink to nothing.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp),
            color = dashedLineColor,
            thickness = 1.dp,
            dashLength = 8.dp,
            gapLength = 8.dp
        )

        // The title is not weighted, so it is measured at its full width before the dashed line
        // gets any space.
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}
