/*
 * Stores each new string in the shared keyword state, then forwards the same string to the search
 * callback, so the state is updated first.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

private class KeywordChangeAction(
    private val onSearch: (String) -> Unit,
    private val keyword: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        keyword.value = it
        onSearch(it)
    }
}
