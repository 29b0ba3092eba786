package com.evridor.wepod.presentation.components.text

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.defaultButtonBackgroundColor
import com.evridor.wepod.presentation.theme.defaultTextColor

/**
 * A composable that displays expandable text with a "Read More" button and animation.
 *
 * This composable renders a text element that can be expanded when the user clicks on the "Read More" button.
 *
 * @param modifier The modifier applied to the surrounding column.
 * @param text The text to be displayed.
 * @param maxLines The maximum number of lines to display before the text is truncated.
 * @param buttonTextWhenExpanded The text of the "Read More" button when the text is expanded.
 * @param buttonTextWhenNotExpanded The text of the "Read More" button when the text is not expanded.
 * @param textColor The color of the text.
 * @param buttonBackgroundColor The background color of the "Read More" button.
 * @param buttonTextColor The color of the "Read More" button text.
 */
@Composable
fun ExpandableTextWithButtonAndAnimation(
    modifier: Modifier = Modifier,
    text: String?,
    maxLines: Int = 4,
    buttonTextWhenExpanded: String,
    buttonTextWhenNotExpanded: String,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    textColor: Color = MaterialTheme.colorScheme.defaultTextColor,
    buttonBackgroundColor: Color = MaterialTheme.colorScheme.defaultButtonBackgroundColor,
    buttonTextColor: Color = MaterialTheme.colorScheme.primary,
    buttonTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    // Int.MAX_VALUE here means expanded and maxLines means collapsed. The state survives
    // configuration changes.
    var maxLinesState by rememberSaveable { mutableStateOf(maxLines) }
    // Starts false, so the button stays hidden until the first layout reports an overflow.
    var showReadMore by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Null text renders as empty, never overflows, and so never shows the button. The size
        // change animates over 500 ms after a 200 ms delay.
        Text(
            modifier = Modifier.animateContentSize(tween(500, 200)),
            text = text.orEmpty(),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLinesState,
            onTextLayout = { textLayoutResult ->
                showReadMore = maxLinesState != maxLines || textLayoutResult.didOverflowHeight
            },
            style = textStyle
        )
        // Once expanded, the text no longer overflows, so onTextLayout keeps the button visible
        // only because maxLinesState differs from maxLines. Without that check the user could not
        // collapse it again.
        if (showReadMore) {
            Spacer(modifier = Modifier.height(16.dp))
            // The label depends on the current state: buttonTextWhenNotExpanded while collapsed,
            // buttonTextWhenExpanded while expanded.
            ButtonSimple(
                text = if (maxLinesState == maxLines) buttonTextWhenNotExpanded else buttonTextWhenExpanded,
                textStyle = buttonTextStyle,
                modifier = Modifier.height(50.dp),
                contentColor = buttonTextColor,
                containerColor = buttonBackgroundColor
            ) {
                // Toggles between the collapsed limit and an effectively unlimited line count.
                maxLinesState = if (maxLinesState == maxLines) Int.MAX_VALUE else maxLines
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ExpandableTextWithButtonAndAnimation(
            text = "Text",
            buttonTextWhenExpanded = "Less",
            buttonTextWhenNotExpanded = "More",
        )
    }
}
