package com.evridor.wepod.presentation.components.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledText
import com.evridor.core.presentation.theme.getPrimaryButtonText

/**
 * The V2 screens' main action button: core's ButtonSimple (text, style, corner, colours, icon,
 * loading state, click). The screens name the text, its style, the enabled flag and the colours in
 * several ways; each of those names is taken here, and the first one given is used. A testTag, when
 * given, tags the button for UI tests.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    title: String? = null,
    buttonText: String? = null,
    textStyle: TextStyle? = null,
    style: TextStyle? = null,
    titleStyle: TextStyle? = null,
    enabled: Boolean? = null,
    isEnabled: Boolean? = null,
    isEnable: Boolean? = null,
    enable: Boolean? = null,
    isLoading: Boolean = false,
    cornerRadius: Dp = 12.dp,
    elevation: Dp = 0.dp,
    textColor: Color? = null,
    disabledTextColor: Color? = null,
    contentColor: Color? = null,
    disabledContentColor: Color? = null,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    disabledContainerColor: Color? = null,
    disabledBackgroundColor: Color? = null,
    icon: Painter? = null,
    testTag: String? = null,
    onClick: () -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    val background = backgroundColor ?: containerColor ?: getPrimaryButtonBackground(colors)
    val content = textColor ?: contentColor ?: getPrimaryButtonText(colors)
    val disabledBackground = disabledContainerColor ?: disabledBackgroundColor ?: getPrimaryButtonDisabledBackground(colors)
    val disabledContent = disabledTextColor ?: disabledContentColor ?: getPrimaryButtonDisabledText(colors)
    ButtonSimple(
        modifier = if (testTag != null) modifier.testTag(testTag) else modifier,
        text = text ?: title ?: buttonText,
        textStyle = textStyle ?: style ?: titleStyle ?: MaterialTheme.typography.bodyMedium,
        cornerRadius = cornerRadius,
        elevation = elevation,
        enabled = enabled ?: isEnabled ?: isEnable ?: enable ?: true,
        loading = isLoading,
        backgroundColor = background,
        backgroundColorLoading = background,
        textColor = content,
        textColorLoading = content,
        disabledBackgroundColor = disabledBackground,
        disabledBackgroundColorLoading = disabledBackground,
        disabledTextColor = disabledContent,
        disabledTextColorLoading = disabledContent,
        painter = icon,
        onClick = onClick,
    )
}
