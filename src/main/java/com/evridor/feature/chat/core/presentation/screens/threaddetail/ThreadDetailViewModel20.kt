/*
 * Binds forwardMessage as a one-argument callback that passes a Long message id to the receiver.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel20(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "forwardMessage", "forwardMessage(J)V", 0
), Function1<Long, Unit> {
    /**
     * The receiver is cast on each call, and the id is forwarded without change.
     */
    override fun invoke(p1: Long) {
        (receiver as ThreadDetailViewModel).forwardMessage(p1)
    }
}
