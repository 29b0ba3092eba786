package event

/**
 * Posted on the EventBus when message [messageId] of thread [threadId] was delivered (by
 * DeliverLastMessageUseCase and PodChatManager.onDeliver; the latter passes null ids for a null response).
 */
data class MessageDeliveredEvent(val threadId: Long?, val messageId: Long?)
