/*
 * Adapts the action callback into a no-argument function that selects the camera attachment type.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class CameraTypeAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.TypeSelected(ChatAttachmentType.CAMERA),
        )
    }
}
