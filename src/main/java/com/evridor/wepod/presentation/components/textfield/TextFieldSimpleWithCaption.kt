/*
 * Draws a single-line, rounded, bordered text input with an optional caption above it, an optional
 * hint, and optional leading and trailing icon slots. The field is controlled: it always shows the
 * caller's text. Each edit goes through filterInput, which forwards it to onValueChange only if it
 * fits maxLength and, for KeyboardType.Number, holds only digits. One remembered FocusRequester is
 * shared by the auto-focus block, the click handler on the whole column and the text field's
 * modifier, so either of the first two can focus the field and raise the soft keyboard.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.fieldBorder
import com.evridor.wepod.presentation.theme.fieldCaption
import com.evridor.wepod.presentation.theme.fieldHint
import com.evridor.wepod.presentation.theme.fieldText
import com.evridor.core.common.util.OnCreate
import kotlinx.coroutines.delay

@Composable
fun TextFieldSimpleWithCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 48.dp,
    borderWidth: Dp = 0.5.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.fieldBackground(),
    textColor: Color = MaterialTheme.colorScheme.fieldText(),
    disabledTextColor: Color = MaterialTheme.colorScheme.fieldHint(),
    borderColor: Color = MaterialTheme.colorScheme.fieldBorder(),
    captionColor: Color = MaterialTheme.colorScheme.fieldCaption(),
    captionStyle: TextStyle = MaterialTheme.typography.labelMedium,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit = ::ignoreText,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textAlign: TextAlign = TextAlign.Center,
    fixedLeadingIconSize: Boolean = true,
    fixedTrailingIconSize: Boolean = true,
    contentModifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition, letting the auto-focus block and
    // the click handler reach the text field it is attached to below.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focuses the field and shows the keyboard after a short delay when requested
    OnCreate {
        // Nothing happens unless autoFocus is true, and the keyboard controller may be null, in
        // which case show() is skipped.
        if (autoFocus) {
            delay(400L)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // The whole column, caption included, is clickable with no ripple because indication is null,
    // so a tap anywhere focuses the field and asks for the keyboard.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        )
    ) {
        // A null or empty caption draws nothing, so no 8.dp gap is left above the field.
        caption?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = captionColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        }

        // The border is drawn before clip and background, and all three use the same 12.dp rounded
        // shape, so the background is cut to the corners that the border outlines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icon slots appear when either icon is given, so a lone leading icon still gets
            // an empty trailing slot. With fixed sizes each slot is 40.dp, which keeps centered
            // text centered in the row.
            if (leadingIcon != null || trailingIcon != null) {
                Box(
                    modifier = if (fixedLeadingIconSize) Modifier.size(40.dp) else Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon?.invoke()
                }
            }

            // Its value is the caller's text, with null shown as empty, so an edit that
            // filterInput rejects never reaches the caller and the field keeps its previous text.
            // weight(1f) gives it all the width the icon slots leave.
            BasicTextField(
                value = text ?: "",
                onValueChange = { filterInput(keyboardType, maxLength, onValueChange, it) },
                modifier = contentModifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else disabledTextColor,
                    textAlign = textAlign,
                    textDirection = TextDirection.Content
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(cursorColor()),
                decorationBox = { innerTextField ->
                    if (text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        // Shown only while text is null or empty and a hint exists; it always uses
                        // bodySmall with right-to-left direction, whatever the field's own content
                        // direction.
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.fieldHint(),
                            textAlign = textAlign,
                            style = MaterialTheme.typography.bodySmall.copy(textDirection = TextDirection.Rtl)
                        )
                    }
                    innerTextField()
                }
            )

            if (trailingIcon != null || leadingIcon != null) {
                Box(
                    modifier = if (fixedTrailingIconSize) Modifier.size(40.dp) else Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon?.invoke()
                }
            }
        }
    }
}

/**
 * No-op default for onValueChange: with it every edit is dropped, so the field only ever shows the
 * text passed in.
 */
private fun ignoreText(
    it: String,
) {
}

/**
 * Passes newText on only when it is within maxLength, and otherwise calls nothing. Example: with
 * maxLength 4 and current text "1234", typing "5" gives "12345" of length 5, so it is discarded.
 */
private fun filterInput(
    keyboardType: KeyboardType,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    newText: String,
) {
    when (keyboardType) {
        KeyboardType.Number -> {
            // Number keyboards also need every character to be a digit, so "12a" is refused, while
            // an empty string passes isDigitsOnly and clearing the field still works. Other
            // keyboard types, Phone or Decimal among them, skip the digit check.
            if (newText.length <= maxLength && TextUtils.isDigitsOnly(newText)) {
                onValueChange(newText)
            }
        }
        else -> {
            if (newText.length <= maxLength) {
                onValueChange(newText)
            }
        }
    }
}
