/*
 * Turns a reaction-removal response into a ChatStateUpdate flagged as removed and posts it on the
 * default EventBus. The flow does this only when collected, then emits one non-null value, or null
 * if building or posting the event throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.PreferenceHelper
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import event.ChatStateUpdate
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class ReactionRemovedUseCase {
    operator fun invoke(response: RemoveReactionResponse?) = flow {
        try {
            val messageId = response?.messageId
            val reaction = response?.reactionVo?.reaction
            val oldReaction = response?.oldReaction
            // True only when the reacting participant's id equals the stored long preference, so a
            // null response or participant gives false.
            val isMine =
                response?.reactionVo?.participantVO?.id == PreferenceHelper.getLong(
                    "cuiood",
                    0
                )
            EventBus.getDefault().post(
                ChatStateUpdate(
                    isRemoved = true,
                    messageId = messageId,
                    reaction = reaction,
                    oldReaction = oldReaction,
                    isMine = isMine,
                )
            )
            emit(Any())
        } catch (e: Exception) {
            emit(null)
        }
    }
}
