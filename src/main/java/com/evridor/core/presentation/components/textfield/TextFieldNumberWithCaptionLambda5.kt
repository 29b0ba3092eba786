/*
 * Holds every argument of a text field call that works on a TextFieldValue, which carries the
 * selection along with the text, and replays them as a composable body that takes a Composer and
 * an Int. onValueChange therefore receives a nullable TextFieldValue rather than a String, and a
 * TextDirection is carried for the text. invoke does no work of its own: it forwards all stored
 * values, then the Composer and Int, to textFieldNumberWithCaptionLambda11.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp

/**
 * Nothing here copies or changes the stored values, so every invoke of one instance passes
 * identical arguments apart from p1 and p2.
 */
class TextFieldNumberWithCaptionLambda5(
    val modifier: Modifier,
    val label: String,
    val supportingText: String,
    val value: TextFieldValue,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyle,
    val textColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val labelColor: Color,
    val cursorColor: Color,
    val borderWidth: Dp,
    val readOnly: Boolean,
    val placeholderColor: Color,
    val placeholderStyle: TextStyle,
    val isError: Boolean,
    val singleLine: Boolean,
    val isFocused: Boolean,
    val textDirection: TextDirection,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val placeholder: String,
    val onValueChange: Function1<TextFieldValue?, Unit>,
    val onFocusChanged: Function1<FocusState?, Unit>,
    val visualTransformation: VisualTransformation,
    // Compose change and default flags of the enclosing call
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // This order must follow the callee's parameter list: borderWidth comes after cursorColor
        // here, and the run of Color values from textColor to cursorColor would still compile if
        // it were misordered.
        textFieldNumberWithCaptionLambda11(modifier, label, supportingText, value, enabled, minLines, maxLines, textStyle, textColor, backgroundColor, borderColor, labelColor, cursorColor, borderWidth, readOnly, placeholderColor, placeholderStyle, isError, singleLine, isFocused, textDirection, leadingIcon, trailingIcon, placeholder, onValueChange, onFocusChanged, visualTransformation, changed, changed1, changed2, flags, p1, p2)
    }
}
