/*
 * Exposes disableBottomReached as a no-argument function value, with the same target and
 * descriptor as the ThreadDetailViewModel3 adapter.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel8(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "disableBottomReached",
    "disableBottomReached()V",
    0
), Function0<Unit> {
    /**
     * The receiver is cast on each call, so a receiver of the wrong type fails here.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).disableBottomReached()
    }
}
