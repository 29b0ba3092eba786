/*
 * Renders a single-line, centered, rounded, bordered input with optional suffix text above it,
 * optional icon slots on both sides, a placeholder and a caller-supplied VisualTransformation. The
 * caller owns the text: the field shows the given text with the cursor at its end and reports each
 * accepted edit through onValueChange, checked against maxLength and, for KeyboardType.Number,
 * against digits only. Tapping the column, or autoFocus after the first composition, goes through
 * focusAndShowKeyboard, which works through the FocusRequester attached to the BasicTextField.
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.OnCreate
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.CursorColor
import com.evridor.wepod.presentation.theme.hintText
import com.evridor.wepod.presentation.theme.labelText
import com.evridor.wepod.presentation.theme.textFieldBackground
import com.evridor.wepod.presentation.theme.textFieldBorder
import com.evridor.wepod.presentation.theme.textFieldText

/**
 * The field keeps no text state of its own, so the caller must feed each value passed to
 * onValueChange back in as text, or the field keeps showing the old text.
 */
@Composable
fun TextFieldSimpleWithVisualTransformation(
    modifier: Modifier = Modifier,
    suffix: String? = null,
    placeholder: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    height: Dp = 48.dp,
    borderWidth: Dp = 0.5.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.textFieldBackground(),
    focusedColor: Color = MaterialTheme.colorScheme.textFieldText(),
    unfocusedColor: Color = MaterialTheme.colorScheme.hintText(),
    borderColor: Color = MaterialTheme.colorScheme.textFieldBorder(),
    suffixColor: Color = MaterialTheme.colorScheme.labelText(),
    style: TextStyle = MaterialTheme.typography.labelMedium,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit = ::ignoreText,
    visualTransformation: VisualTransformation,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Remembered so that OnCreate, the click handler and the BasicTextField all share one
    // FocusRequester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // May be null, which is why focusAndShowKeyboard calls show() only through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Requests focus once, shortly after the first composition, when autoFocus is set.
    OnCreate {
        if (autoFocus) {
            // delay is a suspend call, so the OnCreate block runs as a coroutine and waits 400 ms
            // before requesting focus.
            delay(400)
            focusAndShowKeyboard(focusRequester, keyboardController)
        }
    }

    // Paired with indication = null so that tapping the column shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // Any tap in the column, including on the suffix text or the icons' area, focuses the
            // field and opens the keyboard.
            focusAndShowKeyboard(focusRequester, keyboardController)
        }
    ) {
        // Skipped for both null and empty suffix; when shown, it sits at the end side above the
        // box.
        if (!suffix.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),

                text = suffix,
                style = style,
                color = suffixColor,
                textAlign = TextAlign.Start
            )
        }

        // clip comes before background so the fill follows the same 12dp rounded shape as the
        // border.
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
            // Both slots appear when either icon is set, so a leading icon alone still reserves an
            // empty 40dp box on the other side and the centered text stays in the middle.
            if (trailingIcon != null || leadingIcon != null) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (leadingIcon != null) {
                        leadingIcon()
                    }
                }
            }

            // Rebuilt on every recomposition with the selection at the end; for text "123" that is
            // TextRange(3), for null text an empty value with TextRange(0), so the cursor jumps to
            // the end after each change.
            BasicTextField(
                value = TextFieldValue(
                    text = text ?: "",
                    selection = TextRange(text?.length ?: 0)
                ),
                onValueChange = { newText ->
                    if (keyboardType == KeyboardType.Number) {
                        // Too-long edits are dropped whole, not cut down: with maxLength 4,
                        // pasting "12345" into an empty field reports nothing.
                        if (newText.text.length <= maxLength) {
                            // An edit such as "12a" is rejected, so text typed or pasted with any
                            // non-digit never reaches the caller.
                            if (TextUtils.isDigitsOnly(newText.text)) {
                                onValueChange.invoke(newText.text)
                            }
                        }
                    } else {
                        // Other keyboard types are only checked for length.
                        if (newText.text.length <= maxLength) {
                            onValueChange.invoke(newText.text)
                        }
                    }
                },

                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester),
                enabled = enabled,

                textStyle = textStyle.copy(
                    color = if (enabled) focusedColor else unfocusedColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Content
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction
                ),
                singleLine = true,
                cursorBrush = SolidColor(CursorColor),
                visualTransformation = visualTransformation,
                decorationBox = { innerTextField ->
                    if (text.isNullOrEmpty()) {
                        // Shown only while text is null or empty and a placeholder is set, drawn
                        // right-to-left in the hint color ahead of the inner field.
                        if (!placeholder.isNullOrEmpty()) {
                            Text(
                                text = placeholder,
                                color = MaterialTheme.colorScheme.hintText(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    textDirection = TextDirection.Rtl
                                )
                            )
                        }
                    }
                    innerTextField() // Display the actual text input
                }
            )

            if (trailingIcon != null || leadingIcon != null) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Mirrors the leading slot: the box is present whenever either icon exists,
                    // but only the trailing icon is drawn in it.
                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        }
    }
}

// Default no-op for onValueChange.
private fun ignoreText(it: String) {
}

/**
 * Used by both the autoFocus path and the column click, so both behave the same way.
 */
private fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Focus is requested before the keyboard is shown; with a null controller only the focus step
    // happens.
    focusRequester.requestFocus()
    keyboardController?.show()
}
