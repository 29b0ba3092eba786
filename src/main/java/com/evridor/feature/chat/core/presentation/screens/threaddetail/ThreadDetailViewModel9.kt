/*
 * Binds focusMessage of a ThreadDetailFocusManager, not of the view model, as a six-argument
 * function that takes a flag, a Long id and four optional Longs.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner class and the receiver cast both name ThreadDetailFocusManager, so the receiver must
 * be a focus manager.
 */
internal class ThreadDetailViewModel9(receiver: Any?) : FunctionReferenceImpl(
    6, receiver, ThreadDetailFocusManager::class.java,
    "focusMessage",
    "focusMessage(ZJLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V",
    0
), Function6<Boolean, Long, Long?, Long?, Long?, Long?, Unit> {
    /**
     * Arguments are forwarded by position, and p3 to p6 may be null.
     */
    override fun invoke(
        p1: Boolean,
        p2: Long,
        p3: Long?,
        p4: Long?,
        p5: Long?,
        p6: Long?
    ) {
        (receiver as ThreadDetailFocusManager).focusMessage(
            p1, p2, p3, p4, p5, p6
        )
    }
}
