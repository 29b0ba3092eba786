/*
 * Binds getHistory as a ten-argument function, matching the ThreadDetailViewModel2 adapter in
 * arity, descriptor and argument order.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function10
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 10 and the descriptor must both stay in step with Function10's ten type parameters,
 * in which only p3 is a non-null Long.
 */
internal class ThreadDetailViewModel4(receiver: Any?) : FunctionReferenceImpl(
    10, receiver, ThreadDetailViewModel::class.java,
    "getHistory",
    "getHistory(ZZJLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;ZZ)V",
    0
), Function10<Boolean, Boolean, Long, Long?, Long?, Long?, Long?, Long?, Boolean, Boolean, Unit> {
    /**
     * All ten values are forwarded by position, and the nullable Longs p4 to p8 reach getHistory
     * exactly as received.
     */
    override fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: Long,
        p4: Long?,
        p5: Long?,
        p6: Long?,
        p7: Long?,
        p8: Long?,
        p9: Boolean,
        p10: Boolean
    ) {
        (receiver as ThreadDetailViewModel).getHistory(
            p1, p2, p3, p4, p5, p6, p7, p8, p9, p10
        )
    }
}
