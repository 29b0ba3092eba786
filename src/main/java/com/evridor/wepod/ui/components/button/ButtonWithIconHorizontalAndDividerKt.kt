/*
 * Draws a clickable pill-shaped button as one row: a centered label that fills the spare width, a
 * thin vertical divider, then a 24dp icon. Background and content colors are picked by stateColor
 * from the enabled flag and the theme, and text, divider and icon all share the one content color.
 * When the label changes it animates by scaling the new value in while the old one scales out. A
 * preview shows the button with a sample label and a wallet icon.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.buttonDisabledBackground
import com.evridor.wepod.ui.theme.buttonDisabledContent
import com.evridor.wepod.ui.theme.spacing

import shapes.CornerShapes

@Composable
fun ButtonWithIconHorizontalAndDivider(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.button,
    cornerRadius: Dp = MaterialTheme.spacing.cornerRadius,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.buttonBackground(),
    borderColor: Color = MaterialTheme.colors.buttonBackground(),
    contentColor: Color = MaterialTheme.colors.buttonContent(),
    iconColor: Color = MaterialTheme.colors.buttonContent(),
    disabledBackgroundColor: Color = MaterialTheme.colors.buttonDisabledBackground(),
    disabledBorderColor: Color = MaterialTheme.colors.buttonDisabledBackground(),
    disabledContentColor: Color = MaterialTheme.colors.buttonDisabledContent(),
    disabledIconColor: Color = MaterialTheme.colors.buttonDisabledContent(),
    icon: Painter,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    // Picks the color for the current enabled state and theme
    val background = stateColor(
        enabled,
        backgroundColor,
        disabledBackgroundColor,
        borderColor,
        disabledBorderColor,
        isDarkTheme
    )

    // The content and icon colors go into the same argument slots that the background call uses
    // for the border colors. The result tints the label, the divider and the icon alike.
    val mainContentColor = stateColor(
        enabled,
        contentColor,
        disabledContentColor,
        iconColor,
        disabledIconColor,
        isDarkTheme
    )

    // The order of this chain matters. The shadow comes before the clip so it is not cut away, and
    // the clip comes before the background so the fill is rounded. The clickable comes last so its
    // ripple stays inside the rounded shape. When enabled is false the button still draws but
    // ignores taps.
    val buttonModifier = modifier
        .shadow(elevation = elevation, shape = CornerShapes.rounded(cornerRadius))
        .clip(shape = CornerShapes.rounded(cornerRadius))
        .background(color = background)
        .clickable(enabled = enabled, onClick = onClick)

    // The padding is added after clickable, so the padded edges still respond to taps.
    Row(
        modifier = buttonModifier.padding(horizontal = MaterialTheme.spacing.horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When annotatedText is non-null it wins and text is ignored. Moving between the two swaps
        // which AnimatedContent is composed, so that change does not scale-animate. With weight 1f
        // the label takes the width left over after the divider and icon. If both inputs are null,
        // orEmpty shows an empty label.
        if (annotatedText != null) AnimatedContent(
            modifier = Modifier.weight(1f),
            targetState = annotatedText,
            transitionSpec = {
                scaleIn().togetherWith(scaleOut())
            }, label = ""
        ) { state ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state,
                textAlign = TextAlign.Center,
                color = mainContentColor,
                style = textStyle
            )
        }
        else AnimatedContent(
            modifier = Modifier.weight(1f),
            targetState = text,
            transitionSpec = {
                scaleIn().togetherWith(scaleOut())
            }, label = ""
        ) { state ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state.orEmpty(),
                textAlign = TextAlign.Center,
                color = mainContentColor,
                style = textStyle
            )
        }

        // The divider is 0.5dp wide with horizontal padding on each side. It stretches to the
        // tallest height the row allows.
        Spacer(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                .width(0.5.dp)
                .fillMaxHeight(1f)
                .background(mainContentColor)
        )

        // The description comes only from text, so a button given just annotatedText has a null
        // description.
        Icon(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            tint = mainContentColor
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // WepodTheme gets a fixed false argument, so the preview ignores the device setting.
    WepodTheme(false) {
        ButtonWithIconHorizontalAndDivider(
            text = "محکم",
            icon = painterResource(id = R.drawable.ic_wallet_outline_24),
        )
    }
}
