/*
 * Hides the emoji section by setting the shared Compose state flag to false when invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState

private class ContentSectionHideEmojiAction(
    private val showEmojiSection: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEmojiSection.value = false
    }
}
