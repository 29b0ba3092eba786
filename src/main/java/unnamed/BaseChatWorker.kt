/*
 * Runs a chat action as a blocking WorkManager job: it connects a chat core, lets subclass hooks
 * act on the connection, and waits up to ten seconds on a latch for their verdict, mapping it to
 * success, retry or failure.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.ChatCoreCreator
import com.fennolin.podchat.notification.actions.ChatConnector
import com.fennolin.podchat.notification.actions.ConnectionListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseChatWorker(
    val appContext: Context,
    parameters: WorkerParameters
) : Worker(appContext, parameters) {


    /**
     * Missing or non-Boolean input falls back to false, making every failed run final.
     */
    val retriable: Boolean = inputData.keyValueMap["retriable"] as? Boolean ?: false

    private val TAG = javaClass.simpleName

    private val TOTAL_OPERATION_TIMEOUT = 10L
    private val MAX_RETRIES = 2

    final override fun doWork(): Result {
        return try {
            val success = connectAndPerformAction()

            when {
                success -> Result.success()
                !retriable -> Result.failure()
                // runAttemptCount starts at 0, so with MAX_RETRIES = 2 the first run retries (1 <
                // 2) and the second fails (2 < 2 is false).
                !(runAttemptCount + 1 < MAX_RETRIES) -> Result.failure()
                else -> Result.retry()
            }

        } catch (e: InterruptedException) {
            // Restores the interrupt flag; interruption retries even when retriable is false.
            Thread.currentThread().interrupt()
            Result.retry()
        } catch (e: Exception) {
            Log.e(TAG, "Chat work failed", e)
            if (retriable && runAttemptCount + 1 < MAX_RETRIES) Result.retry() else Result.failure()
        }
    }

    private fun connectAndPerformAction(): Boolean {
        val latch = CountDownLatch(1)
        val connected = AtomicBoolean(false)
        val chat = ChatCoreCreator.createChatCore(appContext)

        onStartConnection()
        val connector = ChatConnector()


        val listener = object : ConnectionListener {
            override fun onConnected(core: ChatCore) {
                connector.cancel()
                connected.set(true)
                // The flag is already true here, so the subclass must count down the latch and may
                // clear the flag to report failure; without a count down the await times out and
                // the run returns false.
                onChatConnected(core, latch, connected)
            }

            override fun onConnectionFailed(s: String) {
                connector.cancel()
                onChatConnectionFailed(chat, latch, connected)
                // Set after the hook, so this path reports false whatever the hook wrote to the
                // flag.
                connected.set(false)
                latch.countDown()
            }
        }
        connector.connect(chat, listener)
        val result = latch.await(TOTAL_OPERATION_TIMEOUT, TimeUnit.SECONDS)
        if (result.not()) {
            connector.cancel()
            return false
        }

        return connected.get()
    }


    protected abstract fun onChatConnected(
        core: ChatCore,
        latch: CountDownLatch,
        success: AtomicBoolean
    )

    protected abstract fun onChatConnectionFailed(
        core: ChatCore,
        latch: CountDownLatch,
        success: AtomicBoolean
    )

    protected abstract fun onStartConnection()
}
