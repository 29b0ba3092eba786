package com.evridor.core.presentation.components.textfield

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption as NumberFieldWithCaption

/**
 * Single-line numeric field with an optional caption above it; the caller owns the text. It is
 * V2's TextFieldNumberWithCaption (wepod/presentation/components/textfield) in the slots of its
 * decompiled Java callers (TextFieldNumberWithCaption-nL1ez4k: 30 parameters), named after its
 * Kotlin callers here and in feature/, with core's theme colours as defaults. [maxLines] and
 * [contentDesc] are the slots TextFieldNumberPasswordWithCaption passes; [onFocusChanged] reports
 * the field's focus changes.
 */
@Composable
@JvmName("TextFieldNumberWithCaption_nL1ez4k")
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.grayInputsBackground,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    disabledTextColor: Color = MaterialTheme.colorScheme.hint,
    cornerRadius: Dp = 8.dp,
    borderColor: Color = MaterialTheme.colorScheme.divider3,
    focusedBorderColor: Color = MaterialTheme.colorScheme.divider3,
    borderThickness: Dp = 0.5.dp,
    height: Dp = 48.dp,
    captionColor: Color = MaterialTheme.colorScheme.secondaryText,
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showKeyboardOnStart: Boolean = false,
    requestFocus: Boolean = false,
    digitsOnly: Boolean = true,
    reserveIconSpace: Boolean = true,
    iconWidth: Dp = 40.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int? = null,
    contentDesc: String? = null,
    onValueChange: (String) -> Unit = {},
    onFocusChanged: ((FocusState) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) = NumberFieldWithCaption(
    modifier = modifier.contentDesc(contentDesc),
    label = caption,
    hint = hint,
    text = value,
    enabled = enabled,
    maxLength = maxLength,
    imeAction = imeAction,
    style = textStyle,
    backgroundColor = backgroundColor,
    textColor = textColor,
    disabledTextColor = disabledTextColor,
    cornerRadius = cornerRadius,
    borderColor = borderColor,
    focusedBorderColor = focusedBorderColor,
    borderThickness = borderThickness,
    height = height,
    labelTextColor = captionColor,
    labelTextStyle = captionStyle,
    showKeyboardOnStart = showKeyboardOnStart,
    requestFocus = requestFocus,
    digitsOnly = digitsOnly,
    reserveIconSpace = reserveIconSpace,
    iconWidth = iconWidth,
    launchIcon = leadingIcon,
    endIcon = trailingIcon,
    onValueChange = onValueChange,
    visualTransformation = visualTransformation,
    maxLines = maxLines,
    onFocusChanged = onFocusChanged
)
