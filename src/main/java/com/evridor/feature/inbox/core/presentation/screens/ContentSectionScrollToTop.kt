/*
 * Suspends while listState jumps, without animation, to the first item at index 0.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun contentSectionScrollToTop(listState: LazyListState) {
  listState.scrollToItem(
      index = 0
  )
}
