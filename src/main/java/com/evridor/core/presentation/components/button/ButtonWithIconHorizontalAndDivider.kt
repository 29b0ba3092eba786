/*
 * Draws a clickable rounded button as a single row: a label on the left, a thin vertical divider,
 * then a 24dp icon on the right. The background and content colours come from buttonColorPicker,
 * called twice with the same enabled and isDark inputs, so the background, label, divider and icon
 * tint all follow the same state. The label is animated, so changing the text scales the new value
 * in.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledText
import com.evridor.core.presentation.theme.getPrimaryButtonText

@Composable
fun ButtonWithIconHorizontalAndDivider(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
    darkBackgroundColor: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
    textColor: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
    darkTextColor: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
    disabledBackgroundColor: Color = getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
    darkDisabledBackgroundColor: Color = getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
    disabledTextColor: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
    darkDisabledTextColor: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
    painter: Painter,
    isDark: Boolean = isAppDarkTheme(),
    contentDescription: String = "button",
    onClick: () -> Unit = {}
) {
    // Arguments are passed as enabled colour, disabled colour, dark enabled colour, dark disabled
    // colour. The text-colour call below uses the same order, so any reordering must change both
    // calls. The dark defaults equal the light defaults, so isDark only changes colours when the
    // caller supplies dark values.
    val buttonColor = buttonColorPicker(
        enabledAndNotLoading = enabled,
        backgroundColor,
        disabledBackgroundColor,
        darkBackgroundColor,
        darkDisabledBackgroundColor,
        isDark
    )
    val contentColor =
        buttonColorPicker(enabled, textColor, disabledTextColor, darkTextColor, darkDisabledTextColor, isDark)

    val shape = RoundedCornerShape(cornerRadius)
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // rounded shape. The clip comes before the background and click handling so both use the
    // rounded corners. The padding comes last, so it sits inside the clickable area.
    Row(
        modifier = modifier
            .shadow(elevation, shape)
            .clip(shape)
            .background(buttonColor)
            .contentDesc(contentDescription, true)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // annotatedText takes precedence over text. The plain text branch is used only when
        // annotatedText is null.
        if (annotatedText != null) {
            // weight(1f) gives the label all the width left over after the divider and icon. This
            // pushes those two to the right end of the row. Any change to the value scales the new
            // content in, and the old content disappears at once because the exit transition is
            // ExitTransition.None.
            AnimatedContent(
                targetState = annotatedText,
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    scaleIn() togetherWith ExitTransition.None
                },
                label = "") {
                Text(
                    text = it,
                    modifier = Modifier.wrapContentWidth(),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        } else {
            AnimatedContent(
                targetState = text,
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    scaleIn() togetherWith ExitTransition.None
                },
                label = "") {
                Text(
                    text = it ?: "",
                    modifier = Modifier.wrapContentWidth(),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
        // The 16dp padding on each side spaces a 0.5dp line between the label and the icon. It
        // spans the full height available to the row and uses the content colour.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(.5.dp)
                .fillMaxHeight()
                .background(contentColor)
        )
        // The icon has no description of its own. The row passes contentDescription to contentDesc
        // instead.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = contentColor,
        )
    }

}
