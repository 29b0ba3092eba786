/*
 * Turns a reaction-added response into a ChatStateUpdate posted on the default EventBus, then
 * emits a placeholder, or null if anything throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.PreferenceHelper
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import chatstate.ChatStateUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class ReactionAddedUseCase {
    operator fun invoke(response: AddReactionResponse?): Flow<Any?> {
        return flow {
            try {
                // The response's messageId is held as threadId and passed as the fourth event
                // argument. A null response makes it and the next two values null.
                val threadId = response?.messageId
                val reactionCode = response?.reactionVo?.reaction
                val reactionId = response?.reactionVo?.id
                // This is true when the reacting participant's id equals the long read from
                // preferences under that key, with 0L passed as the default.
                val ownReaction = response?.reactionVo?.participantVO?.id == PreferenceHelper.getLong(
                    "cuiood",
                    0L
                )
                EventBus.getDefault().post(
                    ChatStateUpdate(
                        true,
                        false,
                        false,
                        threadId,
                        reactionId,
                        null,
                        reactionCode,
                        ownReaction
                    )
                )
                emit(Any())
            } catch (e: Exception) {
                emit(null)
            }
        }
    }
}
