/*
 * Exposes startSignalMessage as a no-argument function bound to one ThreadDetailViewModel
 * instance.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel24(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "startSignalMessage", "startSignalMessage()V", 0
), Function0<Unit> {
    /**
     * Nothing is returned; the receiver is cast on each call, so a receiver of another type throws
     * here.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).startSignalMessage()
    }
}
