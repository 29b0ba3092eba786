/*
 * Binds removeReaction as a one-argument callback that takes a Long id and returns nothing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel18(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "removeReaction", "removeReaction(J)V", 0
), Function1<Long, Unit> {
    /**
     * The id is forwarded unchanged; the cast fails at call time if the receiver has the wrong
     * type.
     */
    override fun invoke(p1: Long) {
        (receiver as ThreadDetailViewModel).removeReaction(p1)
    }
}
