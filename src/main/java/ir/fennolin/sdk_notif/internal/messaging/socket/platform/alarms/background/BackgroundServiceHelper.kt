/*
 * Connects the socket without showing a notification, using the saved registration and socket
 * configs. startService returns quietly if either config is missing, checking the registration
 * config first.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.alarms.background

import android.content.Context
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.socket.data.AsyncConnectionManager

internal class BackgroundServiceHelper {
    suspend fun startService(context: Context) {
        val registrationRepository = PushSdkInjector.injectRegistrationRepository()

        val registrationConfig = registrationRepository.getRegistrationConfig() ?: return
        val socketConfig = registrationRepository.getSocketConfig() ?: return

        // A fresh manager is built on every call, and this method keeps no reference to it after
        // ensureSocketConnected returns.
        val connectionManager = AsyncConnectionManager(
            context = context,
            config = socketConfig,
            shouldShowNotification = false
        )

        connectionManager.ensureSocketConnected(
            config = registrationConfig
        )
    }
}
