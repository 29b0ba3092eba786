/*
 * Renders a single-line text input in a fixed-height coloured row, with an optional title beside
 * it and a hint shown while the value is empty. The caller owns the text: edits pass through a
 * length filter (plus a digits-only check for number keyboards) and are reported through
 * onValueChange only when they pass, so the field shows whatever value the caller passes back. One
 * remembered FocusRequester is shared by the startup focus request, the row's click handler and
 * the text field itself.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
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
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.textFieldBackground
import com.evridor.wepod.presentation.theme.textFieldContent
import com.evridor.wepod.presentation.theme.textFieldHint
import com.evridor.wepod.presentation.theme.textFieldTitle

@Composable
fun TextFieldSimpleWithTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    hint: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 48.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.textFieldBackground(),
    textColorEnabled: Color = MaterialTheme.colorScheme.textFieldContent(),
    textColorDisabled: Color = MaterialTheme.colorScheme.textFieldHint(),
    titleColor: Color = MaterialTheme.colorScheme.textFieldTitle(),
    titleStyle: TextStyle = MaterialTheme.typography.labelMedium,
    requestFocus: Boolean = false,
    onValueChange: (text: String) -> Unit = {},
) {
    // Remembered so the startup block, the row click and the field's modifier all point at the
    // same requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Give the screen a moment to settle before focusing and opening the keyboard
    OnCreate {
        // The block can call delay, so OnCreate runs it as a suspending block. Nothing happens
        // when requestFocus is false.
        if (requestFocus) {
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Passed to clickable with a null indication, so tapping anywhere in the row focuses the field
    // and opens the keyboard with no ripple. When enabled is false, clicks are ignored.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                })
            .fillMaxWidth()
            .height(height)
            .background(color = backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weight makes the field take all the row width the title leaves free. The start
        // padding keeps the text off the row's edge.
        BasicTextField(
            value = value ?: "",
            onValueChange = { newText ->
                if (keyboardType == KeyboardType.Number) {
                    // For example, with maxLength 4 and value "1234", typing "5" gives "12345" and
                    // is dropped. "12a" fails the digit check. A dropped edit never reaches the
                    // caller, so the field keeps showing the old value.
                    val condition = newText.length <= maxLength && TextUtils.isDigitsOnly(newText)
                    if (condition) {
                        onValueChange(newText)
                    }
                } else {
                    // Other keyboard types get only the length check, so the default of
                    // Int.MAX_VALUE accepts every edit.
                    if (newText.length <= maxLength) {
                        onValueChange(newText)
                    }
                }
            },
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
                .focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle.copy(
                color = if (enabled) textColorEnabled else textColorDisabled,
                textAlign = TextAlign.Left,
                textDirection = if (value != null
                    && TextUtils.isDigitsOnly(value)
                ) TextDirection.Ltr else TextDirection.ContentOrRtl
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            singleLine = true,
            cursorBrush = SolidColor(cursorColor()),
            decorationBox = { innerTextField ->
                if (value.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                    // Shown only while value is null or empty and hint has text. innerTextField is
                    // drawn after it, so the cursor sits over the hint.
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.textFieldHint(),
                        textAlign = TextAlign.Left,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall.copy(
                            textDirection = TextDirection.Rtl
                        )
                    )
                }
                innerTextField()
            }
        )

        // The title is added after the field in the Row, and only when it is non-empty. Otherwise
        // the field fills the whole row.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    ),
                color = titleColor,
                style = titleStyle
            )
        }
    }
}
