/*
 * Renders a counter row with a decrement button, an editable numeric field and an increment
 * button, and reports each new value to the caller as a Long through onValueChanged. The caller
 * owns the number: the buttons compute from the value parameter, while the field shows its own
 * remembered TextFieldValue, which each edit path rewrites after calling back. Tapping the row or
 * the field sets a saveable flag. An effect then shows the soft keyboard, waits 500 ms and moves
 * focus to the FocusRequester attached to the inner BasicTextField.
 */
package com.evridor.wepod.presentation.components.numberpicker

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When enabled is false, both buttons and the field are disabled. isAtMax disables only the
 * increment button, and like isError it switches the field text to the alert colour. maxLength
 * caps how many digits can be typed.
 */
@Composable
fun SimpleNumberPicker(
    modifier: Modifier = Modifier,
    label: String?,
    maxLength: Int,
    focusRequester: FocusRequester,
    enabled: Boolean,
    isAtMax: Boolean = false,
    isError: Boolean = false,
    value: Int,
    onValueChanged: (Long) -> Unit
) {

    // Holds the text the field displays. It is seeded from value only on first composition, so
    // afterwards it changes only when one of the three edit paths below writes it.
    val valueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = value.toString()
            )
        )
    }
    val scope = rememberCoroutineScope()
    val requester = focusRequester
    var keyBoardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps a pending focus request across configuration changes, so the effect
    // below runs again with true after recreation.
    var pendingFocusRequest by rememberSaveable { mutableStateOf(false) }

    // Keyed on the flag. Setting it to true starts the sequence, and resetting it to false at the
    // end reruns the effect, which then does nothing.
    LaunchedEffect(pendingFocusRequest) {
        if (pendingFocusRequest) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    keyBoardController?.show()
                    // The wait gives the keyboard time to appear before focus moves.
                    // DecoratedTextField uses the same 500 ms delay.
                    delay(500)
                    try {
                        // requestFocus throws if the requester is attached to no focusable node.
                        // Here it is attached inside DecoratedTextField, and any exception is
                        // swallowed so the flag below still clears.
                        requester.requestFocus()
                    } catch (_: Exception) {
                    }
                    pendingFocusRequest = false
                }
            }
        }
    }

    // Fixed at 80 dp high. The two square buttons take their width from that height through
    // aspectRatio(1f), and the field takes the remaining width through weight(1f).
    Row(
        modifier = modifier
            .height(80.dp)
            .shadow(
                elevation = 1.dp,
                shape = CornerShapes.rounded(12.dp)
            )
            .clip(CornerShapes.rounded(12.dp))
            .background(ThemeColors.pickerBackground(MaterialTheme.colorScheme))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // No ripple is drawn; a tap only queues the focus request handled by the effect
                // above.
                pendingFocusRequest = true
            }
    ) {
        // Decrement button. It fades to 30% and stops responding when value is 0 or below.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(vertical = 12.dp)
                .alpha(if (value > 0) 1.0f else 0.3f)
                .aspectRatio(1f)
                .border(
                    width = 1.dp,
                    color = ThemeColors.buttonBorder(MaterialTheme.colorScheme),
                    shape = CornerShapes.rounded(12.dp)
                )
                .clip(CornerShapes.rounded(12.dp))
                .clickable(enabled = enabled && value > 0) {
                    // For example, value 3 emits 2 and sets the field text to "2". At 0 nothing
                    // happens, which keeps the result from going negative.
                    if (value > 0) {
                        val newValue = value - 1L
                        onValueChanged(newValue)
                        valueState.value = valueState.value.copy(text = newValue.toString())
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "-",
                modifier = Modifier.padding(top = 2.dp),
                color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
                fontSize = 40.sp,
                textAlign = TextAlign.Center
            )
        }

        // The field gets the same FocusRequester the row's tap handler targets. Each Long it
        // reports is forwarded to the caller and then written back as text, so typing "007" shows
        // "7".
        DecoratedTextField(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .clip(CornerShapes.rounded(12.dp))
                .background(ThemeColors.fieldBackground(MaterialTheme.colorScheme)),
            label = label,
            enabled = enabled,
            requester = focusRequester,
            value = valueState.value,
            textStyle = MaterialTheme.typography.headlineSmall.copy(
                textAlign = TextAlign.Center
            ),
            labelStyle = MaterialTheme.typography.titleMedium.copy(
                textAlign = TextAlign.Center
            ),
            textColor = if (isAtMax || isError) ThemeColors.textAlert(MaterialTheme.colorScheme) else ThemeColors.textPrimary(
                MaterialTheme.colorScheme
            ),
            containerColor = if (isAtMax || isError) ThemeColors.textAlert(MaterialTheme.colorScheme) else ThemeColors.textPrimary(
                MaterialTheme.colorScheme
            ),
            maxLength = maxLength,
            onValueChanged = { newValue ->
                onValueChanged(newValue)
                valueState.value = valueState.value.copy(text = newValue.toString())
            }
        )

        // Increment button. Only isAtMax fades and disables it; no upper bound is checked here, so
        // the caller decides when isAtMax becomes true.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .padding(vertical = 12.dp)
                .aspectRatio(1f)
                .alpha(if (isAtMax) 0.3f else 1f)
                .border(
                    width = 1.dp,
                    color = ThemeColors.buttonBorder(MaterialTheme.colorScheme),
                    shape = CornerShapes.rounded(12.dp)
                )
                .clip(CornerShapes.rounded(12.dp))
                .clickable(enabled = enabled && !isAtMax) {
                    // The sum is a Long, so Int.MAX_VALUE plus 1 does not wrap.
                    onValueChanged(value + 1L)
                    valueState.value = valueState.value.copy(text = (value + 1L).toString())
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "+",
                modifier = Modifier.padding(top = 2.dp),
                color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Numeric BasicTextField inside a tap-to-focus box. It reports parsed input as a Long, and the
 * caller must pass the resulting text back in value for it to appear.
 */
@Composable
private fun DecoratedTextField(
    modifier: Modifier = Modifier,
    label: String?,
    enabled: Boolean = true,
    requester: FocusRequester,
    initialFocused: Boolean = false,
    value: TextFieldValue,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(
        textAlign = TextAlign.Center
    ),
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium.copy(
        textAlign = TextAlign.Center,
    ),
    textColor: Color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
    containerColor: Color = ThemeColors.fieldContainer(MaterialTheme.colorScheme),
    maxLength: Int = 12,
    onValueChanged: (Long) -> Unit = {}
) {

    val scope = rememberCoroutineScope()

    // Drives the same show-keyboard, wait, request-focus sequence as SimpleNumberPicker, but
    // exceptions from requestFocus are not caught here.
    var requesterFocused by rememberSaveable { mutableStateOf(initialFocused) }
    val keyBoardController = LocalSoftwareKeyboardController.current

    LaunchedEffect(requesterFocused) {
        if (requesterFocused) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    keyBoardController?.show()
                    delay(500)
                    requester.requestFocus()
                    requesterFocused = false
                }
            }
        }
    }

    // Both this box and the transparent Surface inside it set the flag, so tapping empty space
    // around the digits still focuses the field. Only this box respects enabled.
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled
            ) {
                requesterFocused = true
            }
    ) {
        // Invisible overlay that requests focus on tap
        Surface(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    requesterFocused = true
                }
                .alpha(0f)
                .fillMaxSize()
        ) {
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The selection is forced to the end of the text, so the caret always sits after the
            // last digit. The label, labelStyle and containerColor are handed to
            // LabelVisualTransformation.
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .testTag("textField")
                    .padding(Dp.Hairline)
                    .focusRequester(requester),
                textStyle = textStyle
                    .copy(
                        color = textColor,
                        textDirection = TextDirection.Rtl
                    ),
                value = value.copy(
                    selection = TextRange(value.text.length)
                ),
                // OnValueChange
                onValueChange = { newText: TextFieldValue ->
                    if (newText.text.length > 19 || !TextUtils.isDigitsOnly(newText.text) ||
                        (newText.text.isNotEmpty() && newText.text.toLongOrNull() == null)) return@BasicTextField
                    if (newText.text.length <= maxLength || value.text == "0") {
                        // This point is reached only after the filter drops text that is longer
                        // than 19 characters, contains a non-digit, or overflows a Long, such as
                        // "9999999999999999999". Input is then kept if it fits maxLength or if the
                        // current text is "0". For example, with maxLength 1 and text "0", typing
                        // 5 gives "05", which passes and is reported as 5.
                        if (newText.text.trim().isNotEmpty() && (newText.text.toLong() != 0L)) {
                            onValueChanged(newText.text.toLong())
                        } else {
                            // Both empty text and all-zero text report 0. Because the caller
                            // writes back newValue.toString(), clearing the field shows "0" again.
                            onValueChanged(0)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true,
                enabled = enabled,
                visualTransformation = LabelVisualTransformation(label, labelStyle, containerColor),
                cursorBrush = SolidColor(AppColors.cursor()),
            )
        }
    }
}
