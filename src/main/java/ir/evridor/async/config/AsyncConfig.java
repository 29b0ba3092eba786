/*
 * Holds the settings for one connection: socket server address, app id, token, server name, device
 * id and SSO host. A fluent Builder collects them, with each setter returning the same builder so
 * calls can chain, and build() copies all six values into a new AsyncConfig. Any setter that is
 * never called leaves its value null. The config has getters but no setters.
 */
package ir.evridor.async.config;

public class AsyncConfig {
    public String getSocketServerAddress() {
        return socketServerAddress;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getToken() {
        return token;
    }

    public String getSsoHost() {
        return ssoHost;
    }

    public String getAsyncDeviceId() {
        return deviceId;
    }

    private String socketServerAddress, appId, token, serverName, deviceId, ssoHost;

    /**
     * Copies the builder's current values, so changes made to the builder afterwards do not reach
     * this instance.
     */
    public AsyncConfig(Builder builder) {
        this.socketServerAddress = builder.mSocketServerAddress;
        this.appId = builder.mAppId;
        this.token = builder.mToken;
        this.serverName = builder.mServerName;
        this.deviceId = builder.mDeviceId;
        this.ssoHost = builder.mSsoHost;
    }

    public static class Builder {
        private String mSocketServerAddress, mAppId, mServerName, mToken, mSsoHost, mDeviceId;

        public Builder setSocketServerAddress(String socketServerAddress) {
            mSocketServerAddress = socketServerAddress;
            return this;
        }

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setServerName(String serverName) {
            mServerName = serverName;
            return this;
        }

        public Builder setToken(String token) {
            mToken = token;
            return this;
        }

        public Builder setSsoHost(String ssoHost) {
            mSsoHost = ssoHost;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        /**
         * Can be called more than once, and each call returns a separate snapshot of the builder's
         * current values.
         */
        public AsyncConfig build() {
            return new AsyncConfig(this);
        }
    }

}
