/*
 * Turns the action callback into a no-argument function that sends the dismissed action.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class DismissAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.Dismissed,
        )
    }
}
