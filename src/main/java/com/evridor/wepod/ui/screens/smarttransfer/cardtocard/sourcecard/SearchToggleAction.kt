/*
 * Flips the search mode through setSearchMode, using the current value from isSearchMode.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState

private class SearchToggleAction(
    private val onQueryCleared: (String) -> Unit,
    private val searchMode: MutableState<Boolean>,
    private val searchKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSearchMode(searchMode, !isSearchMode(searchMode))
        // The mode is read again after the flip, so clearing the keyword and reporting an empty
        // query to onQueryCleared happen only when this call turned search off.
        if (!isSearchMode(searchMode)) {
            setSearchKeyword(searchKeyword, "")
            onQueryCleared("")
        }
    }
}
