/*
 * Accepts messages into the post office's message store, skipping any whose id is already stored
 * or whose type has reached a configured pending limit. An accepted message is added to the stored
 * list and the id set, announced through a stored event and counted for its type, and then a send
 * signal is raised at its priority. Push tokens go through the same path as immediate token
 * messages.
 */
package ir.dorravo.internal.messaging.message

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.messaging.FCMToken
import ir.dorravo.internal.messaging.PostOffice
import ir.dorravo.internal.messaging.PriorityEvent
import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.utils.common.millis

/**
 * Class responsible for persisting incoming [Message]s into [MessageStore].
 */
internal class MessageCourier(private val postOffice: PostOffice) {

    fun newMessage(
        message: Message,
        sendPriority: SendPriority,
        highPriority: Boolean = false
    ) {
        val messageStore = postOffice.messageStore
        if (messageStore.storedMessageIds.contains(message.id)) {
            Mlog.error(
                "EventStore", "Attempted to store message with duplicate id",
                "Message" to messageStore.messageAdapter.toJson(message)
            )
            return
        }

        // Reject the message if too many messages of its type are already pending
        val pendingCount = messageStore.pendingCountPerType[message.type] ?: 0
        // The limit defaults to 1000 and the check is >=, so with 1000 pending of one type the
        // next one is dropped and the count stays at the limit.
        if (pendingCount >= messageStore.config.getInteger("maxPendingMessagesPerType", 1000)) {
            Mlog.warn
                .message(
                    "Ignoring message with type " + message.type +
                        ", too many messages of this type are already pending"
                )
                .withTag("EventStore")
                .withData("Pending Count", messageStore.pendingCountPerType[message.type])
                .aggregate("message_type_limit", millis(500L)) {
                    withData("Pending Count", messageStore.pendingCountPerType[message.type])
                }
                .log()
            return
        }

        val storedMessage = StoredMessage(message, sendPriority, highPriority)
        messageStore.storedMessages.add(storedMessage)
        messageStore.storedMessageIds.add(message.id)
        // The list and id set are updated before the event, so listeners already find the message
        // in the store, but the type count is raised only after it.
        messageStore.storeEvents.accept(MessageStoredEvent(storedMessage))
        val type = message.type
        messageStore.pendingCountPerType[type] = (messageStore.pendingCountPerType[type] ?: 0) + 1

        // The send signal comes last, so whatever reacts to it sees the message fully recorded.
        postOffice.sendSignals.accept(PriorityEvent(sendPriority))
    }

    fun pushTokenReceived(pushToken: String?) {
        // A null or empty token is ignored without any message or log.
        pushToken?.takeIf {
            it.isNotEmpty()
        }?.let {
            newMessage(FCMToken(it), SendPriority.IMMEDIATE)
        }
    }
}
