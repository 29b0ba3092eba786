/*
 * Binds getHistory as a ten-argument function value that forwards two flags, a required Long, five
 * optional Longs and two more flags to the view model.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function10
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first constructor argument, 10, is the arity and must match Function10; the descriptor lists
 * the same ten parameters in order, with J for the primitive Long and java/lang/Long for each
 * nullable one.
 */
internal class ThreadDetailViewModel2(receiver: Any?) : FunctionReferenceImpl(
    10, receiver, ThreadDetailViewModel::class.java,
    "getHistory",
    "getHistory(ZZJLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;ZZ)V",
    0
), Function10<Boolean, Boolean, Long, Long?, Long?, Long?, Long?, Long?, Boolean, Boolean, Unit> {
    /**
     * Parameters are forwarded strictly by position, so p4 to p8 stay nullable and reach
     * getHistory exactly as received.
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
            p1, p2, p3, p4, p5, p6, p7, p8,p9, p10
        )
    }
}
