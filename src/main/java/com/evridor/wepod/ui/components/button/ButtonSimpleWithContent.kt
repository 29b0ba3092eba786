/*
 * Draws a rounded, optionally shadowed, clickable surface whose fill comes from
 * buttonBackgroundColor, given the enabled state, both colour pairs and the border flag, and
 * scales the caller's content in and out when it changes. Colours default to theme extensions, and
 * the border flag defaults to whether the system is in dark theme.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonDisabledColor
import com.evridor.wepod.ui.theme.buttonEnabledColor
import com.evridor.wepod.ui.theme.spacing

@Composable
fun ButtonSimpleWithContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    cornerRadius: Dp = MaterialTheme.spacing.vertical,
    shadowElevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.buttonEnabledColor(),
    contentColor: Color = MaterialTheme.colors.buttonEnabledColor(),
    disabledBackgroundColor: Color = MaterialTheme.colors.buttonDisabledColor(),
    disabledContentColor: Color = MaterialTheme.colors.buttonDisabledColor(),
    hasBorder: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {}
) {
    // Every colour input and the border flag are handed to buttonBackgroundColor; its result is
    // the fill drawn behind the content.
    val resolvedColor = buttonBackgroundColor(
        enabled = enabled,
        backgroundColor,
        disabledBackgroundColor,
        contentColor,
        disabledContentColor,
        hasBorder,
    )
    // Modifier order matters: the shadow is drawn outside the clip, the clip comes before the
    // background so the fill keeps the rounded corners, and padding follows clickable so taps on
    // the padded edge still count.
    Box(
        modifier = modifier
            .shadow(
                elevation = shadowElevation,
                shape = RoundedCornerShape(cornerRadius),
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(resolvedColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                horizontal = MaterialTheme.spacing.horizontal,
                vertical = MaterialTheme.spacing.vertical
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The content lambda itself is the state, so passing a different lambda instance scales
        // the new content in while the old scales out; this child's own Center alignment overrides
        // the box's TopStart.
        AnimatedContent(
            modifier = Modifier
                .align(Alignment.Center),
            targetState = content,
            transitionSpec = { scaleIn() togetherWith scaleOut() },
            label = "ButtonSimpleWithContent"
        ) {
            content()
        }
    }
}

@Composable
private fun Preview(
) {
    WepodTheme(false) {
        // Empty content shows only the padded, rounded fill in the default colours.
        ButtonSimpleWithContent(content = {})
    }
}
