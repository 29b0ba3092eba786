/*
 * Captures eleven values at construction and, on each invoke with a Composer and an Int, passes
 * them unchanged to separatedTextFieldsContent, followed by those two arguments.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SeparatedTextFieldsLambda1(
    val modifier: Modifier,
    val enabled: Boolean,
    val isError: Boolean,
    val text: String,
    val index: Int,
    val isFocused: Boolean,
    val onValueChange: (String) -> Unit,
    val isLast: Boolean,
    val label: String,
    val count: Int,
    val position: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Argument order must match the target; index, count and position are all Int, so a swap
        // still compiles and passes wrong values.
        separatedTextFieldsContent(
            modifier,
            enabled,
            isError,
            text,
            index,
            isFocused,
            onValueChange,
            isLast,
            label,
            count,
            position,
            p1,
            p2,
        )
    }
}
