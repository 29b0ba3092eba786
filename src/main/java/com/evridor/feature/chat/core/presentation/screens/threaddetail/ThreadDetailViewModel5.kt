/*
 * Binds getThreadInfo as a one-argument callback that takes a Long thread identifier.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel5(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "getThreadInfo", "getThreadInfo(J)V", 0
), Function1<Long, Unit> {
    /**
     * The Long is forwarded unchanged; the receiver is cast on each call.
     */
    override fun invoke(p1: Long) {
        (receiver as ThreadDetailViewModel).getThreadInfo(p1)
    }
}
