/*
 * Has the same shape as UriSelectHandler but emits ThreadDetailEvent.UriSent. The receiver can
 * therefore tell a send apart from a selection for the same Uri and string pair.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import android.net.Uri

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

internal class UriSendHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function2<Uri?, String?, Unit> {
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
