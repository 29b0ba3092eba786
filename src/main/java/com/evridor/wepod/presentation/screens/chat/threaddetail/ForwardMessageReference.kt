/*
 * Binds callForwardMessage on one ThreadDetailViewModel as an untyped one-argument function taking
 * a Long.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ForwardMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "forwardMessage",
    "forwardMessage(J)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Any Number is turned into a Long before forwarding, so Int 9 becomes 9L.
        forwardMessage((p1 as Number).toLong())
        return Unit
    }

    fun forwardMessage(p1: Long) {
        (receiver as ThreadDetailViewModel).callForwardMessage(p1)
    }
}
