/*
 * Forwards a picked Uri and its accompanying string, either of which may be null, as
 * ThreadDetailEvent.UriSelected through onEvent. The message row can then report a selection as a
 * plain two-argument function.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import android.net.Uri

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

internal class UriSelectHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function2<Uri?, String?, Unit> {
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
