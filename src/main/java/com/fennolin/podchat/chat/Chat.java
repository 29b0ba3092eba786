package com.fennolin.podchat.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.fennolin.podchat.notification.CustomNotificationConfig;
import com.fennolin.podchat.notification.TokenRefresher;
import com.fennolin.podchat.requestobject.RequestConnect;

import ir.evridor.async.AsyncClient;
import ir.evridor.async.config.AsyncConfig;

/**
 * The chat SDK's entry point, one per process. This holds the notification side the app calls:
 * the channel chat notifications are posted on, whether they are shown, and clearing a thread's
 * notifications once the user has opened it. Chat notifications are posted with the thread id as
 * their tag.
 */
public class Chat extends ChatCore {
    private static Chat instance;
    private final Context context;
    private final TokenRefresher tokenRefresher;
    private CustomNotificationConfig notificationConfig;
    private volatile boolean showNotification;
    private static final String DEFAULT_AGENT = "CHAT_SDK_ASYNC";
    private volatile RequestConnect requestConnect;

    private Chat(Context context, TokenRefresher tokenRefresher) {
        this.context = context.getApplicationContext();
        this.tokenRefresher = tokenRefresher;
    }

    /**
     * The first call makes the instance; later calls return it and keep the first token refresher.
     */
    public static synchronized Chat init(Context context, TokenRefresher tokenRefresher) {
        if (instance == null) {
            instance = new Chat(context, tokenRefresher);
        }
        return instance;
    }

    /**
     * Keeps the config and makes its notification channel (Android 8 and up). Calling it again
     * with the same channel id updates the channel's name and description.
     */
    public void setupNotification(CustomNotificationConfig config) {
        this.notificationConfig = config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config.getChannelId() != null) {
            NotificationChannel channel = new NotificationChannel(config.getChannelId(),
                    config.getChannelName() != null ? config.getChannelName() : config.getChannelId(),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(config.getChannelDescription());
            NotificationManagerCompat.from(context).createNotificationChannel(channel);
        }
    }

    /**
     * The app turns notifications off while it is in the foreground and on when it leaves it.
     */
    public void shouldShowNotification(boolean show) {
        this.showNotification = show;
    }

    /**
     * The user opened a notification of this thread: its notifications are cleared.
     */
    public void deliverNotification(String threadId, Context context) {
        NotificationManagerCompat.from(context).cancel(threadId, 0);
    }

    /**
     * Clears the notifications posted for this thread.
     */
    public void clearThreadNotifications(long threadId) {
        NotificationManagerCompat.from(context).cancel(String.valueOf(threadId), 0);
    }

    public void clearAllNotifications() {
        NotificationManagerCompat.from(context).cancelAll();
    }

    /**
     * Keeps the request and its token and opens the async socket it names, with this chat as the
     * socket's listener: the socket's states reach the chat listeners through ChatCore.
     */
    public void connect(RequestConnect request) {
        requestConnect = request;
        setToken(request.getToken());
        AsyncClient async = async(request);
        async.setListener(this);
        async.connect(toAsyncConfig(request));
    }

    /**
     * Opens the socket again with the last request; if it was never opened, connects.
     */
    public void reconnectNow() {
        RequestConnect request = requestConnect;
        if (request != null && !async(request).reconnect(toAsyncConfig(request))) {
            connect(request);
        }
    }

    /**
     * Closes the socket on purpose: it is not reopened until connect or reconnectNow.
     */
    public void closeChat() {
        RequestConnect request = requestConnect;
        if (request != null) {
            async(request).close("Close manually");
        }
    }

    public void pauseChat() {
        RequestConnect request = requestConnect;
        if (request != null) {
            async(request).stopPing();
        }
    }

    /**
     * True when the chat (or at least its async layer) is ready; else the chat is reported
     * disconnected and false is returned, so the caller reconnects.
     */
    public boolean resumeChat() {
        if (isChatReady() || isAsyncReady()) {
            return true;
        }
        onStateChanged("DISCONNECT");
        return false;
    }

    private AsyncClient async(RequestConnect request) {
        String agent = request.getAgentName() != null ? request.getAgentName() : DEFAULT_AGENT;
        return AsyncClient.getInstance(context, agent, log);
    }

    private static AsyncConfig toAsyncConfig(RequestConnect request) {
        return new AsyncConfig.Builder()
                .setSocketServerAddress(request.getSocketAddress())
                .setServerName(request.getSeverName())
                .setAppId(request.getAppId())
                .setSsoHost(request.getSsoHost())
                .setToken(request.getToken())
                .build();
    }
}
