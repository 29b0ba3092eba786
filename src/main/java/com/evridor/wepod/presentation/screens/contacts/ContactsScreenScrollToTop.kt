/*
 * Suspends while jumping, without animation, to the first list item.
 */
package com.evridor.wepod.presentation.screens.contacts

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollToTop() {
    scrollToItem(0)
}
