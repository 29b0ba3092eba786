/*
 * Decides whether incoming push notifications are forwarded by comparing the last model in a batch
 * with the latest notification stored in the repository. Both invoke overloads take a mutex shared
 * across instances, so the read, compare and save steps in invokeInternal never interleave between
 * concurrent callers.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.domain.usecases

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.ForwardResult
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories.NotificationRepository
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ShouldForwardPushNotificationUseCase(
    private val repository: NotificationRepository,
    private val statusReportScheduler: StatusReporterContract
) {
    suspend operator fun invoke(model: PushNotificationModel): ForwardResult {
        return mutex.withLock {
            invokeInternal(listOf(model))
        }
    }

    suspend operator fun invoke(models: List<PushNotificationModel>): ForwardResult {
        return mutex.withLock {
            logD(this, "invoke", "Evaluating ${models.size} notifications for forwarding")
            // An empty batch is rejected here because invokeInternal calls models.last(), which
            // throws on an empty list.
            if (models.isEmpty()) {
                logD(this, "invoke", "No notifications received, result=Invalid")
                // This non-local return leaves invoke from inside the inline withLock block, and
                // the lock is still released.
                return ForwardResult.Invalid.INSTANCE
            }
            invokeInternal(models)
        }
    }

    private suspend fun invokeInternal(models: List<PushNotificationModel>): ForwardResult {
        val latestSavedMessage = repository.getLatestPushNotification()
        // Only the last model is checked and persisted; the other models in the batch only have
        // their ids reported below.
        val latestReceivedMessage = models.last()
        if (latestSavedMessage != null) {
            when {
                latestSavedMessage.id == latestReceivedMessage.messageId -> {
                    logD(this, "invoke", "Duplicate notification detected: ${latestReceivedMessage.messageId}")
                    return ForwardResult.Duplicate.INSTANCE
                }
                // Equal timestamps also count as stale: a saved receivedAt of 100 with an incoming
                // 100 returns Stale, while an incoming 101 is forwarded.
                latestSavedMessage.receivedAt >= latestReceivedMessage.receivedAt -> {
                    logD(this, "invoke", "Stale notification detected: ${latestReceivedMessage.messageId}")
                    return ForwardResult.Stale.INSTANCE
                }
            }
        }

        logD(this, "invoke", "Notification accepted, sending status and persisting")
        // Saving first makes this message the new baseline, so a redelivery with the same id later
        // returns Duplicate.
        repository.savePushNotification(latestReceivedMessage)
        // Every message id in the batch is reported, not only the id of the saved message.
        statusReportScheduler.schedule(
            models.map { it.messageId },
            25
        )
        logD(this, "invoke", "Notification forwarded: ${latestReceivedMessage.messageId}")
        return ForwardResult.Forward.INSTANCE
    }

    companion object {
        // Shared by all instances so evaluations run one at a time
        private val mutex = Mutex()
    }
}
