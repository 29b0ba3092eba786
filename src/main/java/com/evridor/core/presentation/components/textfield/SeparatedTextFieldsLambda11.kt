/*
 * Adapts a one-Int callback to separatedTextFieldsKeyHandler, supplying the captured scope and
 * focus manager before the call's Int.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class SeparatedTextFieldsLambda11(
    val scope: CoroutineScope,
    val focusManager: FocusManager,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        separatedTextFieldsKeyHandler(scope, focusManager, p1)
    }
}
