/*
 * Handles a tab switch in five steps: it shows loading, stores the new tab, turns off any active
 * search, reloads the new tab with empty text, and scrolls the list back to the top.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContentSectionTabAction(
    private val onLoading: (Boolean) -> Unit,
    private val onSearch: (String, Int) -> Unit,
    private val scope: CoroutineScope,
    private val selectedTab: MutableIntState,
    private val searchActive: MutableState<Boolean>,
    private val listState: LazyListState
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        onLoading(true)
        // The tab is stored before the search runs, so onSearch reads the new value; switching to
        // tab 1 calls onSearch("", 1).
        selectedTab.intValue = value
        searchActive.value = false
        onSearch("", selectedTab.intValue)
        // The scroll is launched in the given scope, so invoke returns before it finishes; loading
        // is not turned off here.
        scope.launch { listState.scrollToTop() }
    }
}
