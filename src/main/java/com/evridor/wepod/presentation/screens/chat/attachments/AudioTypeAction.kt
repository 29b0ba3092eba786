/*
 * Wraps a callback as a no-argument function that reports the audio attachment type as selected.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

internal class AudioTypeAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.TypeSelected(ChatAttachmentType.AUDIO),
        )
    }
}
