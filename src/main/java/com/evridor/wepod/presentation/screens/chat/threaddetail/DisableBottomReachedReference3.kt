/*
 * Binds callDisableBottomReached on one ThreadDetailViewModel as a no-argument function;
 * DisableBottomReachedReference8 forwards to the same method in the same way.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DisableBottomReachedReference3(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "disableBottomReached",
    "disableBottomReached()V",
    0
), Function0<Any> {
    /**
     * Returns Unit so the call fits the Any result type of Function0.
     */
    override fun invoke(): Any {
        disableBottomReached()
        return Unit
    }

    fun disableBottomReached() {
        (receiver as ThreadDetailViewModel).callDisableBottomReached()
    }
}
