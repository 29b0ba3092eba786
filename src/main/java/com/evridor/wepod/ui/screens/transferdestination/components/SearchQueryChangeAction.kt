/*
 * Writes each new search text into the given state and replaces the old value, so Compose readers
 * of that state recompose.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.MutableState

internal class SearchQueryChangeAction(
    private val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        query.value = it
    }
}
