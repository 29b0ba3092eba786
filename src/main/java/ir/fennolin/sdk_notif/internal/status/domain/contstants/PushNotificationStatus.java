package ir.fennolin.sdk_notif.internal.status.domain.contstants;

/**
 * Constants representing different status codes for push notifications
 */
public final class PushNotificationStatus {


    /**
     * Push notification received status code
     */
    public static final int PUSH_RECEIVED = 25;

    /**
     * Push notification dismissed status code
     */
    public static final int PUSH_DISMISSED = 27;

    /**
     * Push notification seen status code
     */
    public static final int PUSH_SEEN = 29;

    /**
     * The class has only static constants; this is its single instance.
     */
    public static final PushNotificationStatus INSTANCE = new PushNotificationStatus();

    /**
     * Private, so no code outside this class can create another instance.
     */
    private PushNotificationStatus() {}
}
