package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

/**
 * SDK configuration containing all initialization parameters and validation logic.
 * 
 * <p>This configuration holds all settings needed to initialize the SDK,
 * including API credentials, network settings, and operational parameters.</p>
 * 
 * @property apiKey The API key for authenticating with the services
 * @property baseUrl The base URL for API endpoints (must not be blank)
 * @property context Android application context
 * @property packageName The application's package name
 * @property debugMode Whether to enable debug logging and features
 * @property networkTimeoutMs Network request timeout in milliseconds
 * @property maxRetryAttempts Maximum number of retry attempts for failed requests
 */
public final class SdkConfiguration {
    
    private final String apiKey;

    public final String baseUrl;
    private final Context context;
    private final String packageName;

    private final boolean debugMode;

    private final long networkTimeoutMs;
    private final int maxRetryAttempts;

    /**
     * Public entry point. It fixes the timeout at 30000 ms (30 s) and the retries at 3, so those
     * two fields can't be set from outside this class.
     */
    public SdkConfiguration(String apiKey, String baseUrl, Context context, String packageName, boolean debugMode) {
        this(apiKey, baseUrl, context, packageName, debugMode, 30000L, 3);
    }

    private SdkConfiguration(
        String apiKey,
        String baseUrl,
        Context context,
        String packageName,
        boolean debugMode,
        long networkTimeoutMs,
        int maxRetryAttempts
    ) {
        // Only nulls are rejected here. Blankness, lengths and the URL scheme are checked only by
        // isValid, so an instance can hold values that isValid rejects.
        Intrinsics.checkNotNullParameter(apiKey, "");
        Intrinsics.checkNotNullParameter(baseUrl, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(packageName, "");
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.context = context;
        this.packageName = packageName;
        this.debugMode = debugMode;
        this.networkTimeoutMs = networkTimeoutMs;
        this.maxRetryAttempts = maxRetryAttempts;
    }

    /**
     * Validates the configuration.
     * 
     * @return true if every configuration parameter is valid, false otherwise
     */
    public boolean isValid() {
        // Checks run in order and stop at the first failure. Their exceptions carry only a message
        // and are caught below, so callers see just false.
        try {
            if (StringsKt.isBlank((CharSequence) apiKey)) {
                throw new IllegalArgumentException("API key cannot be blank");
            }
            if (StringsKt.isBlank((CharSequence) baseUrl)) {
                throw new IllegalArgumentException("Base URL cannot be blank");
            }
            if (StringsKt.isBlank((CharSequence) packageName)) {
                throw new IllegalArgumentException("Package name cannot be blank");
            }
            // A timeout of 0 fails, but 0 retries passes.
            if (networkTimeoutMs <= 0) {
                throw new IllegalArgumentException("Network timeout must be positive");
            }
            if (maxRetryAttempts < 0) {
                throw new IllegalArgumentException("Max retry attempts cannot be negative");
            }
            // Key length must be 8 to 128: a 7-char key fails and an 8-char key passes.
            if (apiKey.length() < 8) {
                throw new IllegalArgumentException("API key too short (minimum 8 characters)");
            }
            if (apiKey.length() > 128) {
                throw new IllegalArgumentException("API key too long (maximum 128 characters)");
            }
            if (!(baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))) {
                throw new IllegalArgumentException("Base URL must start with http:// or https://");
            }

            return true;
        } catch (Exception e) {
            // Simply return false on any exception
            return false;
        }
    }

    /**
     * Compares all seven fields, with context by equals, so configurations built with different
     * Context objects are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdkConfiguration)) {
            return false;
        }
        SdkConfiguration other = (SdkConfiguration) o;
        if (!Intrinsics.areEqual(apiKey, other.apiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseUrl, other.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (debugMode != other.debugMode) {
            return false;
        }
        if (networkTimeoutMs != other.networkTimeoutMs) {
            return false;
        }
        return maxRetryAttempts == other.maxRetryAttempts;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, folded in the same order with factor 31.
        return (((((apiKey.hashCode() * 31 + baseUrl.hashCode()) * 31 + context.hashCode()) * 31
                + packageName.hashCode()) * 31 + Boolean.hashCode(debugMode)) * 31
                + Long.hashCode(networkTimeoutMs)) * 31 + Integer.hashCode(maxRetryAttempts);
    }

    @Override
    public String toString() {
        return new StringBuilder("SdkConfiguration(apiKey=").append(apiKey).append(", baseUrl=").append(baseUrl)
                .append(", context=").append(context).append(", packageName=").append(packageName)
                .append(", debugMode=").append(debugMode).append(", networkTimeoutMs=").append(networkTimeoutMs)
                .append(", maxRetryAttempts=").append(maxRetryAttempts).append(")")
                .toString();
    }
}
