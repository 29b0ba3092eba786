package ir.fennolin.sdk_notif.internal.shared.config.datasources.local;

/**
 * Interface for retrieving configuration data from the native SDK source
 *
 * These configurations are used internally by the SDK.
 */
public interface NativeDatasource {
    /**
     * Get project ID
     *
     * @return String project ID
     */
    public abstract String getProjectId();

    /**
     * Get API key
     *
     * @return String API key
     */
    public abstract String getApiKey();

    /**
     * Get database URL
     *
     * @return String database URL
     */
    public abstract String getDatabaseUrl();

    /**
     * Get base URL
     *
     * @return String base URL
     */
    public abstract String getBaseUrl();

    /**
     * Get application ID
     *
     * @return String application ID
     */
    public abstract String getAppId();

    /**
     * Get device ID
     *
     * @return String device ID
     */
    public abstract String getDeviceId();
}
