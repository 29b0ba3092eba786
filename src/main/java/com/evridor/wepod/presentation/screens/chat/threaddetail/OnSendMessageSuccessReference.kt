/*
 * Binds callOnSendMessageSuccess on one ThreadDetailViewModel as a no-argument function, so it can
 * be passed as a plain callback.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSendMessageSuccessReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "onSendMessageSuccess",
    "onSendMessageSuccess()V",
    0
), Function0<Any> {
    /**
     * Returns Unit so the call fits the Any result type of Function0.
     */
    override fun invoke(): Any {
        onSendMessageSuccess()
        return Unit
    }

    fun onSendMessageSuccess() {
        (receiver as ThreadDetailViewModel).callOnSendMessageSuccess()
    }
}
