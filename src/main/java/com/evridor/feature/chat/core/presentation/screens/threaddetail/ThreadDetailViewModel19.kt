/*
 * Exposes prepareTransferToContact as a no-argument function held against a ThreadDetailViewModel
 * receiver, so callers can trigger it without a direct reference.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel19(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "prepareTransferToContact", "prepareTransferToContact()V", 0
), Function0<Unit> {
    /**
     * No arguments are taken.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).prepareTransferToContact()
    }
}
