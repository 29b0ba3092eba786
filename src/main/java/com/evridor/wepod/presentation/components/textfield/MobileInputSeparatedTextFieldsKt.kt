/*
 * Renders a row of single-character text fields that together collect one value, such as a mobile
 * number split into segments. The segment contents live in a snapshot list that is created empty,
 * filled once by setupSegments and then edited only by each field's change and back-press
 * callbacks, which report the joined string through onChange. Focus moves forward after each
 * accepted character and backward on Backspace in an empty segment, and it clears with the
 * keyboard hidden once every segment is filled. Each segment is drawn by InputItem, which combines
 * TextFieldItem with a blinking PlaceHolderItem underline shown while the segment is empty.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.textColor

@Composable
fun MobileInputSeparatedTextFields(
    modifier: Modifier = Modifier,
    requestFocusOnStart: Boolean = true,
    isNumeric: Boolean = true,
    defaultValue: String?,
    segmentCount: Int = 9,
    isEnabled: Boolean,
    onChange: (String) -> Unit,
) {
    // Saveable so the start-up auto-focus below runs at most once, even when the composition is
    // recreated; values is only remembered, so after recreation it is empty again and
    // setupSegments refills it from defaultValue.
    var resetSuccess by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val firstFocus = remember { FocusRequester() }
    val lastFocus = remember { FocusRequester() }
    val values = remember { mutableStateListOf<String>() }

    // Keyed on a constant, so it runs once each time this composable enters the composition. The
    // 300 ms delay postpones the focus request by that long after start.
    LaunchedEffect(true) {
        setupSegments(values, defaultValue, segmentCount)
        if (!resetSuccess && requestFocusOnStart) {
            resetSuccess = true
            scope.launch {
                delay(300L)
                firstFocus.requestFocus()
            }
        }
    }

    // Called after a character is accepted at index. Because joinSegments skips empty segments,
    // its length equals the number of filled segments: with 9 segments and "12345678" plus the new
    // digit, the length is 9, so focus clears and the keyboard hides instead of moving on.
    fun focusNext(index: Int) {
        if (joinSegments(values).length == segmentCount || index == segmentCount - 1) {
            scope.launch {
                // The focus change runs in a separate coroutine after the 10 ms delay, so it
                // happens after the current onValueChange call has returned.
                delay(10)
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        } else {
            scope.launch {
                delay(10)
                focusManager.moveFocus(FocusDirection.Next)
            }
        }
    }

    // Index 0 has no earlier segment, so Backspace in an empty first segment does nothing.
    fun focusPrevious(index: Int) {
        if (index != 0) {
            scope.launch {
                delay(10)
                focusManager.moveFocus(FocusDirection.Previous)
            }
        }
    }

    // Force-clears focus whenever the field becomes disabled, so no disabled segment stays focused
    // with the keyboard attached to it.
    LaunchedEffect(isEnabled) {
        if (!isEnabled) {
            focusManager.clearFocus(force = true)
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flexible space left of the segments focuses the first segment when tapped and shows
        // the keyboard, without a ripple.
        Spacer(modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isEnabled,
            ) {
                firstFocus.requestFocus()
                keyboardController?.show()
            })
        // A fixed label before the segments; tapping it behaves like tapping the left space.
        Text(
            text = "0 9",
            modifier = Modifier
                .padding(end = 3.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isEnabled,
                ) {
                    firstFocus.requestFocus()
                    keyboardController?.show()
                },
            color = if (isEnabled) MaterialTheme.colorScheme.textColor else MaterialTheme.colorScheme.disabledTextColor,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 18.sp,
                textDirection = TextDirection.Ltr,
            ),
        )
        // One InputItem per list entry. The list is empty on the first composition until
        // setupSegments fills it, so no fields appear until then.
        values.forEachIndexed { index, _ ->
            if (index == 2 || index == 5) {
                // A 12 dp gap goes before segments 2 and 5, so nine segments display in groups of
                // 2, 3 and 4.
                Spacer(modifier = Modifier.width(12.dp))
            }
            InputItem(
                modifier = Modifier
                    .width(16.dp),
                focusRequester = when (index) {
                    // This branch is checked before index 0, so with a single segment that field
                    // receives lastFocus and firstFocus stays unattached.
                    segmentCount - 1 -> {
                        lastFocus
                    }
                    0 -> {
                        firstFocus
                    }
                    else -> null
                },
                isNumeric = isNumeric,
                value = values[index],
                isEnabled = isEnabled,
                imeAction = if (index == values.size - 1) ImeAction.Done else ImeAction.Next,
                onValueChange = { value ->
                    if (value.isNotEmpty() && value != values[index]) {
                        // Normalises the field's new text to one character. A single character is
                        // taken as is. If the user typed after the existing character (old "3",
                        // new "37"), the text starts with the old value and substring(1) keeps
                        // "7". If the user typed before it (old "3", new "73"), the first
                        // character "7" is kept.
                        val formattedValue = when (value.length) {
                            1 -> value
                            else -> if (value.startsWith(values[index])) {
                                value.substring(1)
                            } else {
                                value.substring(0, 1)
                            }
                        }
                        // In numeric mode a non-digit is dropped: the segment keeps its old value,
                        // onChange is not called and focus stays.
                        if (!isNumeric || TextUtils.isDigitsOnly(formattedValue)) {
                            values[index] = formattedValue
                            onChange(
                                joinSegments(values),
                            )
                            focusNext(index)
                        }
                    }
                },
                backPressed = {
                    if (values[index].isBlank() || values[index].isEmpty()) {
                        focusPrevious(index)
                    } else {
                        // Backspace on a filled segment only clears that segment and keeps focus
                        // there, so a second Backspace is needed to move back.
                        values[index] = ""
                        onChange(
                            joinSegments(values),
                        )
                    }
                },
            )
        }
        // The right-hand space focuses the last segment when tapped, mirroring the left-hand
        // space.
        Spacer(modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                enabled = isEnabled,
            ) {
                lastFocus.requestFocus()
                keyboardController?.show()
            })
    }
}

/**
 * Wraps one segment's text field with an underline placeholder. It holds the segment's focus flag,
 * which the text field updates and which drives the blink of both the text and the placeholder.
 */
@Composable
private fun InputItem(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester?,
    isNumeric: Boolean,
    imeAction: ImeAction,
    isEnabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    backPressed: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        TextFieldItem(
            modifier = Modifier,
            focusRequester = focusRequester,
            isFocused = isFocused,
            isEnabled = isEnabled,
            imeAction = imeAction,
            keyboardType = if (isNumeric) {
                KeyboardType.Number
            } else {
                KeyboardType.Text
            },
            onFocusStateChanged = { isFocused = it },
            value = value,
            onValueChange = onValueChange,
            backPressed = backPressed,
        )
        // PlaceHolderItem
        if (value.isEmpty() || value.isBlank()) {
            PlaceHolderItem(
                modifier = Modifier.align(Alignment.Center),
                isFocused = isFocused,
            )
        }
    }
}

/**
 * Draws a borderless, centred, single-line field with a transparent cursor, so the blinking colour
 * of the text is the only focus cue.
 */
@Composable
private fun TextFieldItem(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester?,
    isFocused: Boolean,
    isEnabled: Boolean,
    imeAction: ImeAction,
    keyboardType: KeyboardType,
    onFocusStateChanged: (Boolean) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    backPressed: () -> Unit,
) {
    val baseColor = MaterialTheme.colorScheme.textColor
    // Keyframes fix the colour to base at 0 ms, accent at 300 ms and base again at 600 ms,
    // restarting each time, which gives a 600 ms blink. The result is used only while the field is
    // focused and enabled.
    val color by animateColorAsState(
        targetValue = if (isFocused) {
            AccentColor
        } else {
            baseColor
        },
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 600
                baseColor at 0 using LinearEasing
                AccentColor at 300 using LinearEasing
                baseColor at 600 using LinearEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    // Middle segments get a new FocusRequester on each composition and nothing else holds it, so
    // they gain focus only through moveFocus or a direct tap.
    BasicTextField(
        modifier = modifier
            .focusRequester(focusRequester ?: FocusRequester())
            .onFocusChanged { onFocusStateChanged(it.isFocused) }
            .onKeyEvent {
                // Delete and Backspace are consumed on both key down and key up, but backPressed
                // runs only on key down, so each key press calls it once.
                if ((it.key == Key.Delete || it.key == Key.Backspace)) {
                    if (it.type == KeyEventType.KeyDown) {
                        backPressed()
                    }
                    true
                } else {
                    false
                }
            },
        value = value,
        onValueChange = onValueChange,
        enabled = isEnabled,
        readOnly = false,
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = if (isEnabled) {
                if (isFocused) color else MaterialTheme.colorScheme.textColor
            } else {
                MaterialTheme.colorScheme.disabledTextColor
            },
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            textDirection = TextDirection.Ltr,
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        singleLine = true,
        cursorBrush = SolidColor(Color.Transparent),
    )
}

/**
 * A 10 by 2 dp bar that marks an empty segment. It shows the placeholder colour when unfocused and
 * blinks with the same 600 ms keyframes as the text while focused.
 */
@Composable
private fun PlaceHolderItem(
    modifier: Modifier = Modifier,
    isFocused: Boolean,
) {
    val baseColor = MaterialTheme.colorScheme.placeholderColor
    val color by animateColorAsState(
        targetValue = if (isFocused) {
            AccentColor
        } else {
            baseColor
        },
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 600
                baseColor at 0 using LinearEasing
                AccentColor at 300 using LinearEasing
                baseColor at 600 using LinearEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    Spacer(
        modifier = modifier
            .background(if (isFocused) color else baseColor)
            .height(2.dp)
            .width(10.dp),
    )
}

/**
 * Fills the list only when it is empty, so later calls, for example after the default value
 * changes, leave the user's edits alone. It adds segmentCount empty strings, then copies
 * defaultValue one character per segment from the start: "123" with 9 segments gives "1", "2", "3"
 * followed by six empty entries.
 */
private fun setupSegments(values: SnapshotStateList<String>, defaultValue: String?, segmentCount: Int) {
    if (values.isEmpty()) {
        repeat(segmentCount) { values.add("") }
        for (i in 0 until (defaultValue?.length ?: 0)) {
            values[i] = defaultValue?.get(i).toString()
        }
    }
}

/**
 * Concatenates the segments in order. Empty segments add nothing, so ["1", "", "3"] joins to "13"
 * and the result does not show which positions are empty.
 */
private fun joinSegments(values: SnapshotStateList<String>): String {
    return values.fold("") { string, value ->
        string + value
    }
}
