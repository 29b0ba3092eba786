package com.evridor.wepod.presentation.screens.chat.threaddetail

import android.net.Uri

import callbacks.BinaryFunction
import callbacks.Callback1

/**
 * Forwards the selected uri and string as UriSelected. Either one may be null and is passed as is.
 */
internal class UriSelectHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : BinaryFunction<Uri?, String?, Unit> {
    fun onUriSelected(uri: Uri?, s: String?) {
        onEvent.invoke(
            ThreadDetailEvent.UriSelected(
                uri,
                s
            )
        )
    }

    override fun invoke(p1: Uri?, p2: String?) {
        onUriSelected(p1, p2)
    }
}
