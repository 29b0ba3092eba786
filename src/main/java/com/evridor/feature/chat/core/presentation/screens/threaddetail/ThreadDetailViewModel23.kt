/*
 * Wraps the view model's onSendMessageSuccess as a no-argument function that callers can invoke
 * after a send completes.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel23(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "onSendMessageSuccess", "onSendMessageSuccess()V", 0
), Function0<Unit> {
    /**
     * The receiver is cast on every call.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).onSendMessageSuccess()
    }
}
