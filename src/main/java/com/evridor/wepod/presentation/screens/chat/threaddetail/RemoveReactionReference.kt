/*
 * Binds callRemoveReaction on one ThreadDetailViewModel as an untyped one-argument function taking
 * a Long.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveReactionReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "removeReaction",
    "removeReaction(J)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Any Number is accepted, so Int 3 becomes 3L; null fails the cast.
        removeReaction((p1 as Number).toLong())
        return Unit
    }

    fun removeReaction(p1: Long) {
        (receiver as ThreadDetailViewModel).callRemoveReaction(p1)
    }
}
