/*
 * Suspends while both lists are scrolled back to index 0, the main list first and then the
 * search-result list.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollListStatesToStartA(listState: LazyListState, searchResultListState: LazyListState) {
    listState.scrollToItem(index = 0)
    searchResultListState.scrollToItem(index = 0)
}
