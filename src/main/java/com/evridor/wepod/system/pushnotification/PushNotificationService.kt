/*
 * Forwards received Firebase messages to handler.showNotification and re-applies user topics on
 * token refresh; handler must be assigned before either callback runs.
 */
package com.evridor.wepod.system.pushnotification

import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : BaseMessagingService() {

    lateinit var handler: PushNotificationHandler

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        handler.showNotification(message)
    }

    override fun onNewToken(token: String) {
        handler.subscribeUserTopics()
    }
}
