package event

/**
 * Posted on the EventBus when message [lastMessageId] of thread [threadId] was seen (SeenMessageReceivedUseCase;
 * in no file, written from that caller beside MessageDeliveredEvent).
 */
data class SeenMessageReceivedEvent(val threadId: Long?, val lastMessageId: Long?)
