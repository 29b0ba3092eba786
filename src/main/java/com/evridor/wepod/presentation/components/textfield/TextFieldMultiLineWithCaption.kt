package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.FieldCursorColor
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.fieldBorder
import com.evridor.wepod.presentation.theme.fieldCaption
import com.evridor.wepod.presentation.theme.fieldHint
import com.evridor.wepod.presentation.theme.fieldText

/**
 * Multi-line text input component with a caption and placeholder.
 *
 * Wraps a [BasicTextField] with a length limit, input type filtering (e.g., number only),
 * and optional automatic focus handling.
 *
 * @param modifier Modifier applied to the container.
 * @param label Optional caption shown above the field.
 * @param placeholder Placeholder text to show when input is empty.
 * @param text Current input value.
 * @param enabled Whether the field is enabled for interaction.
 * @param maxLength Maximum number of characters allowed.
 * @param maxLines Maximum number of lines allowed.
 * @param alignment Alignment of the field content within its container.
 * @param textAlign Alignment of text inside the field.
 * @param keyboardType Type of keyboard to use (text, number, etc.).
 * @param imeAction IME action for keyboard (done, next, etc.).
 * @param textStyle Style of the input text.
 * @param backgroundColor Background color of the input field.
 * @param textColor Color of the input text while enabled.
 * @param disabledTextColor Color of the input text while disabled.
 * @param labelColor Color of the caption text.
 * @param labelStyle Style of the caption text.
 * @param borderRadius Corner radius of the field container.
 * @param autoFocus Whether the field requests focus and shows the keyboard when first shown.
 * @param onValueChange Callback invoked when the input changes.
 */
@Composable
fun TextFieldMultiLineWithCaption(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    alignment: Alignment = Alignment.Center,
    textAlign: TextAlign = TextAlign.Center,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.fieldBackground,
    textColor: Color = MaterialTheme.colorScheme.fieldText,
    disabledTextColor: Color = MaterialTheme.colorScheme.fieldHint,
    labelColor: Color = MaterialTheme.colorScheme.fieldCaption,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    borderRadius: Dp = 8.dp,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Focus the field and open the keyboard shortly after it is shown, if requested
    OnCreate {
        if (autoFocus) {
            // The field waits 400 ms before taking focus. When autoFocus is false, this block does
            // nothing.
            delay(400)
            requestFocusAndShowKeyboard(focusRequester, keyboard)
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere in the column, including on the caption, focuses the field and opens the
    // keyboard. With indication set to null, no ripple is drawn.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            requestFocusAndShowKeyboard(focusRequester, keyboard)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The caption is omitted for both null and empty labels.
        if (!label.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                text = label,
                color = labelColor,
                textAlign = TextAlign.Start,
                style = labelStyle
            )
        }

        // The box is always 120 dp tall, whatever maxLines or the amount of text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .border(
                    0.5.dp,
                    MaterialTheme.colorScheme.fieldBorder,
                    RoundedCornerShape(borderRadius)
                )
                .clip(RoundedCornerShape(borderRadius))
                .background(backgroundColor),
            contentAlignment = alignment
        ) {
            // The field is controlled by the caller. It shows only the text passed in, so typing
            // has no visible effect until the caller feeds the new value back through text.
            BasicTextField(
                value = text ?: "",
                onValueChange = {
                    filterTextInput(keyboardType, maxLength, onValueChange, it)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f)
                    .padding(vertical = 8.dp)
                    .align(alignment)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else disabledTextColor,
                    textAlign = textAlign,
                    textDirection = TextDirection.Rtl
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                singleLine = false,
                maxLines = maxLines,
                cursorBrush = SolidColor(FieldCursorColor),
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = alignment
                    ) {
                        // The placeholder depends on the caller's text rather than the field's own
                        // state, and it shows only while that value is null or empty.
                        if (text.isNullOrEmpty() && !placeholder.isNullOrEmpty()) {
                            Text(
                                text = placeholder,
                                color = MaterialTheme.colorScheme.fieldHint,
                                textAlign = textAlign,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    textDirection = TextDirection.Rtl
                                )
                            )
                        }
                        // The inner field is drawn after the placeholder, so it sits on top of it
                        // in the same Box.
                        innerTextField()
                    }
                },
            )
        }
    }
}

/**
 * Filters input based on keyboard type and max length.
 *
 * @param keyboardType Type of keyboard being used.
 * @param maxLength Maximum number of characters allowed.
 * @param onUpdate Callback to send filtered value.
 * @param input Raw input string.
 */
private fun filterTextInput(
    keyboardType: KeyboardType,
    maxLength: Int,
    onUpdate: (String) -> Unit,
    input: String
) {
    // Only KeyboardType.Number gets the digit check. Every other type, including Decimal and
    // Phone, is limited by length alone.
    when (keyboardType) {
        KeyboardType.Number -> {
            // Rejected input never reaches onUpdate, so the field keeps showing the last accepted
            // value and the whole edit is dropped, not trimmed. For example, with maxLength 5,
            // pasting 8 characters changes nothing. An empty string passes isDigitsOnly, so a
            // number field can still be cleared. Signs and decimal points are rejected.
            if (input.length <= maxLength && TextUtils.isDigitsOnly(input)) {
                onUpdate(input)
            }
        }
        else -> {
            // With the default maxLength of Int.MAX_VALUE, this check never rejects anything.
            if (input.length <= maxLength) {
                onUpdate(input)
            }
        }
    }
}

/**
 * Requests focus on the text field and shows the keyboard.
 */
private fun requestFocusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    focusRequester.requestFocus()
    // The keyboard controller can be null. In that case the field still gets focus, but no
    // keyboard is shown.
    keyboard?.show()
}
