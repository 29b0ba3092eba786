package com.fennolin.podchat.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.fennolin.podchat.notification.CustomNotificationConfig;
import com.fennolin.podchat.notification.TokenRefresher;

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

    public void clearAllNotifications() {
        NotificationManagerCompat.from(context).cancelAll();
    }
}
