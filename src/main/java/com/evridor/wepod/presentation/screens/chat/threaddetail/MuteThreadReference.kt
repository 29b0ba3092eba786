/*
 * Binds callMuteThread on one ThreadDetailViewModel as a no-argument function recorded as onMute;
 * UnMuteThreadReference is its counterpart.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MuteThreadReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "onMute",
    "onMute()V",
    0
), Function0<Any> {
    /**
     * Returns Unit to fit the Any result.
     */
    override fun invoke(): Any {
        onMute()
        return Unit
    }

    fun onMute() {
        (receiver as ThreadDetailViewModel).callMuteThread()
    }
}
