/*
 * Ignores both the search text and the tab, for callers that need a search callback with no
 * effect.
 */
package com.evridor.wepod.ui.screens.contacts

internal object NoOpSearchCallback : (String, Int) -> Unit {

    override fun invoke(text: String, tab: Int) {
    }
}
