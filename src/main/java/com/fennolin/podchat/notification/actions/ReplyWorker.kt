/*
 * Sends a text reply from a notification action inside a background worker. The thread id, reply
 * text and replied message id come from the work input data. Once BaseChatWorker reports a
 * connection, the reply is sent with a one-shot listener. That listener settles the latch and flag
 * the base worker passes in, closes the chat and records the outcome with ConnectionTracker.
 * Success shows the sent reply as a notification. Failure replaces the thread's grouped
 * notification with a retriable error after a one-second delay.
 */
package com.fennolin.podchat.notification.actions

import android.content.Context

import androidx.work.WorkerParameters

import com.fennolin.podchat.chat.ChatCore
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.notification.PodNotificationManager
import com.fennolin.podchat.notification.ShowNotificationHelper
import com.fennolin.podchat.requestobject.RequestMessage

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.BaseChatWorker

import typeadapters.ConnectionTracker
import typeadapters.Dispatcher2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplyWorker(
    context: Context,
    params: WorkerParameters
) : BaseChatWorker(context, params) {
    private val TAG = "ReplyWorker"
    private val replyText: String? = inputData.getString("reply_text")
    /**
     * Zero, the default when the key is absent, makes onChatConnected skip sending.
     */
    val threadId: Long = inputData.getLong("thread_id", 0)
    /**
     * Used only to rebuild the retry notification; it is zero when the key is absent.
     */
    val replyToMessageId: Long =
        inputData.getLong("replyToMessageId", 0)
    override fun onStartConnection() = Unit


    override fun onChatConnected(chat: ChatCore, latch: CountDownLatch, cancelled: AtomicBoolean) {
        // With no text or no thread there is nothing to send, so the latch is released at once and
        // the flag is left false.
        if (replyText.isNullOrEmpty() || threadId == 0L) {
            cancelled.set(false)
            latch.countDown()
            return
        }

        // The listener is registered before sending, so the reply's callback has a receiver when
        // it arrives.
        val listener = createMessageSendListener(chat, replyText, threadId, latch, cancelled)

        chat.addListener(listener)

        val request = RequestMessage.Builder(replyText, threadId)
            .messageType(1)
            .build()

        // The outcome comes back through the listener's onNewMessage or onError, not through this
        // call.
        chat.sendTextMessage(request, null)

    }

    override fun onChatConnectionFailed(
        chat: ChatCore,
        latch: CountDownLatch,
        cancelled: AtomicBoolean
    ) {
        handleError(chat)
        ConnectionTracker.onFailure()

    }


    private fun createMessageSendListener(
        chat: ChatCore,
        replyText: String,
        threadId: Long,
        latch: CountDownLatch,
        wasSuccessful: AtomicBoolean
    ): ChatListener {
        return object : ChatListener {
            override fun onNewMessage(
                threadId: String?,
                chatResponse: ChatResponse<ResultNewMessage>?
            ) {
                handleSuccessfulReply(replyText, chatResponse)

                // Signal success and clean up
                wasSuccessful.set(true)
                // Removing the listener before closing makes it handle only one outcome.
                chat.removeListener(this)
                chat.closeChat()
                // Counting down last lets the waiting worker read a flag that is already set.
                latch.countDown()

                ConnectionTracker.onSuccess()
            }

            override fun onError(uniqueId: String?, error: ErrorOutPut?) {
                handleError(chat)

                // Signal failure and clean up
                wasSuccessful.set(false)
                chat.removeListener(this)
                chat.closeChat()
                latch.countDown()

                ConnectionTracker.onFailure()
            }
        }
    }

    private fun handleSuccessfulReply(
        replyText: String,
        chatResponse: ChatResponse<ResultNewMessage>?
    ) {
        // A response without a message shows no notification.
        val messageVO = chatResponse?.result?.messageVO ?: return
        val messageId = messageVO.id
        val threadId = this.threadId
        val profileUrl = messageVO.participant.image
        val title = messageVO.conversation.title ?: " تست"
        val time = messageVO.time
        val isGroup = messageVO.conversation.isGroup

        ShowNotificationHelper.showReplyMessage(
            replyText,
            messageId,
            threadId,
            profileUrl,
            title,
            time,
            isGroup,
            appContext
        )
    }

    fun handleError(
        chat: ChatCore
    ) {
        // A fresh scope runs on Dispatcher2 plus Dispatchers.Default, so the error notice is
        // posted off the calling thread after a one-second pause.
        CoroutineScope(
            Dispatcher2(null) +
                    Dispatchers.Default
        ).launch {
            delay(1000)
            // The thread's grouped notification is dismissed before the retriable error for the
            // same thread is shown.
            PodNotificationManager.getInstance(chat.tokenRefresher)
                .dismissGroupNotification(appContext, threadId)
            PodNotificationManager.getInstance(chat.tokenRefresher).showRetriableErrorNotification(
                "پیام ارسال نشد! ( $replyText ) ",
                appContext,
                replyText,
                threadId,
                replyToMessageId
            )
        }
    }
}
