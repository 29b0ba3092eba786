/*
 * Draws a number-entry field with an optional caption above it, and an icon slot on each side of
 * the text, inside a rounded, bordered row. Two overloads share one structure: one takes a String
 * value, the other a TextFieldValue. Both are controlled: the caller holds the value, and each
 * edit that passes the length and digit checks is handed back through onValueChange as a plain
 * String. Focus is driven by one FocusRequester, which the first-composition effect, the autoFocus
 * effect and taps on the surrounding Column all use. Focus changes swap the border colour through
 * a remembered state.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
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
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cursorColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textFieldBackground
import com.evridor.wepod.ui.theme.textFieldBorder
import com.evridor.wepod.ui.theme.textFieldDisabledText
import com.evridor.wepod.ui.theme.textFieldEnabledText
import com.evridor.wepod.ui.theme.textFieldLabel
import kotlinx.coroutines.delay

/**
 * Text field with number form and caption
 * @param label Text field label
 * @param placeholder Place holder text
 * @param value Text field content
 * @param enabled Is text field enable or not
 * @param digitsOnly if true, only digits are accepted
 * @param imeAction ImeAction, default value is ImeAction.Done
 * @param textStyle Text field text style, default value is body1
 * @param backgroundColor Background color of text field
 * @param enabledTextColor Text color when the text field is enabled
 * @param disabledTextColor Text color when the text field is disabled
 * @param unfocusedBorderColor Border color when the text field is not focused
 * @param focusedBorderColor Border color when the text field is focused
 * @param height Text field height , default value is 48.dp
 * @param borderWidth Width of the border, default value is 0.5.dp
 * @param labelColor Color of the label
 * @param captionStyle Text style of the label, default value is caption
 */

@Composable
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    backgroundColor: Color = MaterialTheme.colors.textFieldBackground,
    enabledTextColor: Color = MaterialTheme.colors.textFieldEnabledText,
    disabledTextColor: Color = MaterialTheme.colors.textFieldDisabledText,
    unfocusedBorderColor: Color = MaterialTheme.colors.textFieldBorder,
    focusedBorderColor: Color = MaterialTheme.colors.textFieldBorder,
    borderWidth: Dp = 0.5.dp,
    height: Dp = 48.dp,
    labelColor: Color = MaterialTheme.colors.textFieldLabel,
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    delayedFocus: Boolean = false,
    autoFocus: Boolean = false,
    digitsOnly: Boolean = true,
    iconsAlwaysVisible: Boolean = true,
    iconSize: Dp = 40.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Created once per composition and attached to the BasicTextField below. Every focus request
    // in this function goes through it, so it must stay attached to the field for those requests
    // to land.
    val focusRequester = remember { FocusRequester() }
    // Holds the border colour currently drawn, not only the unfocused one. It is seeded from the
    // parameter only on the first composition. If unfocusedBorderColor changes later, the new
    // colour shows only after the next focus change.
    val unFocusedBorderColor = remember { mutableStateOf(unfocusedBorderColor) }
    // Saved across configuration changes. The delayed-focus effect therefore runs once for the
    // saved state rather than again after each activity recreation.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on onCreate. Setting it to false at the end relaunches this effect, but the outer
    // check then skips the body, so focus is requested at most once.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            if (delayedFocus) {
                // Waits 400 ms before requesting focus and showing the keyboard. If the composable
                // leaves the composition first, the coroutine is cancelled and neither call
                // happens.
                delay(400)
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            onCreate.value = false
        }
    }
    // Runs on the first composition and whenever autoFocus changes. Focus is requested only when
    // the new value is true, and the keyboard is not shown explicitly here.
    LaunchedEffect(autoFocus) {
        if (autoFocus)
            focusRequester.requestFocus()
    }

    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere in the column, including the caption or the row padding, focuses the field
    // and shows the keyboard. Passing indication = null means no ripple is drawn.
    Column(modifier = modifier.clickable(
        indication = null,
        interactionSource = interactionSource
    ) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }) {
        // The caption is skipped for both null and "". It sits at the column's end edge, while its
        // text alignment is Start.
        if (!label.isNullOrEmpty())
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = labelColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )
        // The border is drawn before clip and background, using the colour state above. A focus
        // change recomposes the row with the new colour.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .border(
                    borderWidth,
                    unFocusedBorderColor.value,
                    RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty leading box can appear even when leadingIcon is null. With
            // iconsAlwaysVisible true and only a trailing icon, a blank iconSize-wide box fills
            // this side so the centred text stays centred. The trailing side mirrors this rule.
            if (leadingIcon != null || (iconsAlwaysVisible && trailingIcon != null))
                Box(
                    Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon?.invoke()
                }
            // Edits are filtered before reaching the caller. If the new text is longer than
            // maxLength, or digitsOnly is true and the text has a non-digit, the edit is dropped
            // and the field keeps showing the caller's value. For example, with maxLength 15 a
            // sixteenth character is ignored, and with digitsOnly true "12a" is ignored. A null
            // value is shown as empty text. The placeholder is drawn only while value is null or
            // empty, with the inner field drawn over it.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        unFocusedBorderColor.value =
                            if (focusState.isFocused) {
                                // A focus event sets the border to focusedBorderColor, and any
                                // other state sets it to unfocusedBorderColor. Both default to the
                                // same theme colour, so the border changes visibly only if the
                                // caller passes different ones.
                                focusedBorderColor
                            } else unfocusedBorderColor
                    },
                value = value ?: "",
                onValueChange = {
                    if (it.length <= maxLength)
                        if (digitsOnly && TextUtils.isDigitsOnly(it))
                            onValueChange(it)
                        else if (!digitsOnly)
                            onValueChange(it)
                },
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) enabledTextColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr,
                ),
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                decorationBox = { innerTextField ->
                    if (value.isNullOrEmpty() && !placeholder.isNullOrEmpty())
                        Text(
                            text = placeholder,
                            color = MaterialTheme.colors.textFieldDisabledText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(
                                textDirection = TextDirection.Rtl,
                            ),
                        )
                    innerTextField()
                },
                singleLine = true,
                // Set cursor color
                cursorBrush = SolidColor(cursorColor)
            )
            // Mirror of the leading-slot rule. With only a leading icon and iconsAlwaysVisible
            // true, an empty box of the same width is placed here.
            if (trailingIcon != null || (iconsAlwaysVisible && leadingIcon != null))
                Box(
                    Modifier
                        .fillMaxHeight()
                        .width(iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon?.invoke()
                }
        }
    }
}

/**
 * TextFieldValue overload. It adds showBorder, an optional text direction and a focus callback. It
 * drops borderWidth, iconSize and iconsAlwaysVisible: the border is fixed at 0.5 dp and both icon
 * slots are 40 dp.
 */
@Composable
fun TextFieldNumberWithCaption(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    value: TextFieldValue? = null,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Done,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    backgroundColor: Color = MaterialTheme.colors.textFieldBackground,
    enabledTextColor: Color = MaterialTheme.colors.textFieldEnabledText,
    disabledTextColor: Color = MaterialTheme.colors.textFieldDisabledText,
    unfocusedBorderColor: Color = MaterialTheme.colors.textFieldBorder,
    focusedBorderColor: Color = MaterialTheme.colors.textFieldBorder,
    height: Dp = 48.dp,
    showBorder: Boolean = true,
    labelColor: Color = MaterialTheme.colors.textFieldLabel,
    captionStyle: TextStyle = MaterialTheme.typography.caption,
    delayedFocus: Boolean = false,
    autoFocus: Boolean = false,
    digitsOnly: Boolean = true,
    direction: TextDirection? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Same focus, border-colour and first-composition state as the String overload, with the same
    // once-only delayed focus.
    val focusRequester = remember { FocusRequester() }
    val unFocusedBorderColor = remember { mutableStateOf(unfocusedBorderColor) }
    val onCreate = rememberSaveable { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on onCreate like the other overload. After the flag becomes false, the relaunch does
    // nothing.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            if (delayedFocus) {
                delay(400)
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            onCreate.value = false
        }
    }
    // Requests focus whenever autoFocus becomes true. It does not show the keyboard itself.
    LaunchedEffect(autoFocus) {
        if (autoFocus)
            focusRequester.requestFocus()
    }

    val interactionSource = remember { MutableInteractionSource() }

    // Column taps focus the field and show the keyboard, with no ripple.
    Column(modifier = modifier.clickable(
        indication = null,
        interactionSource = interactionSource
    ) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }) {
        // The caption is omitted when label is null or empty.
        if (!label.isNullOrEmpty())
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 8.dp),
                color = labelColor,
                textAlign = TextAlign.Start,
                style = captionStyle
            )

        // Unlike the String overload, clip and background come before the optional border here.
        var targetModifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
            .background(backgroundColor)
        // With showBorder false, no border is drawn at all. The border-colour state still updates
        // on focus changes, but nothing uses it.
        if (showBorder)
            targetModifier = targetModifier.border(
                0.5.dp,
                unFocusedBorderColor.value,
                RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
            )

        Row(
            modifier = targetModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both slots appear together. If either icon is given, the leading box is drawn, empty
            // when leadingIcon is null, so the text stays centred between equal-width slots.
            if (leadingIcon != null || trailingIcon != null)
                Box(
                    Modifier
                        .fillMaxHeight()
                        .width(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon?.invoke()
                }
            // Edits are checked against the new text only, and only that String reaches
            // onValueChange. The selection and composition from the edited TextFieldValue are not
            // forwarded, so the caller rebuilds the value it passes back. A null value is shown as
            // an empty TextFieldValue. The text direction falls back to Unspecified when direction
            // is null.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        unFocusedBorderColor.value =
                            if (focusState.isFocused) {
                                // onFocusChanged fires with true or false on every focus event the
                                // modifier reports, not only on changes caused by the user. This
                                // happens in the same step that picks the border colour.
                                onFocusChanged(true)
                                focusedBorderColor
                            } else {
                                onFocusChanged(false)
                                unfocusedBorderColor
                            }
                    },
                value = value ?: TextFieldValue(),
                onValueChange = {
                    val text = it.text
                    if (text.length <= maxLength)
                        if (digitsOnly && TextUtils.isDigitsOnly(text))
                            onValueChange(text)
                        else if (!digitsOnly)
                            onValueChange(text)
                },
                enabled = enabled,
                textStyle = textStyle.copy(
                    color = if (enabled) enabledTextColor else disabledTextColor,
                    textAlign = TextAlign.Center,
                    textDirection = direction ?: TextDirection.Unspecified,
                ),
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                decorationBox = { innerTextField ->
                    if (value?.text.isNullOrEmpty() && !placeholder.isNullOrEmpty())
                        Text(
                            text = placeholder,
                            color = MaterialTheme.colors.textFieldDisabledText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2.copy(
                                textDirection = TextDirection.Ltr,
                            ),
                        )
                    innerTextField()
                },
                singleLine = true,
                // Set cursor color
                cursorBrush = SolidColor(cursorColor)
            )
            // The trailing box uses size(40.dp), so it is a 40 by 40 square. The leading box, by
            // contrast, fills the row height. It appears whenever either icon is set.
            if (trailingIcon != null || leadingIcon != null)
                Box(
                    Modifier
                        .size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon?.invoke()
                }
        }
    }
}

/**
 * Composes the String overload inside the light or dark theme chosen by AppTheme's flag, on the
 * theme background with 16 dp padding.
 */
@Composable
private fun Preview() {
    AppTheme(false) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(16.dp)
        ) {
            // digitsOnly is false, so any characters up to maxLength 15 are accepted. Since
            // onValueChange is empty, the shown text stays at the given value. Only a trailing
            // icon is passed and iconsAlwaysVisible defaults to true, so an empty leading box
            // balances it.
            TextFieldNumberWithCaption(
                value = "123456789",
                label = "شماره موبایل",
                digitsOnly = false,
                maxLength = 15,
                textStyle = MaterialTheme.typography.h2.copy(
                    textDirection = TextDirection.Ltr
                ),
                imeAction = ImeAction.Done,
                trailingIcon = {
                    Text(
                        text = "تلاش مجدد",
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(shape = MaterialTheme.shapes.large),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                },
                onValueChange = {},
            )
        }
    }
}
