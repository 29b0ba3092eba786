/*
 * Renders a row of boxes, each meant to hold one character, that together edit a code of count
 * characters. SeparatedTextFields keeps the characters in a snapshot list of strings, one per box.
 * A LaunchedEffect rebuilds that list from value. Each box's edits pass through onFieldValueChange
 * or deleteFieldAt, which write the list and report the joined text through onChange. After a
 * write, focusNextField or focusPreviousField moves focus to a neighbouring box after a short
 * delay, or clears focus and hides the keyboard once the code counts as full.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.presentation.theme.onSurface
import com.evridor.wepod.presentation.theme.outline
import com.evridor.wepod.presentation.theme.primaryBackground
import com.evridor.wepod.presentation.theme.surface
import com.evridor.wepod.presentation.theme.textPrimary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A component that displays a separated text field that allows the user to input text.
 * The text is separated into individual fields for each character.
 *
 * @param modifier the modifier for the text field
 * @param focused whether the first field requests focus when a value is set for the first time
 * @param isNumber whether the text field is a number field
 * @param value the text value
 * @param count the number of characters to display
 * @param enabled whether the fields are enabled; focus is cleared when they are not
 * @param onChange the callback that is called when the value changes
 * @param uppercase whether to uppercase the text
 */

@Composable
fun SeparatedTextFields(
    modifier: Modifier = Modifier,
    focused: Boolean = true,
    isNumber: Boolean,
    value: String?,
    count: Int,
    enabled: Boolean,
    onChange: (String) -> Unit,
    uppercase: Boolean = false
) {

    // Holds one string per box. It starts empty, so no boxes are drawn until the effect below
    // fills it with count entries.
    val fields = remember { mutableStateListOf<String>() }
    // Only this requester and the next one are remembered across recompositions; the first box
    // receives the automatic focus request below.
    val firstFocusRequest = remember { FocusRequester() }
    val lastFocusRequest = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Saved across recreation, so the automatic focus on the first box happens once rather than on
    // every change of value.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // Rebuilds the fields whenever value changes to text they do not already join to, then
    // reports the normalised text back. With count 4 and value "abcdef", the fields become a, b,
    // c, d and onChange receives "abcd", so the caller's value is always cut to count characters.
    LaunchedEffect(value) {
        if (fields.size != count || value != getFieldText(fields)) fileFields(fields, value, count, uppercase)
        onChange(getFieldText(fields))

        // On the first run the list was empty at composition, so firstFocusRequest is attached
        // only by the recomposition that adds the boxes. The 300 ms delay places requestFocus
        // after that recomposition.
        if (!isFocused && focused) {
            isFocused = true
            coroutineScope.launch {
                delay(300)
                firstFocusRequest.requestFocus()
            }
        }
    }

    LaunchedEffect(enabled) {
        if (enabled.not()) {
            // The true argument forces the clear, so the focused box loses focus even if it would
            // otherwise keep it.
            focusManager.clearFocus(true)
        }
    }

    // The 4 dp shift to the right balances the 8 dp end padding that every box carries, the last
    // one included, which would otherwise leave the row off centre.
    Row(
        modifier = modifier.offset(x = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Boxes follow fields.size rather than count. Only index 0 and index count - 1 get a
        // remembered requester, and with count 1 the first branch wins.
        repeat(fields.size) { index ->
            val focusRequester = when (index) {
                0 -> firstFocusRequest
                count - 1 -> lastFocusRequest
                else -> null
            }

            // Each edit builds a fresh handler from onFieldValueChange and calls it at once with
            // the new text, and focus moves only if that handler accepts the character. Backspace
            // or Delete goes to deleteFieldAt, which either clears this box or, when the box is
            // already empty, passes the index on to focusPreviousField.
            InputItem(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .aspectRatio(1f),
                requester = focusRequester,
                isNumber = isNumber,
                imeAction = if (index != fields.size - 1) ImeAction.Next else ImeAction.Done,
                enabled = enabled,
                value = fields[index],
                onValueChange = {
                    onFieldValueChange(
                        fields,
                        index,
                        uppercase,
                        isNumber,
                        onChange,
                    ) {
                        focusNextField(
                            fields,
                            count,
                            index,
                            coroutineScope,
                            focusManager,
                            keyboardController
                        )
                    }(it)
                },
                onDelete = {
                    deleteFieldAt(
                        fields,
                        index,
                        { focusPreviousField(coroutineScope, focusManager, it) },
                        onChange,
                    )
                })
        }

    }
}

@Composable
private fun InputItem(
    modifier: Modifier = Modifier,
    requester: FocusRequester?,
    isNumber: Boolean,
    imeAction: ImeAction,
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onDelete: () -> Unit
) {

    var isFocused by remember { mutableStateOf(false) }

    val strokeSize = 1.dp
    // The outline is primaryBackground only when the box holds text and is enabled; empty or
    // disabled boxes use the outline colour.
    val strokeColor =
        if (value.isNotEmpty() && enabled) primaryBackground() else outline(MaterialTheme.colorScheme)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .border(strokeSize, strokeColor, AppShapes.round(8.dp))
            .clip(AppShapes.round(8.dp))
            .background(surface(MaterialTheme.colorScheme))
    ) {

        // Focus of the inner text field is mirrored into isFocused, which drives both the pulsing
        // text colour and the placeholder bar.
        TextFieldItem(
            modifier = Modifier,
            requester = requester,
            focused = isFocused,
            enabled = enabled,
            imeAction = imeAction,
            keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text,
            onFocusChange = {
                isFocused = it
            },
            value = value,
            onValueChange = onValueChange,
            onDelete = onDelete
        )

        // The bar is drawn over the text field only while the box has no visible character.
        if (value.isEmpty() || value.isBlank()) {
            PlaceHolderItem(modifier = Modifier.align(Alignment.Center), isFocused)
        }
    }
}

@Composable
private fun PlaceHolderItem(
    modifier: Modifier = Modifier,
    focused: Boolean
) {
    // The colour is transparent at 0 ms and 600 ms, with primaryBackground at 300 ms.
    // infiniteRepeatable restarts the cycle, so once animateColorAsState starts moving toward
    // color2 the bar keeps fading in and out instead of settling.
    val kf = keyframes<Color> {
        this.durationMillis = 600
        Color.Transparent at 0 with LinearEasing
        primaryBackground() at 300 with LinearEasing
        Color.Transparent at 600 with LinearEasing
    }

    val color1 = Color.Transparent
    val color2 = if (focused) primaryBackground() else color1

    val color by animateColorAsState(
        targetValue = color2,
        animationSpec = infiniteRepeatable(kf, repeatMode = RepeatMode.Restart),
        label = ""
    )


    // While the box is unfocused the bar is drawn transparent whatever the animation holds, so it
    // shows only in the focused empty box.
    Spacer(
        modifier = modifier
            .background(if (focused) color else Color.Transparent)
            .width(2.dp)
            .height(10.dp)
    )
}


@Composable
private fun TextFieldItem(
    modifier: Modifier = Modifier,
    requester: FocusRequester?,
    focused: Boolean,
    enabled: Boolean,
    imeAction: ImeAction,
    keyboardType: KeyboardType,
    onFocusChange: (Boolean) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    onDelete: () -> Unit
) {

    val color1 = textPrimary(MaterialTheme.colorScheme)
    // Runs the same 600 ms cycle as the placeholder, but between textPrimary and
    // primaryBackground, to pulse the character in the focused box.
    val kf = keyframes<Color> {
        this.durationMillis = 600
        color1 at 0 with LinearEasing
        primaryBackground() at 300 with LinearEasing
        color1 at 600 with LinearEasing
    }

    val color2 = if (focused) primaryBackground() else color1

    val color by animateColorAsState(
        targetValue = color2,
        animationSpec = infiniteRepeatable(kf, repeatMode = RepeatMode.Restart),
        label = ""
    )

    // Boxes other than the first and last get a new requester on each composition that nothing
    // else holds, so they are reached through moveFocus, not requestFocus.
    val mRequester = requester ?: FocusRequester()


    // The cursor brush is transparent, so the only caret-like mark is the placeholder bar in an
    // empty focused box.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(mRequester)
            .onFocusChanged { onFocusChange(it.isFocused) }
            .onKeyEvent { event ->
                when {
                    // Delete and Backspace call onDelete and return true, which marks the event as
                    // handled. Any other key returns false, so it is not consumed here.
                    event.key == Key.Delete || event.key == Key.Backspace -> {
                        onDelete()
                        true
                    }

                    else -> {
                        false
                    }
                }
            },
        enabled = enabled,
        singleLine = true,
        textStyle =
        MaterialTheme
            .typography
            .bodyLarge
            .copy(
                color = if (enabled) {
                    // An enabled, focused box uses the pulsing colour; an enabled, unfocused box
                    // uses the plain text colour; a disabled box uses onSurface.
                    if (focused) {
                        color
                    } else textPrimary(MaterialTheme.colorScheme)
                } else {
                    onSurface(MaterialTheme.colorScheme)
                },
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Ltr
            ),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        cursorBrush = SolidColor(Color.Transparent)
    )
}

/**
 * Resets the list to exactly count empty entries, then copies text one character per box and drops
 * characters past count. With count 4 and "ab" the list becomes a, b, empty, empty. A null text
 * leaves all four empty, and a count of 0 leaves the list empty.
 */
private fun fileFields(fields: SnapshotStateList<String>, text: String?, count: Int, uppercase: Boolean) {
    fields.clear()
    repeat(count) {
        fields.add("")
    }

    text?.let {
        repeat(it.length) { index ->
            if (index < fields.size) {
                if (uppercase) {
                    fields[index] = text.get(index).toString().uppercase()
                } else {
                    fields[index] = text.get(index).toString()
                }
            }
        }
    }
}

/**
 * Concatenates the boxes in order, and empty boxes add nothing. So a, empty, c gives "ac", and the
 * length can fall short of count even when later boxes are filled.
 */
private fun getFieldText(fields: SnapshotStateList<String>): String {
    var text = ""
    repeat(fields.size) {
        text += fields[it]
    }
    return text
}

private fun focusNextField(
    fields: SnapshotStateList<String>,
    count: Int,
    index: Int,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    // Moves on while the joined text is shorter than count and this is not the last box; otherwise
    // focus and keyboard are dismissed. With count 4 and boxes 1, 2, empty, 4, typing 3 into the
    // third box brings the length to 4, so focus clears instead of moving to the fourth box.
    if (getFieldText(fields).length != count && index != count - 1) {
        coroutineScope.launch {
            delay(10)
            focusManager.moveFocus(FocusDirection.Next)
        }
    } else {
        coroutineScope.launch {
            delay(10)
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }
}

private fun focusPreviousField(
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    index: Int
) {
    // The first box has no earlier box, so a backspace in an empty first box does nothing.
    if (index != 0) {

        coroutineScope.launch {
            delay(10)
            focusManager.moveFocus(FocusDirection.Previous)
        }
    }
}

private fun deleteFieldAt(
    fields: SnapshotStateList<String>,
    index: Int,
    onEmptyField: (Int) -> Unit,
    onValueChange: (String) -> Unit,
) {
    // A backspace in an empty box only moves focus back and does not clear the box before it; the
    // next backspace there clears that box. With boxes 1, 2, empty and focus on the third, one
    // press moves focus to the second, which still holds 2. onChange is called only in the
    // clearing branch.
    if (fields[index].isEmpty() || fields[index].isBlank()) {
        onEmptyField(index)
    } else {
        fields[index] = ""
        onValueChange(getFieldText(fields))
    }
}

private fun onFieldValueChange(
    fields: SnapshotStateList<String>,
    index: Int,
    uppercase: Boolean,
    isNumber: Boolean,
    onValueChange: (String) -> Unit,
    enableNext: () -> Unit
): (String) -> Unit {

    // Each call returns a new lambda bound to this index. Empty input and input equal to the
    // current box are ignored, so deleting through the text itself never clears a box; only
    // deleteFieldAt does.
    return {
        if (it.isNotEmpty() && it != fields[index]) {
            var value = ""
            when {
                // A single character replaces the box outright, so typing over a different
                // character swaps it.
                it.length == 1 -> {
                    value = if (uppercase) {
                        it.uppercase()
                    } else {
                        it
                    }
                }

                // The field already holds a character and the new one was typed after it. Field
                // "3" receiving "37" keeps "7". An empty field does not match here, so pasting
                // "1234" into it keeps "1".
                fields[index].isNotEmpty() && it.startsWith(fields[index]) -> {

                    if (uppercase) {
                        value = it.substring(1).uppercase()
                    } else {
                        value = it.substring(1)
                    }
                }

                else -> {
                    // Also covers text that does not start with the box's character: box "3"
                    // receiving "53" keeps "5".
                    if (uppercase) {
                        value = it.substring(0, 1).uppercase()
                    } else {
                        value = it.substring(0, 1)
                    }
                }
            }

            // && binds tighter than ||, so non-number boxes accept any value and number boxes
            // accept only digits. A rejected value leaves the box unchanged, with no onChange and
            // no focus move. With isNumber, an empty box receiving "a" stays empty.
            if (isNumber && TextUtils.isDigitsOnly(value) || isNumber.not()) {
                fields[index] = value
                onValueChange(getFieldText(fields))
                // Runs after the list and the caller are updated, so focusNextField sees the new
                // joined length.
                enableNext()
            }
        }
    }
}
