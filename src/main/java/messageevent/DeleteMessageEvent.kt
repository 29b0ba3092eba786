package messageevent

/** Posted on the EventBus when a message of thread [threadId] was deleted elsewhere. */
data class DeleteMessageEvent(val threadId: Long?)
