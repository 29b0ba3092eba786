/*
 * Jumps without animation to the first list item, and must run inside a coroutine.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListToTop(listState: LazyListState) {
  listState.scrollToItem(0)
}
