package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue

// Passes the captured value, caption and the inner text field content to the lambda body.
class TextFieldNumberWithCaptionLambda4(
    val value: TextFieldValue,
    val caption: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Unlike the String variant, this carries a TextFieldValue, so the selection and
        // composition travel with the text.
        textFieldNumberWithCaptionLambda4(value, caption, innerTextField, `$composer`, `$changed`)
    }
}
