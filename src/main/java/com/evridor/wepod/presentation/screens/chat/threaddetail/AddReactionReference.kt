/*
 * Exposes the view model's reaction-adding call as an untyped two-argument function bound to one
 * ThreadDetailViewModel, forwarding to callAddReaction.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddReactionReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    2,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "addReaction",
    "addReaction(JI)V",
    0
), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any Number is accepted in both slots, so Int 7 becomes 7L, while a second-slot Long is
        // cut by toInt (4294967297L becomes 1); null or a non-number throws.
        addReaction((p1 as Number).toLong(), (p2 as Number).toInt())
        return Unit
    }

    fun addReaction(p1: Long, p2: Int) {
        (receiver as ThreadDetailViewModel).callAddReaction(p1, p2)
    }
}
