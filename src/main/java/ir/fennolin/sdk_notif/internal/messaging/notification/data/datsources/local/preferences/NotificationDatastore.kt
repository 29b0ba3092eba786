package ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel
import kotlinx.coroutines.flow.Flow

/**
 * Datastore of the latest push notification received.
 */
interface NotificationDatastore {

    val latestNotification: Flow<PushNotificationPersistenceModel?>

    suspend fun saveLatestNotification(notification: PushNotificationPersistenceModel?)

    suspend fun clearDatastore()
}
