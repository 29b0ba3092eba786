package ir.dorravo;

import ir.dorravo.analytics.MetrixAnalytics;
import ir.dorravo.analytics.UserIdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics SDK's entry point as the app calls it. Events go to MetrixAnalytics; the user's
 * custom id and the user-id listener are kept here for the analytics engine.
 */
public final class Metrix {
    private static volatile String userCustomId;
    private static volatile UserIdListener userIdListener;

    private Metrix() {
    }

    /**
     * Tracks an event by its slug; the attributes may be null.
     */
    public static void newEvent(String eventSlug, Map<String, String> attributes) {
        MetrixAnalytics.newEvent(eventSlug, attributes == null ? null : new HashMap<String, Object>(attributes));
    }

    public static void setUserIdListener(UserIdListener listener) {
        userIdListener = listener;
    }

    public static void setUserCustomId(String customId) {
        userCustomId = customId;
    }

    public static void deleteUserCustomId() {
        userCustomId = null;
    }
}
