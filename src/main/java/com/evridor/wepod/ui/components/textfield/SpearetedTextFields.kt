/*
 * Renders a row of single-character boxes for entering a short code, keeping one string per box in
 * a state list and reporting the joined text through onChange. Typing a character moves focus to
 * the next box, or hides the keyboard on the last box. Backspace in an empty box moves focus back.
 * An incoming value is copied into the boxes character by character when it differs from the
 * joined text. A flag set briefly after a box is cleared keeps the same backspace from also
 * jumping to the previous box.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cursorColor
import com.evridor.wepod.ui.theme.textColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows five digit-only boxes whose joined text is held in local state and fed back in as value on
 * each change.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {

        var value by remember { mutableStateOf<String?>(null) }

        SeparatedTextFields(count = 5,
            value = value,
            enabled = true,
            digitsOnly = true,
            onChange = {
                value = it
            }
        )

    }
}

@Composable
fun SeparatedTextFields(
    modifier: Modifier = Modifier,
    value: String?,
    count: Int,
    enabled : Boolean,
    digitsOnly: Boolean,
    onChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope: CoroutineScope = rememberCoroutineScope()
    // Set to true for 400 ms after a box is emptied by an edit. While it is set, the key handler
    // does not move focus back, so the backspace that cleared a box is not also treated as a press
    // on an already empty box.
    val backspaceHandled = remember {
        mutableStateOf(false)
    }

    val textFieldValues = remember {
        mutableStateListOf<String>()
    }
    // On first composition the list is empty, so count empty strings are added. The list is only
    // ever grown, never shrunk.
    if(textFieldValues.size < count){
        for (i in 0 until count ) textFieldValues.add("")
    }

    // Runs on first composition and on every change of value. If value differs from the joined
    // boxes, box i takes value[i] wherever value is long enough. Remaining boxes keep their text,
    // and a null value copies nothing. For example, "4821" with five boxes fills boxes 0 to 3 and
    // leaves box 4 unchanged.
    LaunchedEffect(value){
        if (value != textFieldValues.joinToString("")) for (i in 0 until textFieldValues.size){
            if (value != null && value.length>i){
                textFieldValues[i]= value[i].toString()
            }
        }

        // Reports the joined text even when nothing was copied, so the caller receives a non-null
        // string after the first composition.
        onChange.invoke(textFieldValues.joinToString(""))
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {

        for (index in textFieldValues.indices) {
            val isLastItem = index == textFieldValues.size - 1
            val isFirstItem = index == 0

            // Each box takes an equal share of the row width and is kept square by the 1:1 aspect
            // ratio.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .aspectRatio(1f)
                    .border(1.dp, color = MaterialTheme.colors.borderColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {

                BasicTextField(
                    modifier = Modifier
                        .onKeyEvent { keyEvent ->
                            if (keyEvent.key == Key.Delete || keyEvent.key == Key.Backspace) {
                                // Consumes Delete or Backspace only when this box is already
                                // empty, is not the first box, and the flag is clear. Returning
                                // false lets the text field handle the key itself.
                                if (!backspaceHandled.value && textFieldValues[index].isEmpty() && !isFirstItem) {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }

                        },
                    value = textFieldValues[index],
                    onValueChange = {
                        if (digitsOnly && TextUtils.isDigitsOnly(it) || !digitsOnly) {
                            // limit of current text field
                            if (it.length <= 1) {
                                // Edits longer than one character, such as pasting "12", fail the
                                // length check and are dropped entirely. A single character
                                // advances focus, or hides the keyboard on the last box.
                                if (it.length == 1 && !isLastItem) {
                                    focusManager.moveFocus(FocusDirection.Next)
                                } else if (it.length == 1) {
                                    keyboardController?.hide()
                                }

                                // An emptied box arms the flag, and a coroutine in the remembered
                                // scope clears it after 400 ms.
                                if (it.isEmpty()) {
                                    backspaceHandled.value = true
                                    scope.launch {
                                        delay(400)
                                        backspaceHandled.value = false
                                    }
                                }

                                // Stores this box's text and reports the joined string. For
                                // example, boxes "1", "2", "", "", "" report "12".
                                textFieldValues[index] = it
                                onChange.invoke(textFieldValues.joinToString(""))
                            }

                        }
                    },
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.h3.copy(
                        color = if (enabled) MaterialTheme.colors.textColor else MaterialTheme.colors.borderColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (isLastItem) ImeAction.Done else ImeAction.Next
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(cursorColor),
                )
            }
        }
    }
}
