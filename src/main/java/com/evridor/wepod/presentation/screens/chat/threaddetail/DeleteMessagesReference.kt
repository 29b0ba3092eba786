/*
 * Lets code holding only a Function2 delete messages through one ThreadDetailViewModel, passing
 * the id list and flag unchanged to its deleteMessage.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteMessagesReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    2,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "deleteMessage",
    "deleteMessage(Ljava/util/ArrayList;Z)V",
    0
), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // This cast checks only that p1 is an ArrayList, not its element type; p2 must be a
        // non-null Boolean.
        deleteMessage(p1 as ArrayList<Long>, p2 as Boolean)
        return Unit
    }

    fun deleteMessage(p1: ArrayList<Long>, p2: Boolean) {
        (receiver as ThreadDetailViewModel).deleteMessage(p1, p2)
    }
}
