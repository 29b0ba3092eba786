/*
 * Resets the main list and then the search-result list to their first item, suspending until each
 * scroll completes.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollListStatesToStartB(listState: LazyListState, searchResultListState: LazyListState) {
    listState.scrollToItem(index = 0)
    searchResultListState.scrollToItem(index = 0)
}
