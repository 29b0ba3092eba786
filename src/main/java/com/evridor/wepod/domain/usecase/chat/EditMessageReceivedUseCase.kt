/*
 * Publishes an edited message for a thread on the default EventBus when the flow is collected,
 * then emits one value that reports the outcome.
 */
package com.evridor.wepod.domain.usecase.chat

import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messageevent.EditMessageEvent
import org.greenrobot.eventbus.EventBus

class EditMessageReceivedUseCase {
    operator fun invoke(threadId: Long, message: MessageVO?): Flow<Any?> {
        return flow {
            try {
                EventBus.getDefault().post(
                    EditMessageEvent(
                        threadId = threadId,
                        messageVO = message
                    )
                )
                emit(Any())
            } catch (e: Exception) {
                // Null marks a failed post, so collectors can tell it apart from the non-null
                // placeholder emitted on success.
                emit(null)
            }
        }
    }
}
