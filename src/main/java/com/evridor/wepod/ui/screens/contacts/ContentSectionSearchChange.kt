/*
 * Handles changes to the search field: it marks search as active whenever text is present and runs
 * the query for the currently selected tab.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ContentSectionSearchChange(
    private val onSearch: (String, Int) -> Unit,
    private val searchActive: MutableState<Boolean>,
    private val selectedTab: MutableIntState
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Clearing the field sets the flag to false, yet onSearch still runs; for example, "" on
        // tab 2 calls onSearch("", 2).
        searchActive.value = text.isNotEmpty()
        onSearch(text, selectedTab.intValue)
    }
}
