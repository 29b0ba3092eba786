/*
 * Ends the loading state by always reporting false to the loading handler.
 */
package com.evridor.wepod.ui.screens.contacts

internal class ContentSectionStopLoading(
    private val onLoading: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        onLoading(false)
    }
}
