/*
 * Reacts to connection state strings for AsyncNotificationImpl; side effects run only on a real
 * change.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.data

internal suspend fun AsyncNotificationImpl.handleStateChanged(newState: String) {
    // asyncState lives on the companion, so all instances share it.
    if (AsyncNotificationImpl.asyncState != newState) {
        when (newState) {
            "ASYNC_READY" -> {
                getMissedMessages()

                manageAsyncReady()
                logDebug("onStateChanged", "Async State Changed to : ASYNC_READY")
            }

            "DISCONNECT" -> {
                tokenExpired = false
                removeSubscribeTask()
                cancelFirstPing()
                cancelSendingForegroundServerPing()
            }

            else -> { /* no-op */ }
        }
    }

    // The state is stored and published even when unchanged.
    AsyncNotificationImpl.asyncState = newState
    publishState(mapToForegroundState(newState))
}
