/*
 * Groups string constants with no behavior: keys for app credentials and identifiers, plus
 * hyphenated names for request headers. The private constructor keeps outside code from creating
 * instances.
 */
package ir.fennolin.sdk_notif.internal.registration.data.constants;

/**
 * Centralized constants for app info keys used across the SDK.
 */
public final class AppInfoKeys {
    /**
     * The single shared instance gives Kotlin-style object access; every constant is static, so
     * reading one never needs this instance.
     */
    public static final AppInfoKeys INSTANCE = new AppInfoKeys();

    private AppInfoKeys() {
    }
    
    // App info keys
    public static final String TOKEN = "token";
    public static final String APP_ID = "appId";
    public static final String DEVICE_ID = "deviceId";
    public static final String FCM_TOKEN = "fcmToken";

    public static final String SSO_ID = "ssoId";
    public static final String API_TOKEN = "apiToken";


    // Header keys
    public static final String APP_ID_HEADER = "App-Id";
    /**
     * Header names use hyphenated Title-Case, unlike the camelCase keys above.
     */
    public static final String SDK_VERSION_CODE = "Sdk-Version-Code";
    public static final String SDK_VERSION_NAME = "Sdk-Version-Name";
    public static final String PACKAGE_NAME = "Package-Name";
    public static final String IS_SECONDARY = "Is-Secondary";

    // Registration headers
    public static final String CLIENT_PROVIDER = "Client-Provider";

}
