/*
 * Adapts the action callback into a no-argument function that reports the contact attachment type
 * as selected.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class ContactTypeAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.TypeSelected(
                ChatAttachmentType.CONTACT,
            ),
        )
    }
}
