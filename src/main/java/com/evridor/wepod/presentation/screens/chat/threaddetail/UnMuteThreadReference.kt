package com.evridor.wepod.presentation.screens.chat.threaddetail

import functions.NoArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Counterpart of MuteThreadReference: same receiver, forwarding to callUnMuteThread and returning
 * Unit.
 */
internal class UnMuteThreadReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "onUnMute",
    "onUnMute()V",
    0
), NoArgFunction {
    override fun invoke(): Any {
        onUnMute()
        return Unit
    }

    fun onUnMute() {
        (receiver as ThreadDetailViewModel).callUnMuteThread()
    }
}
