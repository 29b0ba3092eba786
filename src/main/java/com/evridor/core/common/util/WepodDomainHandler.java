package com.evridor.core.common.util;

import okhttp3.HttpUrl;

/**
 * Knows the app's own API host. The host the app was built for is hidden by the obfuscator, so it
 * is a setting here: the system property {@code wepod.api.url} (scheme, host, port and path of the
 * main API; by default this machine, {@code http://localhost:8080/}). A subdomain for a domain is
 * the property {@code wepod.api.subdomain.<domain>}; unset, requests keep the configured host.
 */
public final class WepodDomainHandler {
    public static final WepodDomainHandler INSTANCE = new WepodDomainHandler();
    public static final String BASE_URL_PROPERTY = "wepod.api.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private WepodDomainHandler() {
    }

    /** The main API's base URL, read from the setting on every call. */
    public final String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Whether host is the configured API host or one of its subdomains. */
    public final boolean isWepodHost(String host) {
        String apiHost = HttpUrl.get(getBaseUrl()).host();
        return host.equals(apiHost) || host.endsWith("." + apiHost);
    }

    /** The subdomain configured for domain, or "" when none is. */
    public final String getSubdomain(String domain) {
        return System.getProperty("wepod.api.subdomain." + domain, "");
    }
}
