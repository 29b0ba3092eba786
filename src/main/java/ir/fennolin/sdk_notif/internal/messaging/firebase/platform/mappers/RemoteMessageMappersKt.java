package ir.fennolin.sdk_notif.internal.messaging.firebase.platform.mappers;

import android.net.Uri;

import ir.fennolin.sdk_notif.api.models.PushNotification;
import ir.fennolin.sdk_notif.api.models.PushNotificationPayload;
import ir.fennolin.sdk_notif.api.models.PushNotificationPriority;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPayloadModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.RemoteMessage;

public final class RemoteMessageMappersKt {

    /**
     * Builds the domain model. messageId comes from the caller rather than the message, and
     * receivedAt is the current time at mapping, not sentTime.
     */
    public static final PushNotificationModel toDomain(RemoteMessage $this$toDomain, String messageId) {
        Intrinsics.checkNotNullParameter($this$toDomain, "");
        Intrinsics.checkNotNullParameter(messageId, "");
        String from = $this$toDomain.L.getString("from");
        String to = $this$toDomain.L.getString("google.to");
        String messageType = $this$toDomain.L.getString("message_type");
        String collapseKey = $this$toDomain.L.getString("collapse_key");
        PushNotificationPriority.Companion companion = PushNotificationPriority.Companion;
        // Priority source order: the delivered priority wins. If it is absent, a "1" in
        // google.priority_reduced forces value 2. Only otherwise is google.priority used.
        String deliveredPriority = $this$toDomain.L.getString("google.delivered_priority");
        int priorityValue;
        if (deliveredPriority != null) {
            priorityValue = RemoteMessage.l(deliveredPriority);
        } else if ("1".equals($this$toDomain.L.getString("google.priority_reduced"))) {
            // priority was reduced on delivery
            priorityValue = 2;
        } else {
            priorityValue = RemoteMessage.l($this$toDomain.L.getString("google.priority"));
        }
        PushNotificationPriority priority = companion.from(priorityValue);
        // The original priority falls back to google.priority when google.original_priority is
        // missing, so it can match the plain priority.
        String originalPriorityString = $this$toDomain.L.getString("google.original_priority");
        if (originalPriorityString == null) {
            originalPriorityString = $this$toDomain.L.getString("google.priority");
        }
        PushNotificationPriority originalPriority = PushNotificationPriority.Companion.from(RemoteMessage.l(originalPriorityString));
        long sentTime = $this$toDomain.getSentTime();
        int ttl = $this$toDomain.getTtl();
        Map<String, String> data = $this$toDomain.getData();
        Intrinsics.checkNotNullExpressionValue(data, "");
        RemoteMessage.Notification notification = $this$toDomain.getNotification();
        // The payload is null when the message has no notification block or when its title is
        // null.
        return new PushNotificationModel(from, to, messageId, messageType, collapseKey, priority, originalPriority, sentTime, ttl, data, notification != null ? toNotificationPayload(notification) : null, System.currentTimeMillis());
    }

    private static final PushNotificationPayloadModel toNotificationPayload(RemoteMessage.Notification $this$toNotificationPayload) {
        // A null title drops the whole payload, including body, image and flags.
        if ($this$toNotificationPayload.ll == null) {
            return null;
        }
        String title = $this$toNotificationPayload.ll;
        String body = $this$toNotificationPayload.O;
        String icon = $this$toNotificationPayload.o;
        String sound = $this$toNotificationPayload.Il;
        String tag = $this$toNotificationPayload.lL;
        String color = $this$toNotificationPayload.L;
        String clickAction = $this$toNotificationPayload.l;
        String channelId = $this$toNotificationPayload.I;
        String imageUrlString = $this$toNotificationPayload.lI;
        // The image string is parsed only when present. A missing string stays null rather than
        // becoming a Uri.
        Uri imageUrl = imageUrlString != null ? Uri.parse(imageUrlString) : null;
        return new PushNotificationPayloadModel(title, body, icon, sound, tag, color, clickAction, channelId, imageUrl, $this$toNotificationPayload.I1, PushNotificationPriority.Companion.from($this$toNotificationPayload.O0), $this$toNotificationPayload.oO, $this$toNotificationPayload.o0, $this$toNotificationPayload.li);
    }

    /**
     * Field-for-field copy into the public model. The nested payload stays null when the domain
     * model has none.
     */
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
        return new PushNotification(from, to, messageId, messageType, collapseKey, priority, originalPriority, sentTime, ttl, data, toConsumerModel(notification), $this$toConsumerModel.getReceivedAt());
    }

    /**
     * Null in, null out, so data-only messages reach consumers with no payload.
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
