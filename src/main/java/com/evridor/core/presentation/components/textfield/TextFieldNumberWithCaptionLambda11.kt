/*
 * Holds every argument of a text field call that works on a plain String value and replays them as
 * a composable body that takes a Composer and an Int. The values are fixed when the object is
 * built, so every invoke passes the same text, styling, icons, length limit and callbacks, and
 * only the Composer and Int can differ between calls. Nothing is computed here: invoke forwards
 * everything, in one fixed order, to textFieldNumberWithCaptionLambda15.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * Only invoke reads these properties, and the constructor keeps them in the same order that invoke
 * passes them on.
 */
class TextFieldNumberWithCaptionLambda11(
    val modifier: Modifier,
    val text: String,
    val label: String,
    val supportingText: String,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyle,
    val textColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val labelColor: Color,
    val cursorColor: Color,
    val cornerRadius: Dp,
    val horizontalPadding: Dp,
    val placeholderColor: Color,
    val placeholderStyle: TextStyle,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val isError: Boolean,
    val isFocused: Boolean,
    val iconSize: Dp,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val maxLength: Int?,
    val placeholder: String,
    val onValueChange: Function1<String?, Unit>,
    val onFocusChanged: Function1<FocusState?, Unit>,
    val visualTransformation: VisualTransformation,
    // Compose change and default flags of the enclosing call
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are positional, so neighbours of one type, such as the Color or Dp fields,
        // could be swapped without a compile error; p1 and p2 always go last.
        textFieldNumberWithCaptionLambda15(modifier, text, label, supportingText, enabled, minLines, maxLines, textStyle, textColor, backgroundColor, borderColor, borderWidth, labelColor, cursorColor, cornerRadius, horizontalPadding, placeholderColor, placeholderStyle, readOnly, singleLine, isError, isFocused, iconSize, leadingIcon, trailingIcon, maxLength, placeholder, onValueChange, onFocusChanged, visualTransformation, changed, changed1, changed2, flags, p1, p2)
    }
}
