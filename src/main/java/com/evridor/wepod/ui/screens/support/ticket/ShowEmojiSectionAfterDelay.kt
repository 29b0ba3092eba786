/*
 * Suspends 200 ms, then sets the emoji section state to visible.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showEmojiSectionAfterDelay(showEmojiSection: MutableState<Boolean>) {
    delay(200)
    showEmojiSection.value = true
}
