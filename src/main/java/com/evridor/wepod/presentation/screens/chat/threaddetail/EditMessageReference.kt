/*
 * Turns the view model's message-edit call into an untyped two-argument function, forwarding the
 * text and a Long to callEditMessage.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    2,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "editMessage",
    "editMessage(Ljava/lang/String;J)V",
    0
), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The second argument may be any Number, so Int 12 becomes 12L; a null text or number
        // fails the cast.
        editMessage(p1 as String, (p2 as Number).toLong())
        return Unit
    }

    fun editMessage(p1: String, p2: Long) {
        (receiver as ThreadDetailViewModel).callEditMessage(p1, p2)
    }
}
