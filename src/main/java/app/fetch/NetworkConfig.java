/*
 * Holds the base URL and an optional API key plus fixed connection settings: 15 s connect, 60 s
 * read, 3 retries and logging off. validate checks the URL, the key, the timeouts and the retry
 * count. It throws IllegalArgumentException on the first failure and otherwise returns the same
 * instance, so it can be chained after the constructor. equals, hashCode and toString give the
 * class value semantics over its fields.
 */
package app.fetch;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkConfig {

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    public static final Defaults DEFAULTS = new Defaults((byte) 0);
    final String baseUrl;
    final String apiKey;
    final long connectTimeoutSeconds;
    final long readTimeoutSeconds;
    private final boolean enableLogging;
    final int maxRetries;

    /**
     * baseUrl must be non-null while apiKey may be null. The remaining settings are fixed here and
     * cannot be passed in.
     */
    public NetworkConfig(String baseUrl, String apiKey) {
        Intrinsics.checkNotNullParameter(baseUrl, "");
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        connectTimeoutSeconds = 15L;
        readTimeoutSeconds = 60L;
        enableLogging = false;
        maxRetries = 3;
    }

    /**
     * Accepted ranges are connect 1–300 s, read 1–600 s and retries 0–9. Checks run URL first,
     * then key, timeouts and retries, and only the first problem is reported.
     */
    public final NetworkConfig validate() {
        if (StringsKt.isBlank(baseUrl)) {
            throw new IllegalArgumentException("Base URL cannot be blank".toString());
        }
        if (!isHttpUrl(baseUrl)) {
            throw new IllegalArgumentException(("Base URL must be a valid HTTP/HTTPS URL: " + baseUrl).toString());
        }
        String apiKey = this.apiKey;
        // A null key passes. A given key must be non-blank and at least 8 characters long, so
        // "abc1234" (7 characters) is rejected.
        if (apiKey != null) {
            if (StringsKt.isBlank(apiKey)) {
                throw new IllegalArgumentException("API key cannot be blank if provided".toString());
            }
            if (apiKey.length() < 8) {
                throw new IllegalArgumentException("API key must be at least 8 characters long".toString());
            }
        }
        if (connectTimeoutSeconds <= 0) {
            throw new IllegalArgumentException(("Connect timeout must be positive, got: " + connectTimeoutSeconds).toString());
        }
        if (connectTimeoutSeconds > 300) {
            throw new IllegalArgumentException(("Connect timeout cannot exceed 300 seconds, got: " + connectTimeoutSeconds).toString());
        }
        if (readTimeoutSeconds <= 0) {
            throw new IllegalArgumentException(("Read timeout must be positive, got: " + readTimeoutSeconds).toString());
        }
        if (readTimeoutSeconds > 600) {
            throw new IllegalArgumentException(("Read timeout cannot exceed 600 seconds, got: " + readTimeoutSeconds).toString());
        }
        if (maxRetries < 0) {
            throw new IllegalArgumentException(("Max retries cannot be negative, got: " + maxRetries).toString());
        }
        if (maxRetries > 9) {
            throw new IllegalArgumentException(("Max retries cannot exceed 9, got: " + maxRetries).toString());
        }
        return this;
    }

    private static boolean isHttpUrl(String value) {
        try {
            // Locale.ROOT keeps lowercasing independent of the device language.
            String lower = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "");
            return lower.startsWith("http://") || lower.startsWith("https://");
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig config = (NetworkConfig) other;
        if (!Intrinsics.areEqual(baseUrl, config.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(apiKey, config.apiKey)) {
            return false;
        }
        if (connectTimeoutSeconds != config.connectTimeoutSeconds) {
            return false;
        }
        if (readTimeoutSeconds != config.readTimeoutSeconds) {
            return false;
        }
        return maxRetries == config.maxRetries;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the fields in declaration order, with a null
        // apiKey contributing 0.
        int hashCode = baseUrl.hashCode();
        String apiKey = this.apiKey;
        return ((((hashCode * 31 + (apiKey == null ? 0 : apiKey.hashCode())) * 31 + Long.hashCode(connectTimeoutSeconds))
                * 31 + Long.hashCode(readTimeoutSeconds)) * 31 + Boolean.hashCode(enableLogging)) * 31
                + Integer.hashCode(maxRetries);
    }

    @Override
    public final String toString() {
        return "NetworkConfig(baseUrl=" + baseUrl + ", apiKey=" + apiKey
                + ", connectTimeoutSeconds=" + connectTimeoutSeconds + ", readTimeoutSeconds=" + readTimeoutSeconds
                + ", enableLogging=false" + ", maxRetries=" + maxRetries + ")";
    }
}
