/*
 * Draws a multi-line text input with an optional caption above a fixed-height, rounded, bordered
 * box. The caller owns the text. Each edit is checked against maxLength, and for a Number keyboard
 * also against digits-only, before it goes to onValueChange. The field shows only what the caller
 * passes back in text. An optional auto-focus runs once, guarded by a saveable flag in a
 * LaunchedEffect, and tapping anywhere in the column also focuses the field and opens the
 * keyboard.
 */
package com.evridor.wepod.ui.components.textfield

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.CursorColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textCaption
import com.evridor.wepod.ui.theme.textFieldBackground
import com.evridor.wepod.ui.theme.textFieldBorder
import com.evridor.wepod.ui.theme.textHint
import com.evridor.wepod.ui.theme.textPrimary
import kotlinx.coroutines.delay

/**
 * Stateless input: a null text is shown as empty. A rejected edit is simply not forwarded, so the
 * displayed value stays as it was. The default onValueChange does nothing, so without a caller
 * that feeds text back, typing never changes what is shown.
 */
@Composable
fun TextFieldMultiLineWithCaption(
    modifier: Modifier = Modifier,
    captionText: String? = null,
    hintText: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    maxLine: Int = Int.MAX_VALUE,
    alignment: Alignment = Alignment.Center,
    textAlignment: TextAlign = TextAlign.Center,
    inputType: KeyboardType = KeyboardType.Text,
    imeActionDone: ImeAction = ImeAction.Default,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    backgroundColor: Color = MaterialTheme.colors.textFieldBackground,
    textColor: Color = MaterialTheme.colors.textPrimary,
    hintColor: Color = MaterialTheme.colors.textHint,
    captionColor: Color = MaterialTheme.colors.textCaption,
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit = {},
) {
    // One remembered requester is attached to the BasicTextField below and shared by both the
    // auto-focus effect and the column's click handler.
    val focusRequester = remember { FocusRequester() }
    // Saveable so the flag survives recreation. Once it is false, auto-focus does not run again
    // after, for example, a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // The controller can be null, which is why both calls to show() use a safe call.
    val softWareKeyBorder = LocalSoftwareKeyboardController.current
    val inputText = text ?: ""

    // Keyed on onCreate, the effect runs on first composition and again when the flag flips to
    // false. The inner check makes that second run a no-op.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            if (autoFocus) {
                // If the composable leaves composition during this 400 ms wait, the coroutine is
                // cancelled before onCreate is cleared. The flag then stays true.
                delay(400)
                focusRequester.requestFocus()
                softWareKeyBorder?.show()
                onCreate = false
            } else
                onCreate = false
        }
    }
    // A dedicated interaction source with a null indication lets the whole column take taps
    // without showing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null) {
                // Taps on the caption or the box padding are routed to the text field.
                focusRequester.requestFocus()
                softWareKeyBorder?.show()
            },
        verticalArrangement = Arrangement.Top,
    ) {
        // The caption appears only for a non-null, non-empty string. It is aligned to the column's
        // end edge.
        if (!captionText.isNullOrEmpty()) {
            //Caption
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                text = captionText,
                style = captionStyle,
                color = captionColor,
                textAlign = TextAlign.Start
            )
        }
        //Edit Text
        Box(
            Modifier
                .fillMaxWidth()
                .height(120.dp)
                .border(
                    0.5.dp, MaterialTheme.colors.textFieldBorder,
                    RoundedCornerShape(MaterialTheme.spacing.small)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(backgroundColor),
            contentAlignment = alignment,
        ) {
            // Edits are filtered before they reach the caller. With maxLength 6 and a Number
            // keyboard, "12345" to "123456" is forwarded. "1234567" is dropped for length, and
            // "12a" is dropped for the non-digit.
            BasicTextField(
                value = inputText,
                onValueChange = { newText ->
                    if (inputType == KeyboardType.Number) {
                        // isDigitsOnly returns true for an empty string, so clearing the field is
                        // still forwarded. It checks with Character.isDigit, so digits from other
                        // scripts are accepted too.
                        if (newText.length <= maxLength && TextUtils.isDigitsOnly(newText)) {
                            onValueChange.invoke(newText)
                        }
                    } else {
                        // Length is counted in UTF-16 chars, so a character outside the BMP uses
                        // two of the maxLength budget.
                        if (newText.length <= maxLength) {
                            onValueChange.invoke(newText)
                        }
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f)
                    .padding(vertical = 8.dp)
                    .align(alignment)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else hintColor,
                    textAlign = textAlignment,
                    textDirection = TextDirection.Rtl
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = inputType,
                    imeAction = imeActionDone
                ),
                singleLine = false,
                maxLines = maxLine,
                cursorBrush = SolidColor(CursorColor),
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = alignment,
                    ) {
                        // The hint appears only while the caller's text is null or empty. It is
                        // drawn in the same box as the input, so the two overlap at the same
                        // alignment.
                        if (text.isNullOrEmpty() && !hintText.isNullOrEmpty()) {
                            Text(
                                text = hintText,
                                color = MaterialTheme.colors.textHint,
                                textAlign = textAlignment,
                                style = MaterialTheme.typography.body2.copy(
                                    textDirection = TextDirection.Rtl
                                )
                            )
                        }
                        // The inner field must be placed exactly once inside the decoration box.
                        // It comes after the hint, so the cursor and text draw on top of it.
                        innerTextField()
                    }
                }
            )
        }
    }
}

/**
 * Previews three variants stacked in a column, all with auto-focus on, to compare length limits
 * and a Number keyboard.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    AppTheme(false) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.textFieldBackground
        ) {
            Column {
                // A short limit of 10 chars with an empty text, so the hint is visible.
                TextFieldMultiLineWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    captionText = "CaptionLabel",
                    hintText = "HintText",
                    text = "",
                    enabled = true,
                    inputType = KeyboardType.Text,
                    imeActionDone = ImeAction.Next,
                    alignment = Alignment.CenterStart,
                    textAlignment = TextAlign.Center,
                    maxLength = 10,
                    autoFocus = true
                )
                // The same setup with a 50-char limit.
                TextFieldMultiLineWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    captionText = "CaptionLabel",
                    hintText = "HintText",
                    text = "",
                    enabled = true,
                    inputType = KeyboardType.Text,
                    imeActionDone = ImeAction.Next,
                    alignment = Alignment.CenterStart,
                    textAlignment = TextAlign.Center,
                    maxLength = 50,
                    autoFocus = true
                )
                // The initial text is shown as given even though it is not digits, because the
                // digit filter applies only to edits made through onValueChange.
                TextFieldMultiLineWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    captionText = "CaptionLabel",
                    hintText = "HintText",
                    text = "ها",
                    enabled = true,
                    inputType = KeyboardType.Number,
                    imeActionDone = ImeAction.Next,
                    alignment = Alignment.CenterStart,
                    textAlignment = TextAlign.Center,
                    maxLength = 6,
                    autoFocus = true
                )
            }
        }
    }
}
