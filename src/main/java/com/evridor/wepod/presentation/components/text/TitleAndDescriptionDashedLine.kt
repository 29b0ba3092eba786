package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.RetryButton
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * TitleAndDescriptionDashedLine composable is used to show title and description in a row with a dashed line in between.
 *
 *
 * @param modifier modifier for customizing layout behavior and styling and "Modifier" used as default.
 *
 * @param status status property is to show different state of the component and "CallStatus.SUCCESS" used as default.
 *
 * @param title the title to be displayed.
 *
 * @param description the description to be displayed.
 *
 * @param textAlign property is to set text alignment in the composable and "TextAlign.Justify" used as default.
 *
 * @param titleStyle [TextStyle] to be applied to the title and "MaterialTheme.typography.bodySmall" used as default.
 *
 * @param titleColor [Color] to be applied to the title and "MaterialTheme.colorScheme.textColor()" used as default.
 *
 * @param descriptionStyle [TextStyle] to be applied to the description and "MaterialTheme.typography.bodySmall" used as default.
 *
 * @param descriptionColor [Color] to be applied to the description and "MaterialTheme.colorScheme.textColor()" used as default.
 *
 * @param dashedLineColor [Color] to be applied to the line and "MaterialTheme.colorScheme.accentColor()" used as default.
 *
 * @param onRetry callback which invoked on clicking the retry button.
 */

@Composable
fun TitleAndDescriptionDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    description: String? = null,
    textAlign: TextAlign = TextAlign.Justify,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.textColor(),
    descriptionStyle: TextStyle = MaterialTheme.typography.bodySmall,
    descriptionColor: Color = MaterialTheme.colorScheme.textColor(),
    dashedLineColor: Color = MaterialTheme.colorScheme.accentColor(),
    onRetry: () -> Unit = {},
) {
    // Top alignment keeps the dashed line and the title level with the first line of a description
    // that wraps onto several lines.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // Only the leading slot changes with status. Any status not listed here leaves that slot
        // empty, while the dashed line and the title are still shown.
        when (status) {
            CallStatus.FAILURE -> {
                RetryButton(
                    onRetry = { onRetry() }
                )
            }

            // NOTHING is shown the same as LOADING, so the loader appears before a call has even
            // started.
            CallStatus.NOTHING, CallStatus.LOADING -> {
                ThreeDotsLoading(
                    color = MaterialTheme.colorScheme.accentColor()
                )
            }

            CallStatus.SUCCESS -> {
                // The description is capped at 60% of the row width to leave room for the line and
                // the title. A null description shows "---".
                Text(
                    text = description ?: "---",
                    modifier = Modifier.fillMaxWidth(0.6f),
                    style = descriptionStyle,
                    color = descriptionColor,
                    textAlign = textAlign
                )
            }

            else -> {}
        }

        // The line is drawn in every status. Because of its weight it fills whatever width the
        // other two children leave, and the top padding lowers it toward the text.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp),
            color = dashedLineColor,
            strokeWidth = 1.dp,
            dashWidth = 8.dp,
            gapWidth = 8.dp
        )

        Text(
            text = title,
            style = titleStyle,
            color = titleColor
        )
    }

}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TitleAndDescriptionDashedLine(
            title = "title",
            description = "description"
        )
    }
}
