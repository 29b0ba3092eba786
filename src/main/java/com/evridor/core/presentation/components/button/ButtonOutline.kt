@file:JvmName("ButtonOutlineKt")

package com.evridor.core.presentation.components.button

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.buttonOutlineBorderColor
import com.evridor.core.presentation.theme.buttonOutlineDisabledBorderColor
import com.evridor.core.presentation.theme.primaryButtonOutlineText

/**
 * The Kotlin form of the decompiled ButtonOutlineKt.java (same JVM class and signature, so its Java
 * callers reach it): draws a rounded border of [borderWidth] on the modifier, in [borderColor] when
 * enabled and [disabledBorderColor] otherwise, then hands everything else to [ButtonSimple], not
 * loading and with no background animation. Every container colour is transparent by default, so
 * only the border marks the button; disabled content takes the disabled border colour.
 */
@Composable
@JvmName("ButtonOutline_VHpOfpQ")
fun ButtonOutline(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 12.dp,
    padding: Dp = 0.dp,
    enabled: Boolean = true,
    containerColor: Color = Color.Transparent,
    pressedContainerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.primaryButtonOutlineText,
    pressedContentColor: Color = MaterialTheme.colorScheme.primaryButtonOutlineText,
    disabledContainerColor: Color = Color.Transparent,
    disabledPressedContainerColor: Color = Color.Transparent,
    disabledContentColor: Color = MaterialTheme.colorScheme.buttonOutlineDisabledBorderColor,
    disabledPressedContentColor: Color = MaterialTheme.colorScheme.buttonOutlineDisabledBorderColor,
    borderColor: Color = MaterialTheme.colorScheme.buttonOutlineBorderColor,
    disabledBorderColor: Color = MaterialTheme.colorScheme.buttonOutlineDisabledBorderColor,
    borderWidth: Dp = 1.dp,
    icon: Painter? = null,
    iconTint: Color? = null,
    iconAlignment: Alignment = Alignment.CenterEnd,
    iconSize: Dp = 20.dp,
    darkTheme: Boolean = isAppDarkTheme(),
    tag: String = "outline_button",
    onClick: () -> Unit = {}
) {
    ButtonSimple(
        modifier = modifier.border(
            width = borderWidth,
            color = if (enabled) borderColor else disabledBorderColor,
            shape = RoundedCornerShape(cornerRadius)
        ),
        text = text,
        annotatedText = annotatedText,
        textStyle = textStyle,
        cornerRadius = cornerRadius,
        elevation = padding,
        enabled = enabled,
        loading = false,
        backgroundColor = containerColor,
        backgroundColorLoading = pressedContainerColor,
        textColor = contentColor,
        textColorLoading = pressedContentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledBackgroundColorLoading = disabledPressedContainerColor,
        disabledTextColor = disabledContentColor,
        disabledTextColorLoading = disabledPressedContentColor,
        painter = icon,
        iconAlignment = iconAlignment,
        iconSize = iconSize,
        iconTint = iconTint,
        animateBackground = false,
        darkTheme = darkTheme,
        contentDescription = tag,
        onClick = onClick
    )
}
