package com.fennolin.podchat.requestobject;

/**
 * What the chat connects with: the async socket's address, app id and server name, the user's
 * token, and the hosts of sso, the platform, files and pod space. The builder takes them in the
 * order the SDK's own ChatPreferences stores and rebuilds them; the agent name is optional.
 */
public class RequestConnect {
    private final String socketAddress;
    private final String appId;
    private final String severName;
    private final String token;
    private final String ssoHost;
    private final String platformHost;
    private final String fileServer;
    private final String podSpaceServer;
    private final String agentName;

    private RequestConnect(Builder builder) {
        socketAddress = builder.socketAddress;
        appId = builder.appId;
        severName = builder.severName;
        token = builder.token;
        ssoHost = builder.ssoHost;
        platformHost = builder.platformHost;
        fileServer = builder.fileServer;
        podSpaceServer = builder.podSpaceServer;
        agentName = builder.agentName;
    }

    public String getSocketAddress() {
        return socketAddress;
    }

    public String getAppId() {
        return appId;
    }

    public String getSeverName() {
        return severName;
    }

    public String getToken() {
        return token;
    }

    public String getSsoHost() {
        return ssoHost;
    }

    public String getPlatformHost() {
        return platformHost;
    }

    public String getFileServer() {
        return fileServer;
    }

    public String getPodSpaceServer() {
        return podSpaceServer;
    }

    public String getAgentName() {
        return agentName;
    }

    public static class Builder {
        private final String socketAddress;
        private final String appId;
        private final String severName;
        private final String token;
        private final String ssoHost;
        private final String platformHost;
        private final String fileServer;
        private final String podSpaceServer;
        private String agentName;

        public Builder(String socketAddress, String appId, String severName, String token,
                       String ssoHost, String platformHost, String fileServer, String podSpaceServer) {
            this.socketAddress = socketAddress;
            this.appId = appId;
            this.severName = severName;
            this.token = token;
            this.ssoHost = ssoHost;
            this.platformHost = platformHost;
            this.fileServer = fileServer;
            this.podSpaceServer = podSpaceServer;
        }

        public Builder setAgentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public RequestConnect build() {
            return new RequestConnect(this);
        }
    }
}
