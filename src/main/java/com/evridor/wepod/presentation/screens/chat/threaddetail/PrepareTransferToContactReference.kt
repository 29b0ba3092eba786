/*
 * Binds callPrepareTransferToContact on one ThreadDetailViewModel as a no-argument function
 * recorded as prepareTransferToContact.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PrepareTransferToContactReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "prepareTransferToContact",
    "prepareTransferToContact()V",
    0
), Function0<Any> {
    /**
     * Returns Unit so the call fits the Any result type of Function0.
     */
    override fun invoke(): Any {
        prepareTransferToContact()
        return Unit
    }

    fun prepareTransferToContact() {
        (receiver as ThreadDetailViewModel).callPrepareTransferToContact()
    }
}
