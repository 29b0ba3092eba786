/*
 * Builds an (Int) -> Unit callback that binds focus requesters, a position index, a scope and the
 * focus and keyboard controllers, so a caller supplies only a slot number.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Forwards a digit slot event together with the captured focus state to [onDigitKey].
 */
private class DigitKeyHandler(
    private val requesters: List<FocusRequester?>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (Int) -> Unit {
    /**
     * Every call reuses the values fixed at construction, so the same list, index and controllers
     * apply to each slot event.
     */
    override fun invoke(slot: Int) {
        onDigitKey(
            requesters,
            index,
            scope,
            focusManager,
            keyboardController,
            slot,
        )
    }
}
