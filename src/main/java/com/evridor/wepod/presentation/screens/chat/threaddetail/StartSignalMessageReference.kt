/*
 * Binds callStartSignalMessage on one ThreadDetailViewModel as a no-argument function that can be
 * handed out as a plain callback.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartSignalMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "startSignalMessage",
    "startSignalMessage()V",
    0
), Function0<Any> {
    /**
     * Returns Unit so the call fits the Any result type of Function0.
     */
    override fun invoke(): Any {
        startSignalMessage()
        return Unit
    }

    fun startSignalMessage() {
        (receiver as ThreadDetailViewModel).callStartSignalMessage()
    }
}
