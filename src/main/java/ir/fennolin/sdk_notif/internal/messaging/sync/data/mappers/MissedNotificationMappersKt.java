/*
 * Converts missed-notification responses from the server into domain push notification models,
 * reading every field from the item's flat string data map. The list form drops any item without
 * data or a messageId. Numeric and boolean fields are parsed leniently, so a malformed value
 * becomes null or a default rather than throwing.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.data.mappers;

import android.net.Uri;

import ir.fennolin.sdk_notif.api.models.PushNotificationPriority;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPayloadModel;
import ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.models.MissedNotificationResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class MissedNotificationMappersKt {

    /**
     * Keeps input order and skips the items the single-item mapper rejects, so an empty or
     * all-invalid list gives an empty result.
     */
    public static List<PushNotificationModel> toDomain(List<MissedNotificationResponseModel> items) {
        List<PushNotificationModel> result = new ArrayList<>();
        for (MissedNotificationResponseModel item : items) {
            PushNotificationModel domainModel = toDomain(item);
            if (domainModel != null) {
                result.add(domainModel);
            }
        }
        return result;
    }

    public static PushNotificationModel toDomain(MissedNotificationResponseModel item) {
        Map<String, String> rawData = item.getData();
        // Without a data map or a messageId the item cannot be identified, so it is discarded by
        // returning null.
        if (rawData == null) return null;

        String messageId = rawData.get("messageId");
        if (messageId == null) return null;

        String sendDateString = rawData.get("sendDateTimestamp");
        // A missing or unparseable timestamp falls back to the current time; for example "abc"
        // makes toLongOrNull return null, so now is used. This one value fills both timestamp
        // arguments below.
        long sendDateTimeStamp = sendDateString != null
                ? Objects.requireNonNullElse(StringsKt.toLongOrNull(sendDateString), System.currentTimeMillis())
                : System.currentTimeMillis();

        // The raw map is passed through unchanged beside the parsed fields. ttl becomes 0 when it
        // is absent or not a base-10 integer, so "3600" gives 3600 and "1h" gives 0.
        return new PushNotificationModel(
                rawData.get("from"),
                rawData.get("to"),
                messageId,
                rawData.get("messageType"),
                rawData.get("collapseKey"),
                toPushNotificationPriority(rawData.get("priority")),
                toPushNotificationPriority(rawData.get("originalPriority")),
                sendDateTimeStamp,
                Objects.requireNonNullElse(
                        rawData.get("ttl") != null
                                ? StringsKt.toIntOrNull(rawData.get("ttl"), 10)
                                : null,
                        0
                ),
                rawData,
                createPayload(rawData),
                sendDateTimeStamp
        );
    }

    private static PushNotificationPayloadModel createPayload(
            Map<String, String> rawData
    ) {
        String title = rawData.get("notification.title");
        String body = rawData.get("notification.body");
        // A payload exists only when a title or a body is present; every other notification key is
        // optional and may be null.
        if (title == null && body == null) return null;

        // Visibility parses as a base-10 int, while sticky and localOnly accept only the exact
        // strings "true" or "false" through toBooleanStrictOrNull. Anything else becomes null, as
        // does an absent image URL.
        return new PushNotificationPayloadModel(
                title,
                body,
                rawData.get("notification.icon"),
                rawData.get("notification.sound"),
                rawData.get("notification.tag"),
                rawData.get("notification.color"),
                rawData.get("notification.clickAction"),
                rawData.get("notification.channelId"),
                rawData.get("notification.imageUrl") != null
                        ? Uri.parse(rawData.get("notification.imageUrl"))
                        : null,
                rawData.get("notification.ticker"),
                toPushNotificationPriority(rawData.get("notification.priority")),
                rawData.get("notification.visibility") != null
                        ? StringsKt.toIntOrNull(rawData.get("notification.visibility"), 10)
                        : null,
                rawData.get("notification.sticky") != null
                        ? StringsKt.toBooleanStrictOrNull(rawData.get("notification.sticky"))
                        : null,
                rawData.get("notification.localOnly") != null
                        ? StringsKt.toBooleanStrictOrNull(rawData.get("notification.localOnly"))
                        : null
        );
    }

    /**
     * An absent or non-numeric priority passes null to the companion's from, which then picks the
     * resulting priority.
     */
    private static PushNotificationPriority toPushNotificationPriority(String priority) {
        return PushNotificationPriority.Companion.from(
                priority != null ? StringsKt.toIntOrNull(priority, 10) : null
        );
    }
}
