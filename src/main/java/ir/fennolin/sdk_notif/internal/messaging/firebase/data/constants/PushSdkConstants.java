package ir.fennolin.sdk_notif.internal.messaging.firebase.data.constants;

/**
 * Constants used by the push SDK's Firebase messaging
 */
public final class PushSdkConstants {

    /** Prefix for FCM tokens */
    public static final String FCM_TOKEN_PREFIX = "NOTIBASE_";

    /** Timeout for Firebase operations */
    public static final long FIREBASE_OPERATION_TIMEOUT = 10000L;

    /**
     * Only instance. The private constructor blocks others, and every member is a static constant.
     */
    public static final PushSdkConstants INSTANCE = new PushSdkConstants();

    private PushSdkConstants() {}
}
