/*
 * Binds deleteMessage of a ThreadDetailViewModel as a two-argument function that takes a list of
 * Long message ids and a Boolean flag.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import java.util.ArrayList
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel13(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ThreadDetailViewModel::class.java,
    "deleteMessage", "deleteMessage(Ljava/util/ArrayList;Z)V", 0
), Function2<ArrayList<Long>, Boolean, Unit> {
    /**
     * The list and flag pass through unchanged and in order, so the Function2 type parameters must
     * stay aligned with deleteMessage's parameters and the descriptor.
     */
    override fun invoke(l: ArrayList<Long>, b: Boolean) {
        (receiver as ThreadDetailViewModel).deleteMessage(l, b)
    }
}
