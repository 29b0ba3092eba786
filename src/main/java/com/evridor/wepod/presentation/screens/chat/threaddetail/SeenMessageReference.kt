/*
 * Binds callSeenMessage on one ThreadDetailViewModel as an untyped one-argument function taking a
 * Long.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SeenMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "seenMessage",
    "seenMessage(J)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Any Number becomes a Long, so Int 5 becomes 5L.
        seenMessage((p1 as Number).toLong())
        return Unit
    }

    fun seenMessage(p1: Long) {
        (receiver as ThreadDetailViewModel).callSeenMessage(p1)
    }
}
