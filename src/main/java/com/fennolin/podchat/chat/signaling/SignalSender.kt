/*
 * Sends a signal message for a thread every three seconds until it is stopped, running one
 * coroutine job per thread id. startSignaling first cancels any earlier job for the thread, then
 * records a new lazily started loop in activeSignalJobs and starts it. The loop keeps going only
 * while its map entry exists and the job is active. stopSignaling and cancelAllActiveSignals
 * cancel jobs and empty both maps, which are concurrent maps because the IO coroutines and the
 * calling thread both use them.
 */
package com.fennolin.podchat.chat.signaling

import android.util.Log
import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.signaling.request.CancelSignalRequest
import com.fennolin.podchat.mainmodel.AsyncMessageFactory
import com.fennolin.podchat.requestobject.RequestSignalMsg
import com.fennolin.podchat.util.AsyncMessageType
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.fetch.vhd
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class SignalSender(
    private val chatCore: ChatCore
) : Signaling {

    /**
     * Coroutines run on the IO dispatcher, combined with the context that vhd(null) returns.
     */
    private val scope = CoroutineScope(
        context = vhd(null) + Dispatchers.IO
    )

    /**
     * Maps each thread id to its running job; removing an entry is enough to end that thread's
     * loop at its next check.
     */
    private val activeSignalJobs = ConcurrentHashMap<Long, Job>()
    /**
     * Maps each thread id to the uniqueId of its current loop; the job writes it once the job
     * starts.
     */
    private val activeSignals = ConcurrentHashMap<Long, String>()

    private val TAG = "SignalSender"

    override fun startSignaling(
        signalRequest: RequestSignalMsg,
        uniqueId: String,
        phrase: String?
    ) {
        val threadId = signalRequest.getThreadId()
        // A repeated start replaces the thread's old loop, so there is never a second loop for the
        // same thread.
        stopSignaling(CancelSignalRequest(threadId))
        // The start is lazy because the loop's containsKey check would fail, and the loop would
        // exit at once, if it ran before the job was put into the map.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            activeSignals[threadId] = uniqueId
            while (isActive && activeSignalJobs.containsKey(threadId)) {
                try {
                    val logPhrase = phrase ?: getSignalTypeForLog(signalRequest.signalType)

                    signalMessage(signalRequest, logPhrase, uniqueId)

                    // Sends are 3000 ms apart, and delay is also where a cancel() takes effect.
                    delay(3000L)

                } catch (e: Exception) {
                    // Cancellation is rethrown so the job really stops; any other error is dropped
                    // and the loop tries again.
                    if (e is CancellationException) throw e
                }
            }
        }
        // The job is stored before it is started.
        activeSignalJobs[threadId] = job
        job.start()
    }

    override fun stopSignaling(signalRequest: CancelSignalRequest) {
        val threadId = signalRequest.getThreadId()

        // An id with no running job is ignored.
        if (activeSignalJobs.containsKey(threadId)) {
            val job = activeSignalJobs[threadId]
            job?.cancel()

            activeSignalJobs.remove(threadId)
            activeSignals.remove(threadId)

        }
    }

    override fun cancelAllActiveSignals() {
        try {
            for ((_, job) in activeSignalJobs) {
                job.cancel()
            }

            activeSignalJobs.clear()
            activeSignals.clear()
        } catch (e: Exception) {
        }
    }


    private fun signalMessage(
        signalRequest: RequestSignalMsg,
        phrase: String,
        uniqueId: String
    ) {
        try {
            val signalType = signalRequest.signalType
            val threadId = signalRequest.getThreadId()

            val jsonObject = JsonObject()
            // The payload carries the signal type as a string; for example, signalType 1 gives
            // {"type":"1"}.
            val list = JsonPrimitive(signalType.toString())
            jsonObject.add("type", list)

            val asyncMessage = AsyncMessageFactory()
                .createAsyncMessage(
                    46,
                    jsonObject.toString(),
                    uniqueId,
                    threadId,
                    AsyncMessageType.ASYNC_MESSAGE,
                    signalRequest.requestTypeCode,
                    chatCore.activeTypeCode,
                    chatCore.token,
                    chatCore.tokenIssuer
                )

            chatCore.sendAsyncMessage(asyncMessage, 3, phrase)

        } catch (e: Exception) {
            val threadId = signalRequest.getThreadId()
            Log.e(TAG, "Failed to send signal message for thread $threadId", e)
        }
    }

    /**
     * This runs only when no phrase was passed; for example, 2 gives "Send Signal Message:
     * RECORD_VOICE" and 9 gives "Send Signal Message: UNKNOWN_TYPE(9)".
     */
    private fun getSignalTypeForLog(signalType: Int): String {
        val signalName = when (signalType) {
            1 -> "IS_TYPING"
            2 -> "RECORD_VOICE"
            3 -> "UPLOAD_PICTURE"
            4 -> "UPLOAD_VIDEO"
            5 -> "UPLOAD_SOUND"
            6 -> "UPLOAD_FILE"
            else -> "UNKNOWN_TYPE($signalType)"
        }
        return "Send Signal Message: $signalName"
    }
}
