/*
 * Announces a newly received message for a thread by posting a NewMessageEvent on the default
 * EventBus once the flow is collected.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.data.podchat.system.NewMessageEvent
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class NewMessageReceivedUseCase {
    /**
     * Both arguments may be null and are passed into the event unchanged.
     */
    operator fun invoke(threadId: Long?, message: MessageVO?): Flow<Any?> {
        return flow {
            try {
                EventBus.getDefault().post(
                    NewMessageEvent(
                        threadId,
                        message
                    )
                )
                emit(Any())
            } catch (e: Exception) {
                emit(null)
            }
        }
    }
}
