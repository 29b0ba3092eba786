/*
 * Sends a seen receipt for one message from a notification action and clears that thread's pushed
 * notifications. Thread, message and group ids come from the worker's input data. Once the chat
 * connects, a one-shot listener is registered and the seen request is sent. The listener records
 * the outcome in the shared succeed flag, closes the chat and releases the latch the caller waits
 * on. If the connection fails while the device is offline, the worker re-enqueues itself to run
 * once a network is connected.
 */
package com.fennolin.podchat.notification.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ThreadLastSeenMessageResult
import com.fennolin.podchat.notification.PodNotificationManager
import com.fennolin.podchat.notification.PodThreadPushMessages
import com.fennolin.podchat.notification.ShowNotificationHelper
import com.fennolin.podchat.requestobject.RequestSeenMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseChatWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("unused")
class SeenWorker(context: Context, parameters: WorkerParameters): BaseChatWorker(context, parameters) {
    var retryCount = 0
    val TAG = SeenWorker::class.java.simpleName
    /**
     * Each id is read with a safe cast, so a missing or wrong-typed value becomes 0; the keys must
     * match those written in scheduleSeen so a rescheduled run reads the same ids.
     */
    val threadId: Long = (inputData.keyValueMap["threadId"] as? Long) ?: 0L
    val messageId: Long = (inputData.keyValueMap["messageId"] as? Long) ?: 0L
    val groupId: Int = (inputData.keyValueMap["GROUPNOTIFICATIONID"] as? Int) ?: 0

    override fun onChatConnected(chat: ChatCore, latch: CountDownLatch, succeed: AtomicBoolean) {
        // A messageId of 0 means none was supplied, so failure is recorded and the latch released
        // without sending anything.
        if (messageId == 0L) {
            succeed.set(false)
            latch.countDown()
            ListenableWorker.Result.failure()
            return
        }

        // Add listener to catch seen receipt response
        chat.addListener(createSeenReceiptListener(chat, latch, succeed))

        val request = RequestSeenMessage.Builder()
            .messageId(messageId)
            .build()

        // The outcome is observed only through the listener registered above.
        chat.seenMessage(request, null)
    }

    override fun onChatConnectionFailed(chat: ChatCore, latch: CountDownLatch, succeed: AtomicBoolean) {
        // Rescheduling happens only when offline; a failed connection while internet is available
        // is not re-enqueued here.
        if (!isInternetAvailable(appContext)) {
            scheduleSeen(appContext)
        }

        ListenableWorker.Result.failure()
    }

    private fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns false when there is no active network or its capabilities cannot be read.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false

        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun scheduleSeen(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data = Data.Builder()
            .putLong("threadId", threadId)
            .putLong("messageId", messageId)
            .putInt("GROUPNOTIFICATIONID", groupId)
            .build()

        val request = OneTimeWorkRequestBuilder<SeenWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()

        val workManager = WorkManager.getInstance(context)
        // The unique name is per thread and REPLACE drops a pending request, so only the latest
        // message is kept: two offline seens for thread 5 (messages 10, then 12) leave just 12
        // queued under "seen_5".
        workManager.enqueueUniqueWork(
            "seen_$threadId",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun onStartConnection() {
        // Notification clearing starts here, apart from whether the seen request later succeeds.
        markThreadAsSeen(groupId)
    }

    private fun createSeenReceiptListener(
        chat: ChatCore,
        latch: CountDownLatch,
        succeed: AtomicBoolean
    ): ChatListener {
        // Either callback sets the flag, removes the listener so later events cannot touch this
        // latch, closes the chat, and counts down last so the waiter sees the flag already set.
        return object : ChatListener {
            override fun onThreadLastSeenMessageUpdated(response: ChatResponse<ThreadLastSeenMessageResult?>?) {
                succeed.set(true)
                chat.removeListener(this)
                chat.closeChat()
                latch.countDown()
                ListenableWorker.Result.success()
            }

            override fun onError(errorMessage: String?, error: ErrorOutPut?) {
                succeed.set(false)
                chat.removeListener(this)
                chat.closeChat()
                latch.countDown()
                ListenableWorker.Result.failure()
            }
        }
    }

    fun handleError(chat: Chat) {
        val manager = PodNotificationManager.getInstance(chat.tokenRefresher)
        manager.updateNotifications(appContext)
    }

    private fun markThreadAsSeen(groupId: Int) {
        // A group id of 0 (the input default) or below skips all clearing.
        if (groupId <= 0) return

        // The work runs on its own Default-dispatcher scope, so this call returns at once.
        val scope = CoroutineScope(Dispatchers.Default + Job())
        scope.launch {
            var attempts = 0
            val maxRetries = 3
            val initialDelayMillis = 300L

            // Since attempts starts at 0 and the check is <= 3, a result of -1 allows up to 4
            // calls, 300 ms apart; if the fourth also gives -1, the loop ends and nothing is
            // dismissed.
            while (attempts <= maxRetries) { // Condition to keep retrying
                val result =
                    PodThreadPushMessages.clearThreadMessagesAndCountUnread(
                        threadId,
                        appContext
                    )

                if (result == -1) {
                    // Clearing reported -1: wait a fixed delay and try again
                    attempts++
                    delay(initialDelayMillis)
                    // The loop will now attempt the operation again after the delay
                } else {
                    // A result of 0 dismisses the other notifications; any other value besides -1
                    // dismisses only this group's notification.
                    if (result == 0) {
                        ShowNotificationHelper.dismissOtherNotifications(appContext)
                    } else {
                        ShowNotificationHelper.dismissNotification(appContext, groupId)
                    }
                    // Operation was successful or resulted in a state where we stop retrying
                    // Exit the coroutine as its job is done.
                    break
                }
            }
        }

    }
}
