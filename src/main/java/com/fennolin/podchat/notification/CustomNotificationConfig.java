package com.fennolin.podchat.notification;

import android.app.Activity;

/**
 * How chat notifications are shown: the push app id, the activity a notification opens, and the
 * channel and icon they are posted with. Built once with {@link Builder} and handed to
 * Chat.setupNotification.
 */
public class CustomNotificationConfig {
    private final String appId;
    private final String targetActivity;
    private final String packageName;
    private final String channelId;
    private final String channelName;
    private final String channelDescription;
    private final int icon;
    private final int notificationServer;
    private final boolean secondary;

    private CustomNotificationConfig(Builder builder) {
        this.appId = builder.appId;
        this.targetActivity = builder.activity.getClass().getName();
        this.packageName = builder.activity.getPackageName();
        this.channelId = builder.channelId;
        this.channelName = builder.channelName;
        this.channelDescription = builder.channelDescription;
        this.icon = builder.icon;
        this.notificationServer = builder.notificationServer;
        this.secondary = builder.secondary;
    }

    public String getAppId() {
        return appId;
    }

    public String getTargetActivity() {
        return targetActivity;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public int getIcon() {
        return icon;
    }

    public int getNotificationServer() {
        return notificationServer;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public static class Builder {
        private final String appId;
        private final Activity activity;
        private String channelId;
        private String channelName;
        private String channelDescription;
        private int icon;
        private int notificationServer;
        private boolean secondary;

        public Builder(String appId, Activity activity) {
            this.appId = appId;
            this.activity = activity;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChannelDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setNotificationServer(int notificationServer) {
            this.notificationServer = notificationServer;
            return this;
        }

        public Builder setSecondary(boolean secondary) {
            this.secondary = secondary;
            return this;
        }

        public CustomNotificationConfig build() {
            return new CustomNotificationConfig(this);
        }
    }
}
