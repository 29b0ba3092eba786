package com.evridor.wepod.presentation.screens.chat.threaddetail

import callbacks.Callback1

import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment

/**
 * Forwards a download request unchanged, including a null attachment, as
 * AttachmentDownloadClicked.
 */
internal class AttachmentDownloadHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : Callback1<ChatThreadFileDownloaderAttachment?, Unit> {
    fun onAttachmentDownload(attachment: ChatThreadFileDownloaderAttachment?) {
        onEvent.invoke(ThreadDetailEvent.AttachmentDownloadClicked(attachment))
    }

    override fun invoke(p1: ChatThreadFileDownloaderAttachment?) {
        onAttachmentDownload(p1)
    }
}
