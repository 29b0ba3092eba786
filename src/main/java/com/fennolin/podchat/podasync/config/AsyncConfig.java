/*
 * Holds the connection settings for the async socket client: server address, app id, token, server
 * name, device id and SSO host. The values are filled in through the nested Builder, and the class
 * has only getters, so they are not changed after construction.
 */
package com.fennolin.podchat.podasync.config;

public class AsyncConfig {

    private String socketServerAddress;
    private String appId;
    private String token;
    private String serverName;
    private String deviceId;
    private String ssoHost;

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

    /**
     * Returns the value given to Builder.setDeviceId.
     */
    public String getAsyncDeviceId() {
        return deviceId;
    }

    /**
     * Copies every builder field as it is: fields never set stay null, and nothing is checked
     * here.
     */
    public AsyncConfig(Builder builder) {
        this.socketServerAddress = builder.mSocketServerAddress;
        this.appId = builder.mAppId;
        this.token = builder.mToken;
        this.serverName = builder.mServerName;
        this.deviceId = builder.mDeviceId;
        this.ssoHost = builder.mSsoHost;

    }


    /**
     * Each setter stores one value and returns the same builder so calls can be chained; a later
     * call for the same field overwrites the earlier value.
     */
    public static class Builder {
        private String mSocketServerAddress;
        private String mAppId;
        private String mServerName;
        private String mToken;
        private String mSsoHost;
        private String mDeviceId;

        public Builder setSocketServerAddress(String socketServerAddress) {
            this.mSocketServerAddress = socketServerAddress;
            return this;
        }

        public Builder setAppId(String appId) {
            this.mAppId = appId;
            return this;
        }

        public Builder setServerName(String serverName) {
            this.mServerName = serverName;
            return this;
        }

        public Builder setToken(String token) {
            this.mToken = token;
            return this;
        }

        public Builder setSsoHost(String ssoHost) {
            this.mSsoHost = ssoHost;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
            return this;
        }

        /**
         * Each call makes a new AsyncConfig from the builder's current values, so one builder can
         * produce several configs.
         */
        public AsyncConfig build() {
            return new AsyncConfig(this);
        }

    }
}
