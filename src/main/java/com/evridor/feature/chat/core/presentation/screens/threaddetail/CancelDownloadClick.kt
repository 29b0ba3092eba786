package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment

/** Click handler for cancelling file download in the thread detail screen. */
private class CancelDownloadClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (ChatThreadFileDownloaderAttachment?) -> Unit {
    /**
     * A null attachment is passed on as is; this handler does no null check.
     */
    override fun invoke(attachment: ChatThreadFileDownloaderAttachment?) {
        onEvent(ThreadDetailEvents.OnCancelDownload(attachment))
    }
}
