/*
 * Handles a keyword change by first passing the text to setSearchedKeyword on the held state, then
 * forwarding the same text to the caller's callback.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

internal class KeywordChangeHandler(
    private val onKeywordChange: (String) -> Unit,
    private val searchedKeyword: MutableState<String>
) : (String) -> Unit {
    /**
     * Because the state is set before the callback runs, the callback already sees the new keyword
     * if it reads that state.
     */
    override fun invoke(text: String) {
        searchedKeyword.setSearchedKeyword(text)
        onKeywordChange(text)
    }
}
