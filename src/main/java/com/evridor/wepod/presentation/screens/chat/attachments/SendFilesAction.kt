/*
 * Wraps the selection map so that calling it emits a Closed action with each selected file's count
 * and URI, as two lists built in the map's iteration order.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

import com.evridor.wepod.data.model.MediaStoreFile

internal class SendFilesAction(
    private val onAction: (ChatAttachmentAction) -> Unit,
    private val selectedFiles: Map<MediaStoreFile, Int>,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ChatAttachmentAction.Closed(
                counts = selectedFiles.values.toList(),
                uris = selectedFiles.keys.toList().map { it.uri },
            ),
        )
    }
}
