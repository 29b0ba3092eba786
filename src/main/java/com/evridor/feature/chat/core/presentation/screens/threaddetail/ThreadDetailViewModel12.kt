/*
 * Exposes the view model's onUnMute action as a no-argument function value bound to the receiver
 * given at construction.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel12(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "onUnMute", "onUnMute()V", 0
), Function0<Unit> {
    /**
     * Nothing is returned, matching the "()V" descriptor; the receiver is cast on each call.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).onUnMute()
    }
}
