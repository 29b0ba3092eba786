/*
 * Turns incoming push messages into posted notifications that open MainActivity, and reacts to
 * push token changes. onCreate builds the component holder through component() and pulls a
 * PushNotificationHandler from it. onMessageReceived relies on that handler for its Context, so
 * onCreate must run before any message is handled. A message without a notification payload, or
 * with a null title, posts nothing.
 */
package com.evridor.wepod.common.pushnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evridor.wepod.presentation.MainActivity;
import com.fennolin.podchat.notification.PodChatPushNotificationService;

import kotlin.jvm.internal.Intrinsics;
import shared.ComponentProvider;
import shared.Drawables;
import shared.NotificationBuilder;
import shared.NotificationChannelType;
import shared.NotificationPoster;
import com.google.firebase.messaging.RemoteMessage;
import shared.PushNotificationHandler;
import shared.PushNotificationType;
import shared.PushServiceInjector;
import shared.PushTokenUpdater;
import shared.RandomSource;
import shared.ServiceComponentHolder;
import shared.ServiceComponentImpl;

public final class PushNotificationService extends PodChatPushNotificationService implements ComponentProvider {
    /**
     * Built at most once by component(); volatile so that a thread passing the unlocked first
     * check sees a fully constructed holder.
     */
    public volatile ServiceComponentHolder componentManager;
    public final Object componentLock;
    public PushNotificationHandler notificationHandler;
    /**
     * Guards onCreate so the handler is fetched from the component only on the first call.
     */
    public boolean injected;

    public PushNotificationService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object component() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both saw null from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The handler comes from the singleton component's provider, and the cast chain
            // requires component() to return a ServiceComponentImpl.
            this.notificationHandler = (PushNotificationHandler) ((ServiceComponentImpl) (PushServiceInjector) component())
                    .singletonComponent.pushNotificationHandlerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Intrinsics.requireParam(message, "p0");
        super.onMessageReceived(message);
        PushNotificationHandler handler = this.notificationHandler;
        NotificationChannelType matchedChannel = null;
        // A message that arrives before onCreate has set the handler ends here with an exception
        // and posts nothing.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Context context = handler.context;
        PushNotificationType type = PushNotificationHandler.parseType((String) message.getData().get("type"));
        // url is read from the data map as-is and may be null; it is still put on the intent as an
        // extra.
        String url = (String) message.getData().get("url");
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            String title = (String) notification.getTitle();
            if (title != null) {
                String body = (String) notification.getBody();
                String channelId = (String) notification.getChannelId();
                // Use the default channel unless the push names the first known channel.
                NotificationChannelType channel = PushNotificationHandler.DEFAULT_CHANNEL;
                // Example: a push whose channel id equals the string for CHANNELS[0] posts on that
                // channel, while a different id or no id posts on DEFAULT_CHANNEL.
                if (channelId != null) {
                    NotificationChannelType candidate = PushNotificationHandler.CHANNELS[0];
                    if (Intrinsics.areEqual(context.getString(candidate.channelIdRes), channelId)) {
                        matchedChannel = candidate;
                    }
                    if (matchedChannel != null) {
                        channel = matchedChannel;
                    }
                }
                // One random value serves as both the PendingIntent request code and the
                // notification id, so successive pushes usually get separate notifications rather
                // than replacing one another.
                int requestCode = RandomSource.DEFAULT.nextInt();
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("action", "com.evridor.wepod.PUSH.NOTIFICATION");
                intent.putExtra("url", url);
                intent.putExtra("type", type.getValue());
                PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, 201326592);
                NotificationBuilder builder = new NotificationBuilder(context, context.getString(channel.channelIdRes));
                builder.notification.icon = Drawables.ic_wepod;
                // Title and body both pass through limitLength, and the body may be null at this
                // point.
                builder.title = NotificationBuilder.limitLength(title);
                builder.text = NotificationBuilder.limitLength(body);
                builder.priority = 3;
                builder.contentIntent = activity;
                builder.setFlag(16, true);
                new NotificationPoster(context).show(requestCode, builder.build());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        NotificationChannelType unused = PushNotificationHandler.DEFAULT_CHANNEL;
        // The new token is not handed on here, because refresh takes no arguments.
        PushTokenUpdater.refresh();
    }
}
