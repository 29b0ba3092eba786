/*
 * Handles a notification action that marks a chat message as seen. onReceive reads the thread,
 * group and message ids from the intent, clears the thread's notification, and holds the broadcast
 * open with goAsync plus a timeout. A later token callback creates the chat core and registers
 * this receiver as a listener. The seen request is sent once the chat is CONNECTED, either at once
 * or from onChatState. executeSeenMessage sends at most one request at a time, then reset clears
 * state, detaches the listener and finishes the pending broadcast.
 */
package com.fennolin.podchat.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.ChatCoreCreator;
import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ThreadLastSeenMessageResult;
import com.fennolin.podchat.requestobject.RequestConnect;
import com.fennolin.podchat.requestobject.RequestSeenMessage;
import com.fennolin.podchat.util.Util;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SeenMessageReceiver extends BroadcastReceiver implements ChatListener {

    public static final String TAG = "SeenMessageReceiver";

    public static final int SEEN_RETRY_MAX = 3;
    /**
     * Timeout in milliseconds for the whole seen attempt, used by runTimer's scheduled task.
     */
    public static final int SEEN_TIMEOUT       = 10000;

    protected Context context;
    protected Chat chatInstance;

    int groupId;

    /**
     * Message id taken from the intent as a string; executeSeenMessage parses it with
     * Long.parseLong, so a non-numeric value throws NumberFormatException.
     */
    private String seenMessageId = null;
    private String refreshedToken = null;
    private String messageUniqueId = null;
    private Long threadId = 0L;

    int seenRetry = 0;
    /**
     * sending and messageUniqueId together block a second request while one is pending; running is
     * true until reset, and it tells the timeout task whether to act.
     */
    private boolean sending = false;
    private boolean running = false;
    private boolean allowToShowError = true;
    private boolean isChatInitialized = false;

    /**
     * Set by goAsync in runTimer; reset calls finish on it to end the async broadcast.
     */
    BroadcastReceiver.PendingResult result;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.threadId = intent.getLongExtra("threadId", 0L);
        this.groupId = intent.getIntExtra("GROUPNOTIFICATIONID", -1);

        markThreadAsSeen(groupId);

        runTimer();

        boolean fromMessageIdExtra;
        String messageId = intent.getStringExtra("SeenMessage");
        // The SeenMessage extra takes precedence, and messageId is the fallback. Only the fallback
        // path dismisses notification 1000003 through dismissReplyError.
        if (Util.isNullOrEmpty(messageId)) {
            messageId = intent.getStringExtra("messageId");
            fromMessageIdExtra = true;
        } else {
            fromMessageIdExtra = false;
        }

        // When no id arrives, nothing is sent, although runTimer has already called goAsync.
        if (messageId == null) {
            log("Could not seen, messageId == null");
            return;
        }

        log("Seen Id Received: " + messageId);

        seenMessageId = messageId;

        dismissReplyError(fromMessageIdExtra);
    }

    public void onChatTokenReceived(String token) {
        // Only the first token is handled; later calls are ignored, so the chat core is created
        // once per receiver.
        if (refreshedToken == null) {
            refreshedToken = token;

            log("Token successfully refreshed for seen from notification remote message receiver");
            ChatCoreCreator chatCoreCreator = ChatCoreCreator.INSTANCE;
            chatInstance = chatCoreCreator.createChatCore(context);
            // Removing before adding keeps this listener from being registered twice on a reused
            // chat core.
            chatInstance.removeListener(this);
            chatInstance.addListener(this);

            log("Chat State is " + chatInstance.getChatState());
            if (chatInstance.getChatState().equals("CONNECTED")) {
                // Marks the chat as already connected so reset leaves it open instead of closing
                // it.
                isChatInitialized = true;

                log("Chat already connected");

                log("Executing seen request...");

                executeSeenMessage(seenMessageId);
            } else {
                createConnectRequest(token);
            }
        }
    }

    public void createConnectRequest(String token) {
    }

    public void connectToChat(RequestConnect requestConnect) {
        chatInstance.connect(requestConnect);
    }

    @Override
    public void onError(String error, ErrorOutPut errorOutPut) {
        // Only errors whose uniqueId equals the pending request's id are handled; errors from
        // other requests are ignored.
        if (!(!errorOutPut.getUniqueId().equals(messageUniqueId))) {
           log("Chat error");
           log("Sending seen is failed");
           log("Error => " + error);

           onSeenError(errorOutPut);
        }
    }

    public void onSeenError(ErrorOutPut errorOutPut) {
        if (canRetry()) {
            // The counter is incremented before resending, so with a maximum of 3 the log shows 1
            // / 3, 2 / 3 and 3 / 3, and then canRetry returns false.
            seenRetry++;

            log(String.format("Retrying to reply %s / %d", seenRetry, SEEN_RETRY_MAX));

            executeSeenMessage(seenMessageId);
        } else if (messageUniqueId != null) {
            showSeenError();
        }
    }

    public void showSeenError() {
        // Refreshes notifications before any error is shown.
        PodNotificationManager.getInstance(chatInstance.tokenRefresher).updateNotifications(context);

        if (allowToShowError) {
            PodNotificationManager.getInstance(chatInstance.tokenRefresher).showRetriableSeenErrorNotification("\u0639\u0644\u0627\u0645\u062a \u0632\u062f\u0646 \u067e\u06cc\u0627\u0645 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u062e\u0648\u0627\u0646\u062f\u0647\u060c \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f", context, seenMessageId, threadId, groupId);
            // The error notification is shown at most once per receiver instance; later failures
            // are only logged.
            allowToShowError = false;
        } else {
            log(String.format("Could not show error more than once for %s error", seenMessageId));
        }

        seenRetry = 0;
    }

    private boolean canRetry() {
        // Retries need an existing chat core in the CONNECTED state. For example, with seenRetry
        // at 2 and the chat connected, this returns true; with seenRetry at 3, it returns false.
        return seenRetry < SEEN_RETRY_MAX && chatInstance != null && chatInstance.getChatState().equals("CONNECTED");
    }

    @Override
    public void onChatState(String state) {
        if (state.equals("CONNECTED")) {
            log("Chat connected");

            log("Executing seen request...");

            executeSeenMessage(seenMessageId);
        }
    }

    private void executeSeenMessage(String messageId) {
        // A request is sent only when no uniqueId is pending and none is in flight; otherwise the
        // call is logged and dropped.
        if (Util.isNullOrEmpty(messageUniqueId) && !sending) {
            sending = true;
            RequestSeenMessage requestSeenMessage = new RequestSeenMessage.Builder()
                    .messageId(Long.parseLong(messageId))
                    .build();

            // The returned uniqueId is what onError compares against to match errors to this
            // request.
            messageUniqueId = chatInstance.seenMessage(requestSeenMessage, null);

            log("Request has been sent with uniqueId: " + messageUniqueId);

            ThreadLastSeenMessageResult ownThread = new ThreadLastSeenMessageResult();

            ownThread.setId(threadId);
            ownThread.setLastSeenMessageId(Long.parseLong(messageId));
            ownThread.setLastSeenMessageTime(System.currentTimeMillis());
            ownThread.setLastSeenMessageNanos(System.nanoTime() - System.currentTimeMillis());

            ChatResponse<ThreadLastSeenMessageResult> lastSeenMessageResultChatResponse =
                    new ChatResponse<>();

            lastSeenMessageResultChatResponse.setResult(ownThread);

            onMessageHasSeen(lastSeenMessageResultChatResponse);

            // reset runs straight after sending, so running becomes false and the timeout task
            // does nothing.
            reset();
        } else {
            log("messageUniqueId != null or sending == true");
            log("could not accept more than 1 seen request");
        }
    }

    public void onMessageHasSeen(ChatResponse<ThreadLastSeenMessageResult> chatResponse) {
        log("Message Seen Successfully");
        log("Response Result: " + chatResponse.getResult());
    }

    @Override
    public void onThreadLastSeenMessageUpdated(ChatResponse<ThreadLastSeenMessageResult> response) {
        ChatListener.super.onThreadLastSeenMessageUpdated(response);
    }

    private void markThreadAsSeen(int groupId) {

        // groupId defaults to -1 when the extra is absent, so non-positive ids leave notifications
        // untouched.
        if (groupId > 0) {

            PodThreadPushMessages.markThreadAsRead(
                    context,
                    threadId
            );

            // If no unread threads remain after marking this one read, every other notification is
            // dismissed; otherwise only this group's notification is removed.
            if (PodThreadPushMessages.getUnreadThreadIds(context).size() == 0) {

                ShowNotificationHelper.dismissOtherNotifications(context);

            } else {

                ShowNotificationHelper.dismissNotification(context, groupId);
            }
        }
    }

    private void dismissReplyError(boolean fromMessageIdExtra) {
        if (fromMessageIdExtra) {
            ShowNotificationHelper.dismissNotification(context, 1000003);
        }
    }

    private void reset() {

        sending = false;
        running = false;
        messageUniqueId = null;

        if (chatInstance != null) {
            chatInstance.removeListener(this);
            // A chat core created and connected by this receiver is closed and dropped; one that
            // was already connected is left running.
            if (!isChatInitialized) {
                chatInstance.closeChat();
                chatInstance = null;
            }
        }

        seenRetry = 0;
        // result is non-null only after runTimer. The unregister failure is caught so that finish
        // still runs and the broadcast is released.
        if (result != null) {
            try {
                context.unregisterReceiver(this);
            } catch (Exception e) {
                log(String.format("failed to unregister and finish receiver. cause: %s", e.getMessage()));
                e.printStackTrace();
            }
            result.finish();
        }
    }

    private void log(String s) {
    }

    private void runTimer() {
        running = true;

        result = goAsync();

        // Fires once after SEEN_TIMEOUT. If no send has reset running by then, it shows the seen
        // error and resets.
        Executors.newSingleThreadScheduledExecutor().schedule(() -> {
            if (running) {

                log("Seen timeout");

                showSeenError();

                reset();
            }
        }, SEEN_TIMEOUT, TimeUnit.MILLISECONDS);
    }
}
