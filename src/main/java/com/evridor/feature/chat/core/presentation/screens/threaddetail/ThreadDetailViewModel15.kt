/*
 * Binds handleReactionResponse as a one-argument callback over a nullable list of ReactionCount
 * values, using an adapted rather than a plain reference.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.chat.reaction.model.ReactionCount
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The descriptor names a second CallStatus parameter that invoke never supplies, so this reference
 * works only while handleReactionResponse stays callable with the list alone.
 */
internal class ThreadDetailViewModel15(receiver: Any?) : AdaptedFunctionReference(
    1, receiver, ThreadDetailViewModel::class.java,
    "handleReactionResponse", "handleReactionResponse(Ljava/util/ArrayList;Lcom/evridor/core/common/util/CallStatus;)V", 0
), Function1<ArrayList<ReactionCount>?, Unit> {
    /**
     * A null list reaches the view model unchanged.
     */
    override fun invoke(l: ArrayList<ReactionCount>?) {
        (receiver as ThreadDetailViewModel).handleReactionResponse(l)
    }
}
