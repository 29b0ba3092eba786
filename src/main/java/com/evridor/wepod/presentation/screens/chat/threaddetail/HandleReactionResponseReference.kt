/*
 * Adapts the view model's reaction-response handler to a one-argument function bound to one
 * ThreadDetailViewModel. The recorded signature also lists a CallStatus parameter, but the arity
 * is one, so callers supply only the reaction list.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

internal class HandleReactionResponseReference(
    threadDetailViewModel: ThreadDetailViewModel
) : AdaptedFunctionReference(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "handleReactionResponse",
    "handleReactionResponse(Ljava/util/ArrayList;Lcom/evridor/wepod/presentation/util/CallStatus;)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // The cast checks only that p1 is an ArrayList; its element type is not checked here.
        handleReactionResponse(p1 as ArrayList<Reaction>)
        return Unit
    }

    // The call status argument is left at its default value.
    fun handleReactionResponse(p1: ArrayList<Reaction>) {
        (receiver as ThreadDetailViewModel).callHandleReactionResponse(p1)
    }
}
