/*
 * Draws a rounded, clickable row button with a centered, animated label, a thin vertical rule and
 * a 24dp icon on the right. Two colors are resolved through buttonColorPicker from the enabled
 * flag and theme. The first fills the background. The second tints the label, the rule and the
 * icon. When the label value changes, the old label scales out while the new one scales in.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.container
import com.evridor.wepod.presentation.theme.content
import com.evridor.wepod.presentation.theme.secondaryContainerTone
import com.evridor.wepod.presentation.theme.secondaryContent

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Only icon is required. Each disabled color defaults to the same theme color as its enabled
 * counterpart, so a distinct disabled look needs explicit arguments. isDarkTheme is only forwarded
 * to buttonColorPicker.
 */
@Composable
fun ButtonWithIconHorizontalAndDivider(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.container,
    disabledContainerColor: Color = MaterialTheme.colorScheme.container,
    secondaryContainerColor: Color = MaterialTheme.colorScheme.secondaryContainerTone,
    disabledSecondaryContainerColor: Color = MaterialTheme.colorScheme.secondaryContainerTone,
    contentColor: Color = MaterialTheme.colorScheme.content,
    disabledContentColor: Color = MaterialTheme.colorScheme.content,
    secondaryContentColor: Color = MaterialTheme.colorScheme.secondaryContent,
    disabledSecondaryContentColor: Color = MaterialTheme.colorScheme.secondaryContent,
    icon: Painter,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    // The picker receives both a container and a content color but returns one Color, which here
    // becomes the background.
    val finalContainerColor = buttonColorPicker(
        enabled = enabled,
        enabledContainerColor = containerColor,
        enabledContentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        isDarkTheme = isDarkTheme,
    )

    // The same picker is fed the secondary set. Its result, not contentColor, colors the label,
    // rule and icon, so contentColor and disabledContentColor only influence the background call
    // above.
    val finalContentColor = buttonColorPicker(
        enabled = enabled,
        enabledContainerColor = secondaryContainerColor,
        enabledContentColor = secondaryContentColor,
        disabledContainerColor = disabledSecondaryContainerColor,
        disabledContentColor = disabledSecondaryContentColor,
        isDarkTheme = isDarkTheme,
    )

    // Shadow comes before clip so it is drawn outside the clipped area with the same rounded
    // shape. Clip precedes background and clickable so both the fill and the ripple stay inside
    // the corners. Padding comes last, so the 16dp side insets still respond to clicks. Only
    // horizontal padding is added, so height comes from the content or the caller's modifier.
    Row(
        modifier = modifier
            .shadow(elevation = elevation, shape = AppShapes.rounded(cornerRadius))
            .clip(AppShapes.rounded(cornerRadius))
            .background(finalContainerColor)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-null annotatedText always wins over text. In that case text still serves as the
        // icon's contentDescription.
        if (annotatedText != null) {
            // weight(1f) gives the label all width left after the rule and icon, which keeps the
            // icon pinned to the right edge.
            AnimatedContent(
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },
                label = "",
                targetState = annotatedText
            ) { targetAnnotatedText ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = targetAnnotatedText,
                    style = textStyle,
                    color = finalContentColor,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // A null text renders as an empty string but remains its own target state. Going from
            // null to "Buy" therefore still runs the scale transition.
            AnimatedContent(
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },
                label = "",
                targetState = text
            ) { targetText ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = targetText ?: "",
                    style = textStyle,
                    color = finalContentColor,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Vertical divider between the label and the icon
        SpacerKt.a(
            Modifier
                .padding(horizontal = 16.dp)
                .width(0.5.dp)
                .fillMaxHeight()
                .background(finalContentColor)
        )

        // The description comes from text even when annotatedText is shown. If only annotatedText
        // is supplied, the icon has a null description.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = icon,
            contentDescription = text,
            tint = finalContentColor,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Uses default colors and the enabled state, with a solid gray ColorPainter as the icon.
        ButtonWithIconHorizontalAndDivider(
            text = "Button",
            icon = ColorPainter(Color.Gray),
        )
    }
}
