/*
 * Jumps to the first item without animation, suspending until it is positioned.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(state: LazyListState) {
    state.scrollToItem(0)
}
