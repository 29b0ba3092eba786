/*
 * Presents addReaction as a function of a Long message id and an Int reaction value, bound to one
 * view model instance.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel16(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ThreadDetailViewModel::class.java,
    "addReaction", "addReaction(JI)V", 0
), Function2<Long, Int, Unit> {
    /**
     * The Long is forwarded as the first argument and the Int as the second, in the order the
     * "(JI)V" descriptor records.
     */
    override fun invoke(l: Long, i: Int) {
        (receiver as ThreadDetailViewModel).addReaction(l, i)
    }
}
