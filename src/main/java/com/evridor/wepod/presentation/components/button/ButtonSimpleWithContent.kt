/*
 * Draws a rounded, clickable button box with centred content supplied by the caller, and animates
 * that content when the lambda changes. buttonColorPicker picks the background colour from the
 * enabled, disabled and highlighted inputs. The Box modifier chain then applies shadow, clip,
 * background, click handling and padding, in that order.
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.disabledColor
import com.evridor.wepod.presentation.theme.enabledColor
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The highlighted flag defaults to the system dark theme, so callers that omit it get a different
 * colour choice in light and dark mode.
 */
@Composable
fun ButtonSimpleWithContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.enabledColor(),
    contentColor: Color = MaterialTheme.colorScheme.enabledColor(),
    disabledContainerColor: Color = MaterialTheme.colorScheme.disabledColor(),
    disabledContentColor: Color = MaterialTheme.colorScheme.disabledColor(),
    highlighted: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    // The colour is recomputed on each recomposition from the current flags. Both content colours
    // are passed only here; nothing in this function applies them to the content itself.
    val colorPicker = buttonColorPicker(
        enabled = enabled,
        containerColor = containerColor,
        disabledContainerColor = disabledContainerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        highlighted = highlighted,
    )
    // Shadow comes before clip so the shadow is drawn outside the clipped shape. Clip precedes
    // background and clickable so the fill and ripple stay inside the rounded corners. Padding is
    // last so the 16dp by 8dp inset falls inside the clickable area.
    Box(
        modifier = modifier
            .shadow(elevation, AppShapes.roundedShape(cornerRadius))
            .clip(AppShapes.roundedShape(cornerRadius))
            .background(colorPicker)
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
    ) {
        // Passing a different content lambda scales the old content out and the new one in
        AnimatedContent(
            targetState = content,
            modifier = Modifier.align(Alignment.Center),
            label = "ButtonSimpleWithContent",
            transitionSpec = {
                scaleIn() togetherWith scaleOut()
            },
        ) {
            content()
        }
    }
}

@Composable
private fun Preview() {
    // Lays out an empty padded column inside WepodTheme, so nothing is drawn within it.
    WepodTheme(false) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
        }
    }
}
