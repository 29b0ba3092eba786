package ir.fennolin.sdk_notif.internal.core.domain.constants;

/**
 * A class that contains constants for various API error codes.
 * These error codes help identify specific issues related to API requests or client states.
 */
public final class ApiErrorCodes {
    public static final ApiErrorCodes INSTANCE = new ApiErrorCodes();

    private ApiErrorCodes() {

    }

    public static final int INVALID_ACCESS_TOKEN = 100;
    public static final int INVALID_INPUT = 101;
    public static final int CLIENT_ALREADY_SUBSCRIBED = 178;
}
