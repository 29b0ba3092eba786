package com.evridor.feature.chat.core.presentation.screens.threaddetail

/** Click handler for retrying file download in the thread detail screen. */
private class RetryDownloadClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : () -> Unit {
    /**
     * The event carries no data, so it does not name a download.
     */
    override fun invoke() {
        onEvent(ThreadDetailEvents.OnRetryDownload)
    }
}
