package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri

/** Click handler for opening a downloaded file in the thread detail screen. */
private class OpenFileClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (Uri?, String?) -> Unit {
    /**
     * The uri and string may both be null; they are forwarded without checks.
     */
    override fun invoke(uri: Uri?, s: String?) {
        onEvent(ThreadDetailEvents.OnOpenFile(uri, s))
    }
}
