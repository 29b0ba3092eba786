/*
 * Hides the soft keyboard when a controller exists, then launches a coroutine that shows the emoji
 * section after a short delay.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ContentSectionHideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val showEmojiSection: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // Launched so invoke returns at once while the 200 ms wait runs in the given scope.
        scope.launch {
            showEmojiSectionAfterDelay(showEmojiSection)
        }
    }
}
