/*
 * Turns the view model's reaction-edit call into an untyped two-argument function, forwarding a
 * Long and an Int to callEditReaction.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditReactionReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    2,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "editReaction",
    "editReaction(JI)V",
    0
), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The second slot is cut to its low 32 bits by toInt, so 4294967297L becomes 1; the first
        // accepts any Number.
        editReaction((p1 as Number).toLong(), (p2 as Number).toInt())
        return Unit
    }

    fun editReaction(p1: Long, p2: Int) {
        (receiver as ThreadDetailViewModel).callEditReaction(p1, p2)
    }
}
