/*
 * Adapts the action callback into a no-argument function that selects the file attachment type.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class FileTypeAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.TypeSelected(
                ChatAttachmentType.FILE,
            ),
        )
    }
}
