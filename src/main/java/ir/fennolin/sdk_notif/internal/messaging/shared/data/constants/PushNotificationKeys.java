/*
 * String key constants for push notification fields. The keys with the "notification." prefix name
 * display settings such as title, body, icon, sound and visibility. The keys without a prefix name
 * message-level data such as id, type, priority, timing, sender, recipient and ttl.
 */
package ir.fennolin.sdk_notif.internal.messaging.shared.data.constants;

public final class PushNotificationKeys {
   /**
    * These are compile-time String constants, which Java inlines at each use site, so changing a
    * value means recompiling the code that reads it.
    */
   public static final String COLLAPSE_KEY = "collapseKey";
   /**
    * The shared instance lets the class be referenced as an object; the private constructor keeps
    * it the only one.
    */
   public static final ir.fennolin.sdk_notif.internal.messaging.shared.data.constants.PushNotificationKeys INSTANCE = new ir.fennolin.sdk_notif.internal.messaging.shared.data.constants.PushNotificationKeys();
   public static final String MESSAGE_ID = "messageId";
   public static final String MESSAGE_TYPE = "messageType";
   /**
    * The dotted prefix groups these keys under a notification namespace, so they cannot collide
    * with the unprefixed message-level keys.
    */
   public static final String NOTIFICATION_BODY = "notification.body";
   public static final String NOTIFICATION_CHANNEL_ID = "notification.channelId";
   public static final String NOTIFICATION_CLICK_ACTION = "notification.clickAction";
   public static final String NOTIFICATION_COLOR = "notification.color";
   public static final String NOTIFICATION_ICON = "notification.icon";
   public static final String NOTIFICATION_IMAGE_URL = "notification.imageUrl";
   public static final String NOTIFICATION_LOCAL_ONLY = "notification.localOnly";
   public static final String NOTIFICATION_PRIORITY = "notification.priority";
   public static final String NOTIFICATION_SOUND = "notification.sound";
   public static final String NOTIFICATION_STICKY = "notification.sticky";
   public static final String NOTIFICATION_TAG = "notification.tag";
   public static final String NOTIFICATION_TICKER = "notification.ticker";
   public static final String NOTIFICATION_TITLE = "notification.title";
   public static final String NOTIFICATION_VISIBILITY = "notification.visibility";
   public static final String ORIGINAL_PRIORITY = "originalPriority";
   public static final String PRIORITY = "priority";
   public static final String SEND_DATE_TIMESTAMP = "sendDateTimestamp";
   public static final String SENT_TIME = "sentTime";
   public static final String TO = "to";
   public static final String TTL = "ttl";
   public static final String FROM = "from";


   private PushNotificationKeys() {
   }
}
