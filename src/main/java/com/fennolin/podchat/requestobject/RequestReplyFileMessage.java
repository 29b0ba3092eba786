package com.fennolin.podchat.requestobject;

import android.app.Activity;
import android.net.Uri;

/** A file message sent as the reply to a message of the thread. */
public class RequestReplyFileMessage extends GeneralRequestObject {
    private final String userGroupHashCode;
    private final String messageContent;
    private final long threadId;
    private final long messageId;
    private final Uri fileUri;
    private final Activity activity;
    private final int messageType;
    private final String systemMetaData;

    protected RequestReplyFileMessage(Builder builder) {
        this.userGroupHashCode = builder.userGroupHashCode;
        this.messageContent = builder.messageContent;
        this.threadId = builder.threadId;
        this.messageId = builder.messageId;
        this.fileUri = builder.fileUri;
        this.activity = builder.activity;
        this.messageType = builder.messageType;
        this.systemMetaData = builder.systemMetaData;
    }

    public String getUserGroupHashCode() {
        return userGroupHashCode;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getThreadId() {
        return threadId;
    }

    /** The message this one replies to. */
    public long getMessageId() {
        return messageId;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getSystemMetaData() {
        return systemMetaData;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final String userGroupHashCode;
        private final String messageContent;
        private final long threadId;
        private final long messageId;
        private final Uri fileUri;
        private final Activity activity;
        private final int messageType;
        private String systemMetaData;

        public Builder(String userGroupHashCode, String messageContent, long threadId, long messageId, Uri fileUri,
                       Activity activity, int messageType) {
            this.userGroupHashCode = userGroupHashCode;
            this.messageContent = messageContent;
            this.threadId = threadId;
            this.messageId = messageId;
            this.fileUri = fileUri;
            this.activity = activity;
            this.messageType = messageType;
        }

        public Builder systemMetaData(String systemMetaData) {
            this.systemMetaData = systemMetaData;
            return this;
        }

        @Override
        public RequestReplyFileMessage build() {
            return new RequestReplyFileMessage(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
