/*
 * Passes the new text to setSearchKeyword with the keyword state first, then forwards the same
 * text to onChange.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState

private class SearchKeywordChangeAction(
    private val onChange: (String) -> Unit,
    private val keyword: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        setSearchKeyword(keyword, value)
        onChange(value)
    }
}
