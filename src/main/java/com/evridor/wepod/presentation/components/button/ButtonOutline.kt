/*
 * Draws an outlined button by delegating everything to ButtonSimple and adding only a border to
 * the modifier it receives. The border's colour is chosen from the enabled flag, and its corners
 * use the same cornerRadius that is also passed on to ButtonSimple. Every other argument is
 * forwarded unchanged, so callers get ButtonSimple's behaviour plus an outline. A dark-theme
 * preview renders four variants for visual checking.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.defaultBorderColor
import com.evridor.wepod.presentation.theme.defaultContainerColor
import com.evridor.wepod.presentation.theme.defaultContentColor

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ButtonOutline(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    contentPadding: Dp = 0.dp,
    enabled: Boolean = true,
    bgColor: Color = Color.Transparent,
    bgDisabledColor: Color = Color.Transparent,
    containerColor: Color = MaterialTheme.colorScheme.defaultContainerColor,
    containerDisabledColor: Color = MaterialTheme.colorScheme.defaultContainerColor,
    pressedColor: Color = Color.Transparent,
    pressedDisabledColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.defaultContentColor,
    contentDisabledColor: Color = MaterialTheme.colorScheme.defaultContentColor,
    borderColor: Color = MaterialTheme.colorScheme.defaultBorderColor,
    borderDisabledColor: Color = MaterialTheme.colorScheme.defaultContentColor,
    borderWidth: Dp = 1.dp,
    icon: Painter? = null,
    iconAlignment: Alignment = Alignment.CenterEnd,
    iconSpacing: Dp = 20.dp,
    iconAutoMirror: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    // The border is appended after the caller's modifier, so any padding the caller adds sits
    // outside the outline. In the previews, padding(8.dp) leaves an 8dp gap between the column
    // edge and the drawn border. The enabled check happens here once per recomposition, so
    // toggling enabled switches between borderColor and borderDisabledColor on the next
    // recomposition.
    ButtonSimple(
        modifier = modifier.border(
            width = borderWidth,
            color = if (enabled)
                borderColor
            else
                borderDisabledColor,
            shape = RoundedCornerShape(cornerRadius)
        ),
        text = text,
        annotatedText = annotatedText,
        textStyle = textStyle,
        cornerRadius = cornerRadius,
        contentPadding = contentPadding,
        enabled = enabled,
        bgColor = bgColor,
        bgDisabledColor = bgDisabledColor,
        containerColor = containerColor,
        containerDisabledColor = containerDisabledColor,
        pressedColor = pressedColor,
        pressedDisabledColor = pressedDisabledColor,
        contentColor = contentColor,
        contentDisabledColor = contentDisabledColor,
        icon = icon,
        iconAlignment = iconAlignment,
        iconSpacing = iconSpacing,
        iconAutoMirror = iconAutoMirror,
        onClick = onClick
    )
}

/**
 * Renders in dark theme only, so light-theme defaults from the colour scheme are not exercised
 * here.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(
        darkTheme = true
    ) {

        // requiredWidthIn(max = 300.dp) caps the column at 300dp, so each fillMaxWidth button is
        // at most 300dp minus its 16dp of horizontal padding, which is 284dp.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .requiredWidthIn(max = 300.dp)
                .background(Accent11.toColor())
        ) {

            // Keeps the default border and content colours and overrides only the container,
            // showing the plain outlined look.
            ButtonOutline(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                text = "سلام بر همکلاسی!",
                containerColor = Whiteswitch3.toColor(),
            )

            Spacer(Modifier.height(8.dp))

            // Border and container share one colour here, so the outline blends into the fill. An
            // icon is supplied, and because iconAutoMirror defaults to isSystemInDarkTheme(), it
            // is true under this preview's dark device setting.
            ButtonOutline(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                text = "سلام بر همکلاسی!",
                borderColor = Accent10.toColor(),
                containerColor = Accent10.toColor(),
                pressedColor = Accent10.toColor().addAlpha(.3f),
                contentColor = Accent4.toColor(),
                icon = painterResource(R.drawable.ic_like),
            )

            Spacer(Modifier.height(8.dp))

            // Shows the disabled path: with enabled = false, the border takes borderDisabledColor
            // and the *Disabled colours are forwarded. cornerRadius = 100.dp exceeds half the
            // button height, and RoundedCornerShape clamps each corner to half the shorter side,
            // so both border and shape become a pill. borderWidth = 4.dp makes the disabled
            // outline colour easy to see.
            ButtonOutline(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                text = "سلام بر همکلاسی!",
                borderColor = Accent10.toColor(),
                containerColor = Accent10.toColor(),
                pressedColor = Accent10.toColor().addAlpha(.3f),
                contentColor = Accent4.toColor(),
                icon = painterResource(R.drawable.ic_like),
                cornerRadius = 100.dp,
                borderWidth = 4.dp,
                bgColor = Accent8.toColor().addAlpha(.3f),
                bgDisabledColor = Accent8.toColor(),
                containerDisabledColor = Main800.toColor(),
                borderDisabledColor = Accent5.toColor(),
                pressedDisabledColor = Main300.toColor(),
                enabled = false,
                onClick = {},
            )

            Spacer(Modifier.height(8.dp))

            // Passes only text, so every colour, the 1dp border and the 8dp radius come from the
            // parameter defaults.
            ButtonOutline(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                text = "سلام بر همکلاسی!",
            )

            Spacer(Modifier.height(8.dp))

            // These two empty 60dp boxes draw nothing and only add 120dp of blank height below the
            // last spacer.
            Box(modifier = Modifier.size(60.dp))

            Box(modifier = Modifier.size(60.dp))
        }
    }
}
