/*
 * Suspending helper that animates the list back to item 0 at offset 0.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ContentSectionScrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(index = 0, scrollOffset = 0)
}
