/*
 * Adapts a call that takes a content lambda, a Composer and an Int to
 * textFieldMultiLineWithCaptionAction, placing the captured alignment, label, hint and changed
 * value first.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

class TextFieldMultiLineWithCaptionLambda4(
    val alignment: Alignment,
    val label: String,
    val hint: String,
    val changed: Int,
) : Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {
    override fun invoke(
        p1: Function2<Composer?, Int, Unit>,
        p2: Composer?,
        p3: Int,
    ) {
        textFieldMultiLineWithCaptionAction(alignment, label, hint, changed, p1, p2, p3)
    }
}
