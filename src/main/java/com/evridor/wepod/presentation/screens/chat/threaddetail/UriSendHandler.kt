package com.evridor.wepod.presentation.screens.chat.threaddetail

import android.net.Uri

import callbacks.BinaryFunction
import callbacks.Callback1

/**
 * Forwards the uri and string as UriSent. Either one may be null and is passed as is.
 */
internal class UriSendHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : BinaryFunction<Uri?, String?, Unit> {
    fun onUriSent(uri: Uri?, s: String?) {
        onEvent.invoke(
            ThreadDetailEvent.UriSent(
                uri,
                s
            )
        )
    }

    override fun invoke(p1: Uri?, p2: String?) {
        onUriSent(p1, p2)
    }
}
