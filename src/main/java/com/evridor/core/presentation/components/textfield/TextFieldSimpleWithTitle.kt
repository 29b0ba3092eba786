/*
 * A single-line input row whose text is owned by the caller: the BasicTextField filters each edit
 * and passes accepted text to onValueChange, and the row shows whatever value it is given. One
 * remembered FocusRequester is shared by the text field, the row's tap handler and the
 * focusOnCreate path, so all three move focus to the same field and show the soft keyboard.
 * Optional supporting text sits after the field in the row, and a private decoration adds a
 * placeholder while the value is empty.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getGreen001
import kotlinx.coroutines.delay

/**
 * Stateless toward its text: a rejected or ignored edit leaves the field showing the previous
 * value, and a null value is shown as empty text.
 */
@Composable
@JvmName("TextFieldSimpleWithTitle_OZYekfw")
fun TextFieldSimpleWithTitle(
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    placeholder: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 48.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.getGrayInputsBackground(),
    textColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    hintColor: Color = MaterialTheme.colorScheme.getHint(),
    supportingColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    supportingStyle: TextStyle = MaterialTheme.typography.labelMedium,
    focusOnCreate: Boolean = false,
    contentDescription: String = "text_input",
    onValueChange: (String) -> Unit = {}
) {
    // Remembered so the same requester survives recomposition; it is attached to the text field's
    // modifier, which must happen before requestFocus can move focus.
    val focusRequester = remember { FocusRequester() }
    // May be null, in which case the later show() calls are skipped and only focus moves.
    val currentKeyboard = LocalSoftwareKeyboardController.current

    // With focusOnCreate set, waits 400 ms before requesting focus and then showing the keyboard.
    OnCreate {
        if (focusOnCreate) {
            delay(400)
            focusRequester.requestFocus()
            currentKeyboard?.show()
        }
    }
    // The whole row, including padding and supporting text, is a tap target that focuses the field
    // without a ripple; taps are ignored when enabled is false.
    Row(
        modifier = modifier
            .contentDesc(contentDescription, true)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = {
                    focusRequester.requestFocus()
                    currentKeyboard?.show()
                }
            )
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field takes the row's remaining width through weight(1f), so the supporting text
        // keeps its own width. Text direction is forced left-to-right only when value is non-null
        // and all digits; otherwise it follows content or falls back to right-to-left.
        BasicTextField(
            value = value.orEmpty(),
            onValueChange = {
                // Number fields accept digits only; all fields are capped at maxLength
                if (keyboardType == KeyboardType.Number) {
                    // Example with maxLength 4: "12a" fails the digit check and "12345" fails the
                    // length check, so both are dropped; "" passes because isDigitsOnly returns
                    // true when there are no characters.
                    if (it.length <= maxLength && TextUtils.isDigitsOnly(it)) onValueChange(it)
                } else if (it.length <= maxLength)
                    onValueChange(it)
            },
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
                .focusRequester(focusRequester),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle.copy(
                color = if (enabled) textColor else hintColor,
                textAlign = TextAlign.Left,
                textDirection = if (value != null && TextUtils.isDigitsOnly(value)) TextDirection.Ltr else TextDirection.ContentOrRtl
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            cursorBrush = SolidColor(getGreen001()),
            decorationBox = { innerTextField ->
                TextFieldDecoration(value, placeholder, innerTextField)
            }
        )
        // Drawn only for non-empty text; null or "" adds nothing to the row.
        if (!supportingText.isNullOrEmpty()) {
            Text(
                text = supportingText,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = supportingColor,
                style = supportingStyle
            )
        }
    }
}

/**
 * The placeholder uses bodySmall in the hint color with right-to-left direction, independent of
 * the textStyle and colors passed to the outer field.
 */
@Composable
private fun TextFieldDecoration(
    value: String?,
    placeholder: String?,
    innerTextField: @Composable () -> Unit
) {
    // Shown only when there is no text and a non-empty placeholder exists.
    if (value.isNullOrEmpty() && !placeholder.isNullOrEmpty()) {
        Text(
            text = placeholder,
            color = MaterialTheme.colorScheme.getHint(),
            textAlign = TextAlign.Left,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall.copy(
                textDirection = TextDirection.Rtl
            )
        )
    }
    // Always composed, even while the placeholder is shown, so the cursor and input stay present.
    innerTextField()
}
