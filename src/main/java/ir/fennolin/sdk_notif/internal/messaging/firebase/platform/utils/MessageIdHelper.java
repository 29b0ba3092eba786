package ir.fennolin.sdk_notif.internal.messaging.firebase.platform.utils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.RemoteMessage;

public final class MessageIdHelper {
    /**
     * Prefers "messageId" from the data map. The fallback runs when that entry is missing or empty,
     * or when building or reading the JSON throws.
     */
    public final String extractMessageId(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "");
        try {
            JSONObject messageObj = new JSONObject(message.getData());
            String optString = messageObj.optString("messageId");
            Intrinsics.checkNotNull(optString);
            if (!optString.isEmpty()) {
                return optString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fall back to the message's own id, or build one from time and title
        String messageId = message.getMessageId();
        if (messageId == null) {
            RemoteMessage.Notification notification = message.getNotification();
            String title = notification != null ? notification.getTitle() : null;
            // Last-resort id from the current millis and the title hash, e.g. "12345-0" with
            // no title. Untitled messages within one millisecond share an id.
            messageId = System.currentTimeMillis() + "-" + (title != null ? title.hashCode() : 0);
        }
        return messageId;
    }
}
