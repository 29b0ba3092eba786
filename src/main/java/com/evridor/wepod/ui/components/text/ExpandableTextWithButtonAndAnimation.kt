/*
 * Shows text clipped to a line limit with an ellipsis, plus a button that expands or collapses it.
 * Both the current line limit and the button's visibility are kept in rememberSaveable state, so
 * they survive recreation. Each text layout decides whether the button is shown, and pressing the
 * button switches the limit between maxLines and Int.MAX_VALUE. Either switch makes the text's
 * height animate.
 */
package com.evridor.wepod.ui.components.text

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getButtonColor
import com.evridor.wepod.ui.theme.getTextColor
import com.evridor.wepod.ui.theme.spacing

@SuppressLint("RememberReturnType")
@Composable
fun ExpandableTextWithButtonAndAnimation(
    modifier: Modifier = Modifier,
    text: String?,
    maxLines: Int = 4,
    buttonTextWhenExpanded: String,
    buttonTextWhenNotExpanded: String,
    style: TextStyle = MaterialTheme.typography.body2,
    textColor: Color = getTextColor(MaterialTheme.colors),
    buttonColor: Color = getButtonColor(MaterialTheme.colors),
    buttonTextColor: Color = MaterialTheme.colors.primary
) {

    // Holds maxLines while collapsed and Int.MAX_VALUE while expanded; the button's label and
    // action are both chosen by comparing it with maxLines.
    var currentMaxLines by rememberSaveable {
        mutableStateOf(maxLines)
    }
    // Starts hidden and is set only by onTextLayout, so the button can appear only after the first
    // layout.
    var showReadMore by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null text becomes empty, so it cannot overflow and shows no button. After each layout,
        // the button stays visible while expanded, or becomes visible when the collapsed text
        // overflowed. For example, with maxLines 4 and six laid-out lines, the button shows the
        // not-expanded label; pressing it shows all six lines and the expanded label.
        Text(
            text = text ?: "",
            modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis = 500, delayMillis = 200)),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = currentMaxLines,
            onTextLayout = { textLayoutResult ->
                showReadMore = currentMaxLines != maxLines || textLayoutResult.didOverflowHeight
            },
            style = style
        )

        if (showReadMore) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            // Pressing the button flips the limit, which causes a new layout and an animated
            // height change.
            ButtonSimple(
                height =  50.dp,
                buttonText = if (currentMaxLines == maxLines) buttonTextWhenNotExpanded else buttonTextWhenExpanded,
                textColor = buttonTextColor,
                backgroundColor = buttonColor,
                onClickButton = {
                    currentMaxLines = if (currentMaxLines == maxLines) Int.MAX_VALUE else maxLines
                }
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Uses the defaults, so at most 4 lines are shown; this short text does not overflow and no
    // button appears.
    WepodTheme(darkTheme = false) {
        ExpandableTextWithButtonAndAnimation(
            text = "Preview text",
            buttonTextWhenExpanded = "Show less",
            buttonTextWhenNotExpanded = "Show more"
        )
    }
}
