/*
 * Wraps a coroutine scope and focus manager as an (Int) -> Unit callback that hands each slot,
 * together with both, to onDigitFocusNext.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

private class DigitFocusNextHandler(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
) : (Int) -> Unit {
    override fun invoke(slot: Int) {
        onDigitFocusNext(
            scope,
            focusManager,
            slot,
        )
    }
}
