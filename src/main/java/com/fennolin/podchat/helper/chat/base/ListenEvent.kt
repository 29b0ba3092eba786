package com.fennolin.podchat.helper.chat.base

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn
import java.util.concurrent.atomic.AtomicReference

/**
 * A class that facilitates the handling of chat events by implementing the [ChatListener] interface.
 * It uses a channel-based approach to manage the flow of events and state changes.
 *
 * @param T The type of data that will be produced by the flow.
 * @property chat The [Chat] instance to which this listener is attached.
 */
abstract class ListenEvent<T>(protected val chat: Chat) : ChatListener {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val channelRef = AtomicReference<SendChannel<T>?>(null)

    // Registers this listener while the flow is collected and unregisters it when collection stops
    private val upstream: Flow<T> = channelFlow {
        // The reference is set only while the flow is collected. Outside that time setState drops
        // values.
        channelRef.set(this)
        chat.addListener(this@ListenEvent)

        awaitClose {
            chat.removeListener(this@ListenEvent)
            channelRef.set(null)
        }
    }

    /**
     * A stop timeout of 0 stops the upstream as soon as the last subscriber leaves, which removes
     * the chat listener. A replay of 0 means late subscribers miss earlier values.
     */
    private val shared: SharedFlow<T> =
        upstream.shareIn(
            scope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 0),
            0,
        )

    fun listen(): SharedFlow<T> {
        return shared
    }

    protected fun setState(block: () -> T) {
        // When there is no collector, block is not evaluated. trySend does not suspend, so a value
        // is dropped if the channel is full or closed.
        channelRef.get()?.trySend(block())
    }

    fun dispose() {
        // Cancelling the scope ends sharing for good. An active upstream closes, which runs
        // awaitClose and removes the listener.
        scope.cancel()
    }
}
