/*
 * Shows a row of one-character input boxes for a code, kept in step with a string the caller
 * holds. SeparatedTextFields keeps one string per box; an effect rebuilds that list from value and
 * reports the joined string back through onValueChange. Each box's edits go through isPastedInput
 * to either handlePaste or handleChange, which write the list, report the joined string and move
 * focus forward. A Backspace or Delete key press clears the current box or moves focus back.
 * InputItem, TextFieldItem and PlaceHolderItem draw each box, and a pulsing green text colour or
 * bar marks the focused box in place of a caret.
 */
package com.evridor.core.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import kotlinx.coroutines.launch

/**
 * A composable that display text fields that are highlighted when focused
 *
 * Each character that user inputs is passed to [onValueChange] and you should pass that saved value to
 * [value] parameter again in order to move every single character in a separated Textfield. This composable
 * will call [onValueChange] every time user enters a character or deletes an already entered character
 *
 * @param modifier [Modifier] to apply to this layout
 * @param openKeyboardOnStart Specifies whether keyboard should be open upon the first composition of this composable
 * @param isNumeric Specifies to show digit-only keyboard or ordinary one on the screen
 * @param value Current value of the entered text in [String] format
 * @param length Count of characters that combines each code.
 * @param enabled Specifies if the textfields can be edited or not
 * @param onValueChange Callback that is invoked every time user enters a character or deletes that character
 * @param isUppercase Specifies that selected field should show upper-case characters or not
 * @param contentDescription Content desc applied to the row of fields
 */
@Composable
fun SeparatedTextFields(
    modifier: Modifier = Modifier,
    openKeyboardOnStart: Boolean = true,
    isNumeric: Boolean,
    value: String,
    length: Int,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    isUppercase: Boolean = false,
    contentDescription: String = "otp_input",
) {
    // Saved across recreation, so the first box gets automatic focus only once and not again after
    // a configuration change.
    var isStartupKeyboardShown by rememberSaveable { mutableStateOf(value = false) }
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // One requester per box, rebuilt when length changes. Until the effect resizes the list, this
    // can be longer or shorter than array, so the Row loops over the smaller of the two sizes.
    val focusRequesters: List<FocusRequester> = remember(length) {
        List(length) { FocusRequester() }
    }

    // Text of each box, each entry either "" or one character. It stays empty until the first
    // effect run fills it, so the first frame draws no boxes.
    val array = remember { mutableStateListOf<String>() }

    // Runs whenever value or length changes. Unless the fields already join to value, it rebuilds
    // them from value. It then reports the normalised string back, e.g. value "abcdef" with length
    // 4 becomes "abcd". When the caller stores that, the effect runs once more with the same string
    // and then settles.
    LaunchedEffect(value, length) {
        // The size check catches the first run, when the list is empty, and any change of length.
        // The text check catches a new value from the caller.
        if (array.size != length || value != convertArrayToString(array)) prepareArray(
            array = array,
            value = value,
            length = length,
            isUppercase = isUppercase,
        )
        onValueChange(convertArrayToString(array))

        if (!isStartupKeyboardShown && openKeyboardOnStart) {
            isStartupKeyboardShown = true
            coroutineScope.launch {
                // Indexes the first requester, so this needs length to be at least 1.
                focusRequesters[0].requestFocus()
            }
        }
    }

    LaunchedEffect(enabled) {
        // A forced clear drops focus from whichever box holds it, so a disabled row shows no
        // focused box and no pulse.
        if (!enabled) {
            focusManager.clearFocus(force = true)
        }
    }

    // Moves back one step in the focus order rather than by requester, and does nothing on the
    // first box. The previous box's text is left as it is.
    val focusPrevious =
        { index: Int ->

            if (index != 0) {
                coroutineScope.launch {
                    focusManager.moveFocus(FocusDirection.Previous)
                }
            }
        }

    // Moves to the next box; on the last box it hides the keyboard and clears focus instead. The
    // trailing Unit makes the lambda return Unit rather than the launched Job.
    val focusNext = { index: Int ->

        coroutineScope.launch {
            if (index < focusRequesters.size - 1) {
                focusRequesters[index + 1].requestFocus()
            } else {
                // Hide the keyboard
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }
        Unit
    }

    // Spreads the field's new text over the boxes from index onward and overwrites what is there.
    // E.g. with length 4, isNumeric and "12-34" in empty box 1: cleaned is "1234", boxes 1 to 3
    // get "1", "2", "3", the "4" is dropped, previewIndex ends at 4 and the keyboard hides. If
    // nothing survives sanitizing, nothing changes.
    val handlePaste =
        { index: Int, pasteString: String ->

            val cleaned = sanitizeInput(
                input = pasteString,
                isNumeric = isNumeric,
                isUppercase = isUppercase,
            )
            if (cleaned.isNotEmpty()) {

                var previewIndex = index
                val text: String = cleaned
                for (element in text) {
                    if (previewIndex >= array.size) break
                    array[previewIndex] = element.toString()
                    previewIndex++
                }

                val newString = convertArrayToString(array)
                onValueChange(newString)

                coroutineScope.launch {
                    // previewIndex is one past the last box written, so focus lands just after the
                    // pasted run.
                    if (previewIndex < focusRequesters.size) {
                        // focus on the next empty input
                        focusRequesters[previewIndex].requestFocus()
                    } else {
                        keyboardController?.hide()
                        focusManager.clearFocus()// last input
                    }
                }
            }
        }

    // Handles one typed character. It takes that character out of the box's new text and applies
    // case; in a numeric row, a non-digit leaves array and focus as they were.
    val handleChange =
        { index: Int, newString: String, oldValue: String ->

            val changedCharacter = extractChangedChar(newString, oldValue)

            val finalChar =
                if (isUppercase) {
                    changedCharacter.uppercase()
                } else {
                    changedCharacter
                }

            if (isNumeric && TextUtils.isDigitsOnly(finalChar) || !isNumeric) {
                array[index] = finalChar
                val newString1 = convertArrayToString(array)
                onValueChange(newString1)

                // Each accepted character moves focus on, so typing fills the boxes left to right.
                focusNext(index)
            }
        }

    Row(
        modifier = modifier.offset(x = 4.dp).contentDesc(contentDescription, mergeDescendants = true),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Bounded by both lists because array is resized only in the effect, after composition.
        for (index in 0 until minOf(array.size, focusRequesters.size)) {

            InputItem(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .weight(1.0f)
                    .aspectRatio(1.0f),
                requester = focusRequesters[index],
                isNumeric = isNumeric,
                imeAction = if (index != array.size - 1) {
                    ImeAction.Next
                } else {
                    ImeAction.Done
                },
                enabled = enabled,
                value = array[index],
                onValueChange = { newValue ->

                    if (newValue.isNotEmpty()) {

                        val oldValue = array[index]
                        if (newValue != oldValue) {
                            // E.g. with old "3", "37" or "73" counts as one typed character, while
                            // "123" counts as a paste.
                            if (isPastedInput(newValue, oldValue)) {
                                handlePaste(index, newValue)
                            } else {
                                handleChange(index, newValue, oldValue)
                            }
                        }
                    }
                },
                onBackspacePressed = {

                    if (array[index].isBlank()) {
                        focusPrevious(index)
                    } else {
                        array[index] = ""
                        onValueChange(
                            convertArrayToString(
                                array,
                            ),
                        )
                    }
                },
            )
        }
    }
}

@Composable
private fun InputItem(
    modifier: Modifier = Modifier,
    requester: FocusRequester?,
    isNumeric: Boolean,
    imeAction: ImeAction,
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onBackspacePressed: () -> Unit,
) {
    // Mirrors the text field's focus through onFocusChange, so both the text colour and the
    // placeholder can react to it.
    var isFocused by remember { mutableStateOf(value = false) }
    // The border is green only for a filled box while enabled, and the divider colour otherwise.
    // The clip keeps the background inside the rounded corners.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = if (value.isNotEmpty() && enabled) green000 else MaterialTheme.colorScheme.divider3,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.grayInputsBackground),
        contentAlignment = Alignment.Center,
    ) {
        TextFieldItem(
            modifier = Modifier,
            requester = requester,
            focused = isFocused,
            enabled = enabled,
            imeAction = imeAction,
            keyboardType = if (isNumeric) {
                KeyboardType.Number
            } else {
                KeyboardType.Text
            },
            onFocusChange = { focused ->
                isFocused = focused
            },
            value = value,
            onValueChange = onValueChange,
            onBackspacePressed = onBackspacePressed,
        )

        // The placeholder bar is drawn over the text field only while the box is blank.
        if (value.isBlank()) {
            PlaceHolderItem(
                modifier = Modifier.align(Alignment.Center),
                focused = isFocused,
            )
        }
    }
}

@Composable
private fun TextFieldItem(
    modifier: Modifier = Modifier,
    requester: FocusRequester?,
    focused: Boolean,
    enabled: Boolean,
    imeAction: ImeAction,
    keyboardType: KeyboardType,
    onFocusChange: (isFocused: Boolean) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    onBackspacePressed: () -> Unit,
) {
    val textColor = MaterialTheme.colorScheme.primaryText
    val baseColor = if (focused) green000 else textColor
    val focusRequester = requester ?: remember { FocusRequester() }

    // Once focus changes the target, this infinite spec sets the colour at 0, 300 and 600 ms:
    // primaryText, then green000, then primaryText again. It restarts each cycle, so the focused
    // text pulses.
    val animatedTextColor by animateColorAsState(
        targetValue = baseColor,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                val slow = 600
                val med = slow / 2

                durationMillis = slow
                textColor at 0 with LinearEasing
                green000 at med with LinearEasing
                textColor at slow with LinearEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    @Composable
    fun getTextColor(): Color {
        // Disabled takes precedence over focus and uses the hint colour. A focused box uses the
        // pulsing colour; an unfocused one uses plain primaryText.
        return if (!enabled) {
            MaterialTheme.colorScheme.hint
        } else {
            if (focused) {
                animatedTextColor
            } else {
                MaterialTheme.colorScheme.primaryText
            }
        }
    }

    val textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = getTextColor(),
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
        textDirection = TextDirection.Ltr, // Always keep the LTR order
    )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                val isFocused = focusState.isFocused
                onFocusChange(isFocused)
            }.onKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown && (event.key == Key.Delete || event.key == Key.Backspace)) {
                    // Acts only on key-down, so a single press triggers one backspace and not two.
                    // It returns true to mark the event handled; any other key returns false and
                    // passes on.
                    onBackspacePressed()
                    true
                } else {
                    false
                }
            },
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color.Transparent),
    )
}

@Composable
private fun PlaceHolderItem(
    modifier: Modifier = Modifier,
    focused: Boolean,
) {
    // Transparent to green and to transparent color
    val placeHolderColor = Color.Transparent
    // Unfocused bars stay transparent, so an empty box that is not focused looks blank.
    val baseColor = if (focused) green000 else placeHolderColor

    // Pulses from transparent to green000 at 300 ms and back at 600 ms, repeating for as long as
    // this stays composed.
    val animatedBorderColor by animateColorAsState(
        targetValue = baseColor,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                val slow = 600
                val med = slow / 2

                durationMillis = slow
                placeHolderColor at 0 with LinearEasing
                green000 at med with LinearEasing
                placeHolderColor at slow with LinearEasing
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    // A 10 by 2 dp bar that uses the pulsing colour only while focused.
    Spacer(
        modifier = modifier
            .background(color = if (focused) animatedBorderColor else placeHolderColor)
            .height(2.dp)
            .width(10.dp),
    )
}

private fun prepareArray(
    array: SnapshotStateList<String>,
    value: String?,
    length: Int,
    isUppercase: Boolean,
) {
    // Rebuilds from scratch: length blank entries, then the first length characters of value, one
    // per entry. E.g. length 4 with value "ab" and isUppercase gives ["A","B","",""], and "abcdef"
    // gives ["a","b","c","d"]. A null value leaves every entry blank.
    array.clear()
    repeat(length) {
        array.add("")
    }
    val valLength = value?.length ?: 0
    repeat(valLength) {
        if (it < array.size) {
            val currentChar = value?.get(it)
            if (isUppercase) {
                array[it] = currentChar.toString().uppercase()
            } else {
                array[it] = currentChar.toString()
            }
        }
    }
}

internal fun convertArrayToString(array: SnapshotStateList<String>): String {
    // Blank entries add nothing, so a gap closes up: ["1", "", "3"] gives "13". When that value
    // comes back unchanged, the fields are kept as they are.
    return array.fold("") { result, input: String ->
        result + input
    }
}

/**
 * True for text longer than one character unless it is exactly the old text plus one more
 * character. E.g. with previous "5", "56" is typing and "123" is a paste. With previous "", "12"
 * has length 2, not 1, so any two characters in an empty box count as pasted.
 */
private fun isPastedInput(
    s: String,
    previous: String,
) = s.length > 1 && !(s.length == 1 + previous.length && s.contains(previous))

private fun extractChangedChar(
    s: String,
    previous: String,
): String {
    return when {
        // Text of one character is the new character itself, whether the box was empty or that
        // character replaced an old one.
        s.length == 1 -> {
            s
        }

        // previous is contained, so removing it leaves the new characters. With an empty
        // previous, this returns s whole.
        s.contains(previous) -> {
            s.replaceFirst(previous, "")
        }

        else -> {
            s.drop(1)
        }
    }
}

/**
 * In numeric mode only digits are kept, and then case is applied. E.g. "a1-2" in numeric mode
 * gives "12", and "ab" with isUppercase gives "AB".
 */
private fun sanitizeInput(input: String, isNumeric: Boolean, isUppercase: Boolean): String {
    return input
        .let {
            if (isNumeric) it.filter { c -> c.isDigit() } else it
        }
        .let {
            if (isUppercase) it.uppercase() else it
        }
}
