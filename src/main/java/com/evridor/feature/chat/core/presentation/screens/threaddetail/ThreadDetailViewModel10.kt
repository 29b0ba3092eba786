/*
 * Wraps a ThreadDetailViewModel as a one-argument callback that passes a Long message id to its
 * seenMessage method.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel10(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "seenMessage", "seenMessage(J)V", 0
), Function1<Long, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a ThreadDetailViewModel fails
     * here, not when the object is built.
     */
    override fun invoke(p1: Long) {
        (receiver as ThreadDetailViewModel).seenMessage(p1)
    }
}
