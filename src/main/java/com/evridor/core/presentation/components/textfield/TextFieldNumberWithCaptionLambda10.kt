package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer

// Passes the captured strings and the inner text field content to the lambda body.
class TextFieldNumberWithCaptionLambda10(
    val text: String,
    val caption: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // innerTextField is passed through unchanged. The composer and its change bits must stay
        // last, in this order.
        textFieldNumberWithCaptionLambda10(text, caption, innerTextField, `$composer`, `$changed`)
    }
}
