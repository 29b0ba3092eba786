/*
 * Draws a vertical button with an icon stacked above a label that animates when its text changes,
 * inside a rounded, clickable, optionally shadowed column. Container and label colors are each
 * resolved by one call to buttonColorPicker from the enabled flag, isDark and the matching normal,
 * disabled and border colors. When annotatedText is given it is shown and text is ignored for the
 * label, though text still serves as the icon's content description. A single iconDegree rotates
 * the icon and the label alike.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.buttonColorPicker
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.onPrimary
import com.evridor.wepod.presentation.theme.onPrimaryVariant
import com.evridor.wepod.presentation.theme.primary
import com.evridor.wepod.presentation.theme.primaryVariant
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ClubButtonWithIconVertical(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.primary(),
    disabledContainerColor: Color = MaterialTheme.colorScheme.primary(),
    contentColor: Color = MaterialTheme.colorScheme.onPrimary(),
    disabledContentColor: Color = MaterialTheme.colorScheme.onPrimary(),
    containerBorderColor: Color = MaterialTheme.colorScheme.primaryVariant(),
    disabledContainerBorderColor: Color = MaterialTheme.colorScheme.primaryVariant(),
    contentBorderColor: Color = MaterialTheme.colorScheme.onPrimaryVariant(),
    disabledContentBorderColor: Color = MaterialTheme.colorScheme.onPrimaryVariant(),
    icon: Painter,
    iconModifier: Modifier = Modifier.size(24.dp).padding(bottom = 8.dp),
    isDark: Boolean = isSystemInDarkTheme(),
    iconDegree: Float = 0f,
    onClick: () -> Unit = {}
) {
    // Resolves the background from the container colors. Which of the four is used depends on
    // enabled and isDark inside the picker.
    val finalContainerColor = com.evridor.wepod.presentation.components.button.buttonColorPicker(
        enabled = enabled,
        container = containerColor,
        containerBorder = containerBorderColor,
        disableContainer = disabledContainerColor,
        disableContainerBorder = disabledContainerBorderColor,
        isDark = isDark
    )

    // Reuses the same picker for the label color by passing the content colors into its container
    // slots.
    val finalContentColor = com.evridor.wepod.presentation.components.button.buttonColorPicker(
        enabled = enabled,
        container = contentColor,
        containerBorder = contentBorderColor,
        disableContainer = disabledContentColor,
        disableContainerBorder = disabledContentBorderColor,
        isDark = isDark
    )

    // Modifier order matters here. The shadow comes before the clip so it is not cut off. The clip
    // comes before background and clickable so the fill and the ripple keep the rounded corners.
    // Padding comes last, so it insets the content while the whole shape stays clickable.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = AppShapes.cornerShape(cornerRadius)
            )
            .clip(AppShapes.cornerShape(cornerRadius))
            .background(finalContainerColor)
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(horizontal = 16.dp)
    ) {
        // The rotation is appended after the caller's iconModifier, so the default size and bottom
        // padding still apply. When only annotatedText is given, the description is null.
        Image(
            painter = icon,
            contentDescription = text,
            modifier = iconModifier.rotate(iconDegree)
        )

        // The animated content draws each slot's own target state
        if (annotatedText != null) {
            // A new annotatedText value that is not equal to the old one triggers a scale-out of
            // the old label while the new one scales in.
            AnimatedContent(
                targetState = annotatedText,
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },
                label = ""
            ) {
                // Rotated by the same angle as the icon, so a rotated button keeps its icon and
                // label aligned.
                Text(
                    text = it,
                    style = textStyle,
                    color = finalContentColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .rotate(iconDegree)
                )
            }
        } else {
            // A null text is a state of its own, so going from null to a string also animates.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },
                label = ""
            ) {
                // A null text renders as an empty label rather than removing the Text.
                Text(
                    text = it ?: "",
                    style = textStyle,
                    color = finalContentColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .rotate(iconDegree)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Uses the defaults for everything but text and icon, so it shows the theme's primary colors
    // in the enabled state.
    WepodTheme(false) {

        // The Box paints the theme background behind the button, since the preview has no screen
        // behind it.
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            ClubButtonWithIconVertical(
                text = "فروشگاه",
                icon = painterResource(id = R.drawable.ic_store_update)
            )
        }
    }
}
