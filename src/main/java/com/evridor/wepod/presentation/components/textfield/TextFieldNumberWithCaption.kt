/*
 * Two composable overloads draw a numeric input box with an optional caption above it, optional
 * icon slots on either side and a centered hint while the text is empty. The first overload works
 * with a plain String and the second with a TextFieldValue, so callers of the second also get the
 * cursor and selection back. Neither overload stores the text itself: the caller must pass each
 * accepted value back in through text or textValueChanges, or the field will not change. Each
 * overload remembers one FocusRequester, which is shared by the startup block, the requestFocus
 * effect and the click handler on the whole column, plus a border color that focus changes swap.
 * Edits reach onValueChange only after the length and digit filters pass them.
 */
package com.evridor.wepod.presentation.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.cursorColor
import com.evridor.wepod.presentation.theme.textFieldBackground
import com.evridor.wepod.presentation.theme.textFieldBorder
import com.evridor.wepod.presentation.theme.textFieldHint
import com.evridor.wepod.presentation.theme.textFieldLabel
import com.evridor.wepod.presentation.theme.textFieldText
import com.evridor.core.common.util.OnCreate
import kotlinx.coroutines.delay

/**
 * String-based overload: a null text is shown as an empty field. An edit goes to onValueChange
 * only if it is at most maxLength characters long and, when digitsOnly is set, made only of
 * digits. A rejected edit is simply dropped, so the field keeps showing the caller's old text.
 * With maxLines null the field is single-line; with a value, it wraps up to that many lines. The
 * text is always centered and forced left-to-right.
 */
@Composable
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    text: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.textFieldBackground(),
    textColor: Color = MaterialTheme.colorScheme.textFieldText(),
    disabledTextColor: Color = MaterialTheme.colorScheme.textFieldHint(),
    cornerRadius: Dp = 8.dp,
    borderColor: Color = MaterialTheme.colorScheme.textFieldBorder(),
    focusedBorderColor: Color = MaterialTheme.colorScheme.textFieldBorder(),
    borderThickness: Dp = 0.5.dp,
    height: Dp = 48.dp,
    labelTextColor: Color = MaterialTheme.colorScheme.textFieldLabel(),
    labelTextStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showKeyboardOnStart: Boolean = false,
    requestFocus: Boolean = false,
    digitsOnly: Boolean = true,
    reserveIconSpace: Boolean = true,
    iconWidth: Dp = 40.dp,
    launchIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    visualTransformation:
        VisualTransformation = VisualTransformation.None,
    maxLines: Int? = null,
    onFocusChanged: ((FocusState) -> Unit)? = null
) {

    // Remembered so that the same requester attached to BasicTextField survives recomposition; the
    // startup block, the requestFocus effect and the column click all target it.
    val focusRequester = remember { FocusRequester() }

    // Seeded from borderColor only on first composition, because remember has no key; a different
    // borderColor passed later appears only after the next focus change rewrites this state.
    var borderColorState by remember { mutableStateOf(borderColor) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // The block calls the suspending delay, so OnCreate has to run it inside a coroutine. Only
    // with showKeyboardOnStart does it wait 400 ms, then focus the field and show the keyboard.
    OnCreate(run = {
        if (showKeyboardOnStart) {
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    })

    // Keyed on requestFocus, so the effect reruns each time the flag changes value. Only a true
    // value requests focus; passing false never clears it, and unlike the startup block this path
    // does not show the keyboard.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    // With indication null and its own interaction source, a tap anywhere in the column, including
    // the label and the icon slots, focuses the field and opens the keyboard without a ripple.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        )
    ) {

        // A null or empty label skips the caption entirely, so its 8 dp bottom gap disappears too.
        if (!label.isNullOrEmpty()) {
            // align(End) places the caption at the column's trailing edge; textAlign Start only
            // affects lines inside the caption's own width.
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = labelTextColor,
                textAlign = TextAlign.Start,
                style = labelTextStyle
            )
        }
        // The border comes before clip in the chain, so the stroke is not clipped, while the
        // background and the icons and text are clipped to the same rounded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    width = borderThickness,
                    color = borderColorState,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With reserveIconSpace an empty slot balances an icon on the other side
            if (launchIcon != null || reserveIconSpace && endIcon != null) {
                // && binds tighter than ||, so this slot appears when launchIcon is set, or when
                // reserveIconSpace is on and endIcon is set. Example: launchIcon null, endIcon
                // set, reserveIconSpace true gives an empty iconWidth box here.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconWidth),
                    contentAlignment = Alignment.Center
                ) {
                    launchIcon?.invoke()
                }
            }
            // weight(1f) gives the field all the width left after the icon slots, and padding
            // keeps the text 8 dp from them.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The border follows focus: focusedBorderColor while focused, borderColor
                        // otherwise. The caller's onFocusChanged then gets the full FocusState.
                        borderColorState = if (it.isFocused) focusedBorderColor else borderColor
                        onFocusChanged?.invoke(it)
                    },
                value = text ?: "",
                onValueChange = {
                    if (it.length <= maxLength) {
                        // Trace with maxLength 4 and text "12": "12a" fails isDigitsOnly and is
                        // dropped; "12345" is too long and is dropped even though it is all
                        // digits. TextUtils.isDigitsOnly returns true for "", so clearing the
                        // field is accepted.
                        if (digitsOnly && TextUtils.isDigitsOnly(it))
                            onValueChange.invoke(it)
                        else if (!digitsOnly)
                            onValueChange.invoke(it)
                    }
                },
                textStyle = style.copy(
                    color = if (enabled) textColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                ),
                enabled = enabled,
                singleLine = maxLines == null,
                maxLines = maxLines ?: 1,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(cursorColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                decorationBox = { innerTextField ->
                    // Hint is shown only while the field is empty
                    if (text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        // The hint ignores style and textColor: it always uses bodyLarge with
                        // right-to-left direction and the hint color.
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.textFieldHint(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                textDirection = TextDirection.Rtl
                            )
                        )
                    }
                    innerTextField()
                }
            )

            // Mirror of the start slot: an empty box here balances a launchIcon when
            // reserveIconSpace is on.
            if (endIcon != null || reserveIconSpace && launchIcon != null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(iconWidth),
                    contentAlignment = Alignment.Center
                ) {
                    endIcon?.invoke()
                }
            }
        }
    }

}

/**
 * TextFieldValue-based overload: the caller owns the value, so cursor and selection changes
 * round-trip, and null is shown as an empty TextFieldValue. Unlike the first overload, the icon
 * slots are fixed at 40 dp, the corner radius at 8 dp and the border at 0.5 dp. The border can be
 * turned off, the field is always single-line, and the text direction defaults to Content.
 */
@Composable
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    textValueChanges: TextFieldValue? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    backgroundColor: Color = MaterialTheme.colorScheme.textFieldBackground(),
    textColor: Color = MaterialTheme.colorScheme.textFieldText(),
    disabledTextColor: Color = MaterialTheme.colorScheme.textFieldHint(),
    basicColor: Color = MaterialTheme.colorScheme.textFieldBorder(),
    focusedBorderColor: Color = MaterialTheme.colorScheme.textFieldBorder(),
    height: Dp = 48.dp,
    showBorder: Boolean = true,
    labelTextColor: Color = MaterialTheme.colorScheme.textFieldLabel(),
    labelTextStyle: TextStyle = MaterialTheme.typography.labelMedium,
    showKeyboardOnStart: Boolean = false,
    requestFocus: Boolean = false,
    digitsOnly: Boolean = true,
    textDirection: TextDirection? = null,
    prefixIcon: (@Composable () -> Unit)? = null,
    suffixIcon: (@Composable () -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    onFocus: (Boolean) -> Unit = {},
    visualTransformation:
        VisualTransformation = VisualTransformation.None
) {
    val focusRequester = remember { FocusRequester() }

    // As in the first overload, this is seeded once from basicColor and only changes on later
    // focus changes.
    var borderColorState by remember { mutableStateOf(basicColor) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Same startup sequence as the first overload: 400 ms, then focus and keyboard, only when
    // showKeyboardOnStart is set.
    OnCreate(run = {
        if (showKeyboardOnStart) {
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    })

    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Same whole-column tap target without a ripple: it focuses the field and shows the keyboard.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        )
    ) {

        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = labelTextColor,
                textAlign = TextAlign.Start,
                style = labelTextStyle
            )
        }

        // The modifier is built in steps so that the border is added only with showBorder. Here
        // the border follows clip and background, the reverse of the first overload's order.
        var rowModifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
        if (showBorder) {
            rowModifier = rowModifier.border(
                width = 0.5.dp,
                color = borderColorState,
                shape = RoundedCornerShape(8.dp)
            )
        }

        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both slots appear together whenever either icon is given, so the text stays centered
            // between them. The start slot fills the row height, while the end slot is a fixed 40
            // × 40 box.
            if (suffixIcon != null || prefixIcon != null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    prefixIcon?.invoke()
                }
            }

            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // onFocus gets only the boolean, and it is called before the border color
                        // swaps.
                        onFocus(it.isFocused)
                        borderColorState = if (it.isFocused) focusedBorderColor else basicColor
                    },
                value = textValueChanges ?: TextFieldValue(),
                onValueChange = { textChanges ->
                    if (textChanges.text.length <= maxLength) {
                        // The filter checks only textChanges.text, and the whole TextFieldValue is
                        // forwarded. A cursor move that leaves "123" unchanged with maxLength 3
                        // passes, since its length is still 3. A rejected edit also discards the
                        // selection change that came with it.
                        if (digitsOnly && TextUtils.isDigitsOnly(textChanges.text)) onValueChange.invoke(textChanges) else if (!digitsOnly) onValueChange.invoke(
                            textChanges
                        )
                    }
                },
                textStyle = textStyle.copy(
                    color = if (enabled) textColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = textDirection ?: TextDirection.Content
                ),
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(cursorColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                decorationBox = { innerTextField ->
                    // Hint is shown only while the field is empty
                    if (textValueChanges?.text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                        // Unlike the first overload, the hint here uses bodySmall and
                        // left-to-right direction. A null textValueChanges counts as empty, so the
                        // hint shows.
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.textFieldHint(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(
                                textDirection = TextDirection.Ltr
                            )
                        )
                    }
                    innerTextField()
                }
            )

            if (suffixIcon != null || prefixIcon != null) {
                // size(40.dp) fixes this slot at 40 dp tall regardless of the height parameter,
                // whereas the start slot uses fillMaxHeight.
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    suffixIcon?.invoke()
                }
            }
        }

    }

}
