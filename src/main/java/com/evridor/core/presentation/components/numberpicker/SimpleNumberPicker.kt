/*
 * Builds a stepper control: a number field between a decrement button and an increment button,
 * with the current value owned by the caller through `number` and `onValueChange`. A local
 * TextFieldValue mirrors that value for the text field. The button handlers and the field's input
 * filter report a Long to the caller and then rewrite the local text. Taps on the row or on the
 * field set a saveable needsFocus flag. A LaunchedEffect watching that flag shows the keyboard,
 * waits 500 ms, requests focus and clears the flag. The text is drawn through CommaTransformation,
 * which gets the label, label style and secondary colour.
 */
package com.evridor.core.presentation.components.numberpicker

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * `number` controls the buttons' alpha and enabled state and the values they report. The field's
 * text is seeded from `number` only on first composition; after that it changes only through the
 * three callbacks below.
 */
@Suppress("LongMethod")
@Composable
@JvmName("SimpleNumberPicker_pX9LQoI")
fun SimpleNumberPicker(
    modifier: Modifier = Modifier,
    label: String,
    maxLength: Int,
    requester: FocusRequester,
    enabled: Boolean,
    isLimitReached: Boolean = false,
    isError: Boolean = false,
    number: Int,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    onValueChange: (Long) -> Unit,
) {
    // The selection set here is never shown, because DecoratedTextField always moves the cursor to
    // the end of the text before drawing it.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(number.toString(), TextRange.Zero)
        )
    }
    val scope = rememberCoroutineScope()
    val textFieldFocusRequester = requester
    val keyboard = LocalSoftwareKeyboardController.current
    // This is saveable, so a pending focus request survives a configuration change. Flipping it
    // restarts the LaunchedEffect below.
    var needsFocus by rememberSaveable { mutableStateOf(false) }
    // The effect reruns on every change of the flag. The run triggered by resetting it to false
    // does nothing.
    LaunchedEffect(needsFocus) {
        if (needsFocus) {
            // The work is launched in the remembered composition scope rather than in the effect's
            // own scope. So the delayed focus request keeps running even after the effect restarts
            // because the flag changed.
            scope.launch {
                withContext(Dispatchers.Main) {
                    keyboard?.show()
                    // Give the keyboard time to appear before moving the focus
                    delay(500.milliseconds)
                    // Any exception from requestFocus is swallowed, so the flag is still reset and
                    // a later tap can trigger focus again.
                    try {
                        textFieldFocusRequester.requestFocus()
                    } catch (e: Exception) {
                    }
                    needsFocus = false
                }
            }
        }
    }
    Row(
        modifier = modifier
            .height(80.dp)
            .shadow(
                1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("number_picker_input")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A tap anywhere on the row, outside the buttons and field, starts the
                // keyboard-then-focus sequence.
                needsFocus = true
            }
    ) {
        // Decrement button. It is dimmed to 0.3 alpha and disabled when number is 0, which keeps
        // the reported value from going below zero.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(vertical = 12.dp)
                .alpha(if (number > 0) 1f else 0.3f)
                .aspectRatio(1f)
                .border(
                    1.dp,
                    color = MaterialTheme.colorScheme.divider1,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .contentDesc("number_picker_decrement_button")
                .clickable(enabled = enabled && number > 0) {
                    // This repeats the clickable's enabled check. For example, number 1 reports 0
                    // and sets the text to "0", and number 0 does nothing.
                    if (number > 0) {
                        (number - 1).let {
                            // The caller is notified first, then the local text is updated to
                            // match, since the field does not read `number` again.
                            onValueChange(it.toLong())
                            textFieldValue = textFieldValue.copy(text = it.toString())
                        }
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "-",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.primaryText,
                fontSize = 40.sp,
                textAlign = TextAlign.Center,
            )
        }
        // Both text colour and secondary colour switch to generalRed whenever isError or
        // isLimitReached is true.
        DecoratedTextField(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .clip(
                    RoundedCornerShape(12.dp)
                )
                .background(MaterialTheme.colorScheme.backgroundDefault),
            label = label,
            value = textFieldValue,
            enabled = enabled,
            focusRequester = requester,
            maxLength = maxLength,
            textColor = if (isError || isLimitReached)
                MaterialTheme.colorScheme.generalRed else MaterialTheme.colorScheme.primaryText,
            secondaryColor = if (isError || isLimitReached)
                MaterialTheme.colorScheme.generalRed else textColor,
            style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center),
            labelTextStyle = style.copy(textAlign = TextAlign.Center),
            onValueChange = {
                onValueChange(it)
                textFieldValue = textFieldValue.copy(text = it.toString())
            },
        )
        // Increment button. The only upper bound here is the caller's isLimitReached flag, which
        // dims the button and disables it.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .padding(vertical = 12.dp)
                .aspectRatio(1f)
                .alpha(if (!isLimitReached) 1f else 0.3f)
                .border(
                    1.dp,
                    color = MaterialTheme.colorScheme.divider1,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .contentDesc("number_picker_increment_button")
                .clickable(enabled = enabled && !isLimitReached) {
                    (number + 1L).let {
                        // The value is computed as a Long, so 2147483647 + 1 is reported as
                        // 2147483648 without wrapping around to a negative Int.
                        onValueChange(it)
                        textFieldValue = textFieldValue.copy(text = it.toString())
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "+",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.primaryText,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Text field that reports parsed Long values and never edits its own text. The parent must feed a
 * new `value` back in for any typed change to appear. It uses the same flag, keyboard and
 * delayed-focus sequence as the parent, with autoFocus as the flag's starting value.
 */
@Composable
private fun DecoratedTextField(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    focusRequester: FocusRequester,
    autoFocus: Boolean = false,
    value: TextFieldValue,
    style: TextStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
    labelTextStyle: TextStyle = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    secondaryColor: Color = MaterialTheme.colorScheme.secondaryText,
    maxLength: Int = 12,
    onValueChange: (Long) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // If autoFocus is true, the focus sequence runs on first composition.
    var needsFocus by rememberSaveable {
        mutableStateOf(autoFocus)
    }
    LaunchedEffect(needsFocus) {
        if (needsFocus) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    keyboard?.show()
                    delay(500.milliseconds)
                    // Unlike the parent, this call has no try block, so any exception from
                    // requestFocus leaves needsFocus true.
                    focusRequester.requestFocus()
                    needsFocus = false
                }
            }
        }
    }
    // The outer box's tap handler honours `enabled`. The invisible Surface inside also catches
    // taps over the full size of the field.
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled
        ) {
            needsFocus = true
        },
        contentAlignment = Alignment.CenterStart
    ) {
        // Invisible layer that catches taps on the whole field
        Surface(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    needsFocus = true
                }
                .alpha(0f)
                .fillMaxSize()
        ) {}
        // The row centres the text field both horizontally and vertically inside the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keeps the cursor at the end of the text
            val valueWithSelection = value.copy(selection = TextRange(value.text.length))
            // Input is accepted only if it has at most 19 characters, contains only digits, and is
            // empty or parses as a Long. It must also fit maxLength, unless the current text is
            // exactly "0". For example, with maxLength 3 and text "0", typing to "0123" is still
            // accepted and reports 123. Rejected edits are dropped, because the displayed text
            // comes only from `value`.
            BasicTextField(
                value = valueWithSelection,
                onValueChange = {
                    if (it.text.length <= 19 && TextUtils.isDigitsOnly(it.text) &&
                        (it.text.isEmpty() || it.text.toLongOrNull() != null) &&
                        (it.text.length <= maxLength || value.text == "0")
                    ) {
                        // Empty input or any all-zero input reports 0, and leading zeros are
                        // discarded. After the parent rewrites the text, "007" becomes "7" and a
                        // cleared field shows "0".
                        if (it.text.trim().isNotEmpty() && it.text.toLong() != 0L) {
                            onValueChange(it.text.toLong())
                        } else {
                            onValueChange(0L)
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag("textField")
                    .padding(0.dp)
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = style.copy(color = textColor, textDirection = TextDirection.Rtl),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                ),
                singleLine = true,
                visualTransformation = CommaTransformation(label, labelTextStyle, secondaryColor),
                cursorBrush = SolidColor(Green001)
            )
        }
    }
}
