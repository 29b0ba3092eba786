package ir.fennolin.sdk_notif.internal.messaging.firebase.platform.mappers;

import android.net.Uri;

import ir.fennolin.sdk_notif.api.models.PushNotification;
import ir.fennolin.sdk_notif.api.models.PushNotificationPayload;
import ir.fennolin.sdk_notif.api.models.PushNotificationPriority;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPayloadModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageMappersKt {

    /**
     * The id on the result is the messageId argument, not one read from the message. Both the
     * receiver and messageId must be non-null, or checkNotNullParameter throws.
     */
    public static final PushNotificationModel toDomain(RemoteMessage $this$toDomain, String messageId) {
        Intrinsics.checkNotNullParameter($this$toDomain, "");
        Intrinsics.checkNotNullParameter(messageId, "");
        String from = $this$toDomain.getFrom();
        String to = $this$toDomain.getTo();
        String messageType = $this$toDomain.getMessageType();
        String collapseKey = $this$toDomain.getCollapseKey();
        PushNotificationPriority.Companion companion = PushNotificationPriority.Companion;
        int priorityValue = $this$toDomain.getPriority();
        // The int priority from the message becomes a PushNotificationPriority through
        // Companion.from, and the original priority on the next line gets the same conversion, so
        // both fields hold values of the same type.
        PushNotificationPriority priority = companion.from(priorityValue);
        PushNotificationPriority originalPriority = PushNotificationPriority.Companion.from($this$toDomain.getOriginalPriority());
        long sentTime = $this$toDomain.getSentTime();
        int ttl = $this$toDomain.getTtl();
        Map<String, String> data = $this$toDomain.getData();
        // If getData returned null, checkNotNullExpressionValue would throw here instead of
        // passing a null map into the model.
        Intrinsics.checkNotNullExpressionValue(data, "");
        RemoteMessage.Notification notification = $this$toDomain.getNotification();
        // receivedAt is System.currentTimeMillis() at mapping time, not the sender's sentTime, so
        // it records when this device processed the message.
        return new PushNotificationModel(from, to, messageId, messageType, collapseKey, priority, originalPriority, sentTime, ttl, data, notification != null ? toNotificationPayload(notification) : null, System.currentTimeMillis());
    }

    /**
     * Returns null whenever the title is null, even if body, icon or image are set, so a
     * notification block without a title is handled as if there were no payload.
     */
    private static final PushNotificationPayloadModel toNotificationPayload(RemoteMessage.Notification $this$toNotificationPayload) {
        if ($this$toNotificationPayload.getTitle() == null) {
            return null;
        }
        String title = $this$toNotificationPayload.getTitle();
        String body = $this$toNotificationPayload.getBody();
        String icon = $this$toNotificationPayload.getIcon();
        String sound = $this$toNotificationPayload.getSound();
        String tag = $this$toNotificationPayload.getTag();
        String color = $this$toNotificationPayload.getColor();
        String clickAction = $this$toNotificationPayload.getClickAction();
        String channelId = $this$toNotificationPayload.getChannelId();
        // A missing image stays null rather than becoming a Uri.
        Uri imageUrl = $this$toNotificationPayload.getImageUrl();
        // Notification priority goes through the same from() mapping as the message priority,
        // while ticker, visibility, sticky and local-only values are copied as read.
        return new PushNotificationPayloadModel(title, body, icon, sound, tag, color, clickAction, channelId, imageUrl, $this$toNotificationPayload.getTicker(), PushNotificationPriority.Companion.from($this$toNotificationPayload.getNotificationPriority()), $this$toNotificationPayload.getVisibility(), $this$toNotificationPayload.getSticky(), $this$toNotificationPayload.getLocalOnly());
    }

    public static final PushNotification toConsumerModel(PushNotificationModel $this$toConsumerModel) {
        Intrinsics.checkNotNullParameter($this$toConsumerModel, "");
        String from = $this$toConsumerModel.getFrom();
        String to = $this$toConsumerModel.getTo();
        String messageId = $this$toConsumerModel.getMessageId();
        String messageType = $this$toConsumerModel.getMessageType();
        String collapseKey = $this$toConsumerModel.getCollapseKey();
        PushNotificationPriority priority = $this$toConsumerModel.getPriority();
        PushNotificationPriority originalPriority = $this$toConsumerModel.getOriginalPriority();
        long sentTime = $this$toConsumerModel.getSentTime();
        int ttl = $this$toConsumerModel.getTtl();
        Map<String, String> data = $this$toConsumerModel.getData();
        PushNotificationPayloadModel notification = $this$toConsumerModel.getNotification();
        // The nested payload passes through the private overload below, which turns a null payload
        // into a null PushNotificationPayload instead of failing.
        return new PushNotification(from, to, messageId, messageType, collapseKey, priority, originalPriority, sentTime, ttl, data, toConsumerModel(notification), $this$toConsumerModel.getReceivedAt());
    }

    /**
     * A null receiver is expected here, for example when toNotificationPayload returned null
     * because the title was missing.
     */
    private static final PushNotificationPayload toConsumerModel(PushNotificationPayloadModel $this$toConsumerModel) {
        if ($this$toConsumerModel == null) {
            return null;
        }
        String title = $this$toConsumerModel.getTitle();
        String body = $this$toConsumerModel.getBody();
        String icon = $this$toConsumerModel.getIcon();
        String sound = $this$toConsumerModel.getSound();
        String tag = $this$toConsumerModel.getTag();
        String color = $this$toConsumerModel.getColor();
        String clickAction = $this$toConsumerModel.getClickAction();
        String channelId = $this$toConsumerModel.getChannelId();
        Uri imageUrl = $this$toConsumerModel.getImageUrl();
        return new PushNotificationPayload(title, body, icon, sound, tag, color, clickAction, channelId, imageUrl, $this$toConsumerModel.getTicker(), $this$toConsumerModel.getNotificationPriority(), $this$toConsumerModel.getVisibility(), $this$toConsumerModel.getSticky(), $this$toConsumerModel.getLocalOnly());
    }
}
