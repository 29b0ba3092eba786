/*
 * Background job that pulls missed notifications from the server and hands each one to the app's
 * push receiver. doWork fetches through the injected use case, and on success the list goes to
 * forwardPushNotifications. That method asks a second use case whether to forward. Only on a
 * Forward answer does it resolve the receiver and send each message, mapped with toConsumerModel.
 * A fetch error or a thrown exception ends the run as failure, so no retry is requested.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.platform.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.messaging.firebase.platform.mappers.RemoteMessageMappersKt.toConsumerModel
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.ForwardResult
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.notification.platform.sender.PushNotificationSender
import java.util.concurrent.CancellationException

class MissedNotificationsWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        logD(this, "doWork", "Starting worker.")
        return try {
            when (val result = fetchFromApi()) {
                is UseCaseResult.Success -> {
                    forwardPushNotifications(result.data)
                    Result.success()
                }

                else -> {
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so WorkManager can stop the coroutine; catching it would
            // report a stopped job as a failure.
            if (e is CancellationException) throw e
            Result.failure()
        }
    }

    private suspend fun forwardPushNotifications(list: List<PushNotificationModel>) {
        // An empty list skips both use cases and sends nothing.
        if (list.isEmpty())
            return
        val forwardResult = PushSdkInjector.injectShouldForwardPushNotificationUseCase()
            .invoke(list)
        logD(this, "forwardPushNotifications", "check ForwardResult = $forwardResult, message count = ${list.size}")

        // Any ForwardResult other than Forward drops the whole batch: nothing is sent, yet doWork
        // still returns success.
        if (forwardResult !is ForwardResult.Forward)
            return
        logD(this, "forwardPushNotifications", "Call onMessageReceived for :${list.size} messages")

        // call getPushNotificationReceiverUseCase
        val pushNotificationReceiver = PushSdkInjector.injectGetPushNotificationReceiverUseCase()
            .invoke()
        for (message in list) {
            PushNotificationSender.INSTANCE.send(
                applicationContext,
                pushNotificationReceiver,
                toConsumerModel(message)
            )
        }
    }

    private suspend fun fetchFromApi(): UseCaseResult<List<PushNotificationModel>> {
        return PushSdkInjector.injectGetMissedNotificationsUseCase().invoke()
    }
}
