/*
 * Turns an attachment download tap into a one-argument function that sends
 * ThreadDetailEvent.AttachmentDownloadClicked through onEvent. The attachment passes straight
 * through.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1

import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment

internal class AttachmentDownloadHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function1<ChatThreadFileDownloaderAttachment?, Unit> {
    /**
     * A null attachment is not filtered out; it goes into the event unchanged, and the receiver of
     * onEvent must handle null.
     */
    fun onAttachmentDownload(attachment: ChatThreadFileDownloaderAttachment?) {
        onEvent.invoke(ThreadDetailEvent.AttachmentDownloadClicked(attachment))
    }

    override fun invoke(p1: ChatThreadFileDownloaderAttachment?) {
        onAttachmentDownload(p1)
    }
}
