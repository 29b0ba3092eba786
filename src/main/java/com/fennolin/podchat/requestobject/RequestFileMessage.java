package com.fennolin.podchat.requestobject;

import android.app.Activity;
import android.net.Uri;

/** A file message to send: the file (by its content uri), its caption and the thread it goes to. */
public class RequestFileMessage extends GeneralRequestObject {
    private final String description;
    private final Activity activity;
    private final long threadId;
    private final Uri fileUri;
    private final String systemMetadata;
    private final int messageType;
    private final String userGroupHash;

    protected RequestFileMessage(Builder builder) {
        this.description = builder.description;
        this.activity = builder.activity;
        this.threadId = builder.threadId;
        this.fileUri = builder.fileUri;
        this.systemMetadata = builder.systemMetadata;
        this.messageType = builder.messageType;
        this.userGroupHash = builder.userGroupHash;
    }

    public String getDescription() {
        return description;
    }

    public Activity getActivity() {
        return activity;
    }

    public long getThreadId() {
        return threadId;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getSystemMetadata() {
        return systemMetadata;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getUserGroupHash() {
        return userGroupHash;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final String description;
        private final Activity activity;
        private final long threadId;
        private final Uri fileUri;
        private final String systemMetadata;
        private final int messageType;
        private final String userGroupHash;

        public Builder(String description, Activity activity, long threadId, Uri fileUri, String systemMetadata,
                       int messageType, String userGroupHash) {
            this.description = description;
            this.activity = activity;
            this.threadId = threadId;
            this.fileUri = fileUri;
            this.systemMetadata = systemMetadata;
            this.messageType = messageType;
            this.userGroupHash = userGroupHash;
        }

        @Override
        public RequestFileMessage build() {
            return new RequestFileMessage(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
