/*
 * Wraps callCancelSearchForMention on one ThreadDetailViewModel as a no-argument function; invoke
 * returns Unit so it fits the Any result of Function0.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelSearchForMentionReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    0,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "cancelSearchForMention",
    "cancelSearchForMention()V",
    0
), Function0<Any> {
    override fun invoke(): Any {
        cancelSearchForMention()
        return Unit
    }

    /**
     * Casts the receiver captured at construction on every call.
     */
    fun cancelSearchForMention() {
        (receiver as ThreadDetailViewModel).callCancelSearchForMention()
    }
}
