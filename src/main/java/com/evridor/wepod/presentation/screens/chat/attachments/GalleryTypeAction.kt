/*
 * Adapts the action callback into a no-argument function that reports the gallery attachment type
 * as selected.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class GalleryTypeAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.TypeSelected(
                ChatAttachmentType.GALLERY,
            ),
        )
    }
}
