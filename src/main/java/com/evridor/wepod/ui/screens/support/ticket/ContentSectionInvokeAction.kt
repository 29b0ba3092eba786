/*
 * Wraps a callback as a function object that just calls it when invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal class ContentSectionInvokeAction(
    private val showEmojiSectionCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showEmojiSectionCallback()
    }
}
