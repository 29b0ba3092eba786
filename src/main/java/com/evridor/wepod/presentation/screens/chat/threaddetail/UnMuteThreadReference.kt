/*
 * Binds callUnMuteThread on one ThreadDetailViewModel as a no-argument function recorded as
 * onUnMute; MuteThreadReference is its counterpart.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UnMuteThreadReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "onUnMute",
    "onUnMute()V",
    0
), Function0<Any> {
    /**
     * Returns Unit to fit the Any result.
     */
    override fun invoke(): Any {
        onUnMute()
        return Unit
    }

    fun onUnMute() {
        (receiver as ThreadDetailViewModel).callUnMuteThread()
    }
}
