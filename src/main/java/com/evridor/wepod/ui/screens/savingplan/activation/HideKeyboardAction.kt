/*
 * Adapts the suspending hideKeyboardAndShowMessage into a plain callback that runs it in the
 * supplied scope.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideKeyboardAction(
    private val scope: CoroutineScope,
    private val controller: SoftwareKeyboardController?,
    private val s: String,
) : () -> Unit {

    override fun invoke() {
        // Launching returns at once, so the delay and launcher call finish later.
        scope.launch {
            hideKeyboardAndShowMessage(controller, s)
        }
    }
}
